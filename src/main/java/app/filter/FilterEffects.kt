@file:JvmName("FilterEffects")

package app.filter

import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.focus.FocusRequester
import app.parental.FlowEmitLambda
import com.quavezo.player.feature.filter.ContentFilterViewModel
import kotlinx.coroutines.CoroutineScope

/*
 * The three LaunchedEffect blocks of FilterScreenKt.ContentFilterScreen (the release build had them in
 * merged suspend-lambda classes: androidx.room.e_2 kinds 23 and 24, and a "SyncCoroutine").
 */

/**
 * Focus return after a dropdown closes: DismissSelectorAction moves the open dropdown into the pending
 * state and sets the target to NONE; the button of that dropdown (GENRE, RATING, SORT) then takes focus
 * back, and the pending state is cleared.
 */
fun focusRestoreEffect(
    genreFocus: FocusRequester,
    ratingFocus: FocusRequester,
    sortFocus: FocusRequester,
    targetState: MutableState<Any?>,
    pendingState: MutableState<Any?>,
): suspend CoroutineScope.() -> Unit = {
    val pending = pendingState.value as FilterDropdown
    if (targetState.value == FilterDropdown.NONE && pending != FilterDropdown.NONE) {
        // The dialog leaves composition first; the button is focusable again on the next frame.
        withFrameNanos { }
        when (pending) {
            FilterDropdown.GENRE -> genreFocus
            FilterDropdown.RATING -> ratingFocus
            FilterDropdown.SORT -> sortFocus
            FilterDropdown.NONE -> null
        }?.requestFocus()
        pendingState.value = FilterDropdown.NONE
    }
}

/** First focus once the filter is ready and no dropdown is open or waiting: the GENRE button. */
fun readyFocusEffect(
    genreFocus: FocusRequester,
    readyState: State<Any?>,
    targetState: MutableState<Any?>,
    pendingState: MutableState<Any?>,
): suspend CoroutineScope.() -> Unit = {
    if (readyState.value == true && targetState.value == FilterDropdown.NONE && pendingState.value == FilterDropdown.NONE) {
        withFrameNanos { }
        genreFocus.requestFocus()
    }
}

/**
 * Paging of the result grid: the index of the last visible cell goes to FlowEmitLambda's label 5,
 * which asks the view model for more once it is within 12 cells of the loaded end.
 */
internal fun pagingEffect(
    gridState: LazyGridState,
    viewModel: ContentFilterViewModel,
    resultsState: State<Any?>,
    totalCountState: State<Any?>,
    loadingMoreState: State<Any?>,
): suspend CoroutineScope.() -> Unit = {
    snapshotFlow { gridState.layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: 0 }
        .collect(FlowEmitLambda(viewModel, resultsState, totalCountState, loadingMoreState, 5))
}
