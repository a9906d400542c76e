package app.navigation

import androidx.compose.runtime.MutableState
import com.quavezo.player.feature.series.SeriesListViewModel

/**
 * The series folder strip's "select folder" action (kind 4; the series counterpart of the movie
 * kind of app.live.CategorySelectAction, without the parental lock): [committedId] is the folder the
 * grid shows. The chosen id becomes the focus target, the focus direction is CENTER (or
 * CENTER_ALREADY_COMMITTED when the folder is already shown, in which case the view model only makes
 * sure it is ready instead of selecting it again), and [pending] is set so the grid takes the focus.
 */
class FolderSelectAction(
    private val committedId: String,
    private val viewModel: SeriesListViewModel,
    private val selectedTarget: MutableState<Any?>,
    private val direction: MutableState<Any?>,
    private val pending: MutableState<Any?>,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        val id = value as String
        val alreadyCommitted = id == committedId
        selectedTarget.value = id
        direction.value = if (alreadyCommitted) "CENTER_ALREADY_COMMITTED" else "CENTER"
        if (!alreadyCommitted) {
            viewModel.selectCategory(id)
        } else {
            viewModel.ensureCategoryReady(id)
        }
        pending.value = true
    }
}
