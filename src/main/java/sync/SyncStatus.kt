package sync

/**
 * One line of the sync status banner: the text, an optional message and an optional integer percent.
 */
data class SyncStatusLine(val text: String, val message: String? = null, val progress: Int? = null)

/**
 * State of a manual (user-started) sync: whether it runs, its title and detail, the step counts and a
 * message. ia.UiSupport.SyncStatusIndicator turns it into a SyncStatusLine.
 */
data class ManualSyncState(
    val running: Boolean = false,
    val title: String = "",
    val detail: String = "",
    val total: Int = 0,
    val completed: Int = 0,
    val message: String? = null,
)
