package favorites

import androidx.compose.ui.focus.FocusRequester
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The LaunchedEffect of the first favourite card of a grid that holds no focused card yet
 * (favorites/FavoriteItemContent): once the card is laid out ([positioned]) it takes the focus.
 * [kind] and [slot] are the folder the grid shows; a new folder makes a new task (the effect's keys).
 */
class FavoriteGridFocusTask(
    private val positioned: Boolean,
    private val focusRequester: FocusRequester,
    val kind: CacheKeyFactory,
    val slot: Int,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        if (!positioned) return
        // A card that left the composition meanwhile can no longer take the focus.
        runCatching { focusRequester.requestFocus() }
    }
}
