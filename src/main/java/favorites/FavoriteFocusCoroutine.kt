package favorites

import android.util.Log
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusRequester
import com.quavezo.player.data.db.FavoriteFolderEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Moves focus to the favorites content matching the current focus zone and logs whether it was accepted.
 */
class FavoriteFocusCoroutine(
    private val sourceFixturePath: Int,
    private val request: Boolean,
    private val calledMethod: FocusRequester,
    private val folderId: Map<CacheKeyFactory, FocusRequester>,
    private val item: Map<Int, FocusRequester>,
    private val folder: List<FavoriteFolderEntity>,
    private val last: FocusRequester,
    private val zone: MutableState<ActionType>,
    private val locator: MutableState<CacheKeyFactory>,
    private val selectedFolder: MutableState<FavoriteFolderEntity?>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        // A zero or negative sourceFixturePath, or no pending request, skips focusing entirely.
        if (sourceFixturePath <= 0 || !request) {
            return
        }
        delay(50L)
        // Branches follow ActionType ordinals, so reordering its constants changes which
        // target gets focus.
        val focusTarget = when (zone.value.ordinal) {
            // getValue throws if the current locator has no requester in the map.
            0 -> folderId.getValue(locator.value)
            1 -> {
                // Selected folder first, otherwise the first folder in the list.
                val targetSlot = selectedFolder.value?.slot
                    ?: folder.firstOrNull()?.slot
                // Falls back to last when no slot is found or that slot has no requester.
                item[targetSlot] ?: last
            }

            2 -> calledMethod
            else -> throw NoWhenBranchMatchedException()
        }
        // A throwing requestFocus counts as not accepted, so a failure is only logged.
        val accepted = runCatching { focusTarget.requestFocus() }.getOrDefault(false)
        Log.i(
            "PLAYER-SETTINGS-FOCUS",
            "area=CONTENT item=FAVORITE_" + zone.value.name + " event=request accepted=" + accepted,
        )
    }
}
