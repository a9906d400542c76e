package favorites

import androidx.compose.foundation.lazy.grid.LazyGridState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The LaunchedEffect of an open favourite folder's grid (m3/FavoritesUi.favoritesGrid), keyed on whether the
 * remembered focused card is missing from the folder's items: while it is, the grid goes back to its top, where the
 * first card takes the focus ([app.dust.FavoriteFocusContinuation]).
 */
class FavoriteGridScrollTask(
    private val selectionMissing: Boolean,
    private val gridState: LazyGridState,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        if (selectionMissing) gridState.scrollToItem(0)
    }
}
