package app.sync

import kotlinx.coroutines.flow.MutableStateFlow

/** The manual refresh as runManualRefresh (ManualRefreshContinuation.kt) reports it. */
data class RefreshState(
    val isRunning: Boolean = false,
    val providerId: Long? = null,
    val providerName: String = "",
    val section: String = "",
    val categoryId: String? = null,
    val message: String = "REFRESH STARTED",
    val completedSections: Int = 0,
    val totalSections: Int = 0,
    val failedSections: Int = 0,
)

/** Completed and failed sections, every section counted, and failed account checks of a manual refresh. */
data class RefreshResult(
    val completedSections: Int,
    val failedSections: Int,
    val totalSections: Int,
    val failedAccountChecks: Int,
) {
    /** The counts the playlist manager's Refresh all reports (refreshAllProviders). */
    val catalogErrors: Int get() = failedSections
    val accountErrors: Int get() = failedAccountChecks

    /** The manual refresh counts no configuration error and defers no VPN discovery. */
    val configErrors: Int get() = 0
    val deferredVpn: Int get() = 0

    fun hasFailures(): Boolean = catalogErrors + accountErrors + configErrors > 0
}

/** Each state set here is published as the playlist manager's [RefreshProgress]. */
class RefreshStateHolder(private val progress: MutableStateFlow<RefreshProgress>) {
    var value: RefreshState = RefreshState()
        set(state) {
            field = state
            progress.value = RefreshProgress(
                state.isRunning, state.providerId, state.providerName, state.section, state.categoryId,
                state.message, state.completedSections, state.totalSections, state.failedSections,
            )
        }
}

/** The innermost cause of a failure. */
internal fun rootCause(error: Throwable): Throwable {
    var current = error
    while (true) {
        val cause = current.cause ?: return current
        if (cause === current) return current
        current = cause
    }
}
