@file:JvmName("CategoriesScreenKt")

package app.categories

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.Button
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.i18n.LocalAppStrings
import app.lock.pin.ParentalConstants
import app.player.ui.CategoryList
import app.text2.AdultFolderFilter
import com.quavezo.player.feature.categories.CategoriesViewModel

/** The adult-name filter the "hide adult" action and the category rows use. */
@JvmField
val defaultProvider: AdultFolderFilter = ParentalConstants.adultFilter

/** Route `categories`: the screen with the view model of the navigation entry when none is given. */
@Composable
fun categoriesScreen(viewModel: CategoriesViewModel?) {
    CategoriesScreen(viewModel ?: hiltViewModel<CategoriesViewModel>())
}

/**
 * Categories of the selected playlist and kind, each with a show / hide button, and the bulk
 * actions (show all, hide all, hide adult, reset) built from the app's action classes.
 */
@Suppress("UNCHECKED_CAST")
@androidx.compose.runtime.NonRestartableComposable
@Composable
fun CategoriesScreen(viewModel: CategoriesViewModel) {
    androidx.compose.runtime.currentComposer.startRestartGroup(CATEGORIES_SCREEN_KEY)
    val snapshot by viewModel.selection.collectAsState()
    val kind by viewModel.kind.collectAsState()
    val hiddenState = viewModel.hiddenKeys.collectAsState()
    // The actions read the selection when invoked, so they always act on the shown playlist.
    val selectionState = remember { mutableStateOf(CategorySelectionSnapshot()) }
    selectionState.value = snapshot
    val listState = remember { mutableStateOf(emptyList<com.quavezo.player.data.db.CategoryEntity>()) }
    listState.value = snapshot.categories
    Column(Modifier.fillMaxSize().padding(24.dp)) {
        Text("Categories")
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            for (k in listOf("LIVE", "MOVIE", "SERIES")) {
                // The labels take the screen's text colour (the chip's own default is dark grey, unreadable on the red).
                val labelColor = androidx.compose.material3.LocalContentColor.current
                FilterChip(selected = k == kind, onClick = { viewModel.selectKind(k) }, label = { Text(k) },
                    colors = androidx.compose.material3.FilterChipDefaults.filterChipColors(labelColor = labelColor, selectedLabelColor = labelColor))
            }
        }
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp), modifier = Modifier.padding(vertical = 8.dp)) {
            Button(onClick = { CategoryVisibilityAction(viewModel, listState, selectionState, 0).invoke() }) { Text("Show all") }
            Button(onClick = { CategoryVisibilityAction(viewModel, listState, selectionState, 4).invoke() }) { Text("Hide all") }
            Button(onClick = { CategoryVisibilityAction(viewModel, listState, selectionState, 2).invoke() }) { Text("Hide adult") }
            Button(onClick = { ResetCategoriesAction(viewModel, selectionState, 0).invoke() }) { Text("Reset") }
        }
        if (snapshot.identity == null && !snapshot.loading) {
            Text("No playlist")
        }
        // The rows are CategoryList variant 7 (ListItemContent's categories row: the name with its
        // lock and adult marks, muted while hidden, and its show / hide button).
        LazyColumn(
            Modifier.fillMaxWidth(),
            content = CategoryList(listState, hiddenState, viewModel, selectionState, LocalAppStrings.current, 7) as LazyListScope.() -> Unit,
        )
    }
    // Its restart is DispatchLambda kind 19, which calls it again with the same view model.
    androidx.compose.runtime.currentComposer.endRestartGroup()?.updateScope(
        app.parental.DispatchLambda(19, viewModel) as (androidx.compose.runtime.Composer, Int) -> Unit
    )
}

private const val CATEGORIES_SCREEN_KEY = 0x43617473
