package category

import androidx.compose.runtime.MutableState
import app.playlist.NavDirection
import app.settings.CategoryMoveFocus
import com.quavezo.player.data.db.CategoryEntity

/**
 * The onSaved callback of a category move in the settings category list (PagingSourceFactory
 * kind 1 hands it to the list's onMove, SettingsViewModel.moveCategory calls it with the list as
 * saved). Kind 2 of its merged class is the only one the tree builds: the list's focus target
 * follows the moved category to its row in the saved order, on the same direction button.
 */
class CategorySelectionCallback(
    private val category: CategoryEntity,
    private val direction: NavDirection,
    private val focusTarget: MutableState<Any?>,
    private val kind: Int,
) : (List<CategoryEntity>) -> Unit {
    override fun invoke(saved: List<CategoryEntity>) {
        // A category that is no longer in the saved list leaves the focus target as it was.
        val index = saved.indexOfFirst { it.remoteId == category.remoteId }
        if (index < 0) return
        focusTarget.value = CategoryMoveFocus(category.remoteId, direction, index)
    }
}
