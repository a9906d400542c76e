package app.ui.playlist

import app.playlist.UserPrefs

/**
 * The else kind of ProviderSelectionCoroutine (app/ui/playlist/ProviderSelectionCoroutine.kt) moved out unchanged:
 * it reads UserPrefs.isLoading, which UserPrefs (app/playlist/UserPrefs.java) has not, and no file says which state it was.
 */
private class ProviderSelectionCoroutineRemoved(private val mode: Int) {
    fun invoke(items: Any?, second: Any?): Any? {
        return when (mode) {
            else -> (items as UserPrefs).isLoading.not() && (second as List<*>).isEmpty()
        }
    }
}
