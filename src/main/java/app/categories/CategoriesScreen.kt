@file:JvmName("CategoriesScreenKt")

package app.categories

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Button
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.lock.pin.ParentalConstants
import app.playlist.HiddenCategoryCache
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
 * Categories of the selected playlist and kind, each with a shown/hidden switch, and the bulk
 * actions (show all, hide all, hide adult, reset) built from the app's action classes.
 */
@Composable
fun CategoriesScreen(viewModel: CategoriesViewModel) {
    val snapshot by viewModel.selection.collectAsState()
    val kind by viewModel.kind.collectAsState()
    val hidden by viewModel.hiddenKeys.collectAsState()
    // The actions read the selection when invoked, so they always act on the shown playlist.
    val selectionState = remember { mutableStateOf(CategorySelectionSnapshot()) }
    selectionState.value = snapshot
    val listState = remember { mutableStateOf(emptyList<com.quavezo.player.data.db.CategoryEntity>()) }
    listState.value = snapshot.categories
    Column(Modifier.fillMaxSize().padding(24.dp)) {
        Text("Categories")
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            for (k in listOf("LIVE", "MOVIE", "SERIES")) {
                FilterChip(selected = k == kind, onClick = { viewModel.selectKind(k) }, label = { Text(k) })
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
        LazyColumn(Modifier.fillMaxWidth()) {
            items(snapshot.categories, key = { it.id }) { category ->
                val shown = HiddenCategoryCache.buildKey(category.providerId, category.kind, category.remoteId) !in hidden
                val toggle = ToggleCategoryAction(viewModel, category, shown, selectionState, 0)
                Row(
                    Modifier.fillMaxWidth().clickable { toggle.invoke() }.padding(vertical = 4.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Text(category.name, Modifier.weight(1f))
                    if (defaultProvider.matches(category.name)) Text("18+", Modifier.padding(horizontal = 8.dp))
                    Switch(checked = shown, onCheckedChange = { toggle.invoke() })
                }
            }
        }
    }
}
