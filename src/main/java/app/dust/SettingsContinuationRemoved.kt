package app.dust

import android.util.Log
import androidx.compose.ui.focus.FocusRequester
import favorites.FavoriteEntry

/**
 * Blocks of SettingsContinuation.kt that nothing built calls, moved out unchanged: the favourite-grid entry focus
 * (favorites/FavoriteGridFocusTask.kt does that focus now); it names favorites.FavoriteEntry, which exists nowhere.
 */
private class FavoriteFocusContinuation(
    private val focused: Boolean,
    private val focusRequester: FocusRequester,
    private val entry: FavoriteEntry,
    private val slot: Int,
) {
    suspend operator fun invoke() {
        if (focused) {
            // Focus is requested only while focused, and the accepted result is logged.
            val accepted = focusRequester.requestFocus()
            Log.i(
                "QUAVEZO-FAVORITE-FOCUS",
                "stage=FOLDER_ITEMS kind=" + entry.kind + " slot=" + slot + " event=entry accepted=" + accepted,
            )
        }
    }
}
