@file:JvmName("AppHelpersKt")
@file:JvmMultifileClass

package app.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.NonRestartableComposable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import app.series.SeriesScreenKt
import app.ui.search.FolderRowContent

/**
 * The TV page strip of a paged grid (the movies grid's MovieConnectedPage): the pages of the folder, the current one
 * focusable through [focusRequester]; [onSelect] takes a page, [onUp] / [onDown] step it, [onLeft] / [onRight] leave
 * the strip for the grid's first / second row, [onBack] gives the focus back to the grid. Its restart scope is
 * FolderRowContent.
 */
@Composable
@NonRestartableComposable
fun PageSelector(
    pageCount: Int, currentPage: Int, focusRequester: FocusRequester, onSelect: (Int) -> Unit, onUp: () -> Unit,
    onDown: () -> Unit, onLeft: () -> Unit, onRight: () -> Unit, onBack: () -> Unit, modifier: Modifier,
) {
    val composer = currentComposer
    composer.startRestartGroup(-1205323127)
    Box(modifier) {
        SeriesScreenKt.SeriesPageStrip(pageCount, currentPage, focusRequester, onSelect, onUp, onDown, onLeft, onRight, onBack, currentComposer, 0)
    }
    composer.endRestartGroup()?.updateScope { c, _ ->
        FolderRowContent(pageCount, currentPage, focusRequester, onSelect, onUp, onDown, onLeft, onRight, onBack, modifier, 0).invoke(c, 1)
    }
}
