/*
 * Acts as a no-argument callback that cancels the view model's all-folders search.
 */
package app.search

import com.quavezo.player.feature.search.SearchViewModel

class ProgressDismissAction(
    val viewModel: SearchViewModel,
    val actionIndex: Int
) : () -> Unit {
    override fun invoke() {
        // The event map is built but not passed on.
        if (actionIndex == 0) {
            mapOf(Pair("control", "progress-dialog"))
        } else {
            mapOf(Pair("control", "progress-dialog"), Pair("reason", "dialog-dismiss"))
        }
        // Cancellation runs for every actionIndex, whichever branch built the map.
        viewModel.cancelAllFoldersSearch()
    }
}
