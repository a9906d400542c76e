package app.series

/**
 * Captureless callbacks of the settings screens, one class for several (kind): 7 is the "No playlist
 * added" row's action (AccountSettings), 8 the reset dialog's dismiss (SettingsContent), 9 the
 * clear-cache onDone (ViewModelActionRunner). None captures state, so each does nothing of its own:
 * the view model already posts the message and the dialogs close through their own state.
 */
@Suppress("UNCHECKED_CAST")
class AddPlaylistHandler<R>(@JvmField val kind: Int) : () -> R {
    // 14 is a priority catalog request's start check (runHostThrottle): nothing can promote it, so it always runs.
    override fun invoke(): R = (if (kind == 14) true else Unit) as R
}
