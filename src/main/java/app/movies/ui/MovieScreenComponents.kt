@file:JvmName("MovieScreenComponents")
@file:JvmMultifileClass

package app.movies.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import coil.compose.AsyncImage
import androidx.compose.runtime.rememberCoroutineScope
import com.quavezo.player.data.db.CategoryEntity
import com.quavezo.player.feature.parental.ParentalViewModel
import kotlinx.coroutines.launch
import app.sourceanalysis.ContentKind
import app.text2.AdultFolderFilter
import app.sourceanalysis.SourceAnalysisTarget
import com.quavezo.player.data.db.MovieGridItem
import com.quavezo.player.feature.movies.MoviesViewModel

/**
 * Route `movies` (and `analysis/movies` with [analysisMode]): the movie folders of the active
 * playlist ("__NEW__" and "__TOP__" first, locked folders behind the parental PIN) and the
 * current page of 12 posters of the selected folder with a page strip; watched movies are marked.
 * A poster opens the movie details ([onOpenMovie] with the movie id), or in analysis mode hands
 * the movie to [onAnalyze]. [onOpenSearch] and [onOpenFilter] open the search and the filter of the
 * selected folder (folder id, folder name), as the route's handlers take them.
 */
@Composable
fun MovieScreen(
    onOpenMovie: (Long) -> Unit,
    onOpenSearch: (String, String) -> Unit,
    onOpenFilter: ((String, String) -> Unit)? = null,
    onBack: () -> Unit,
    analysisMode: Boolean = false,
    onAnalyze: ((SourceAnalysisTarget) -> Unit)? = null,
    viewModel: MoviesViewModel? = null,
) {
    val model = viewModel ?: hiltViewModel<MoviesViewModel>()
    val scope = rememberCoroutineScope()
    val ui by model.uiState.collectAsState()
    val page by model.pageState.collectAsState()
    val locked by model.lockedFolders.collectAsState()
    val authorized by model.authorizedLockedCategory.collectAsState()
    val recovered by model.recoveredMovieArtwork.collectAsState()
    // The screen tells the view model when it is shown, so it refreshes stale folders only then.
    DisposableEffect(model) {
        model.onScreenStarted()
        onDispose { model.onScreenStopped() }
    }
    var pinFor by remember { mutableStateOf<String?>(null) }
    var pin by remember { mutableStateOf("") }
    val selected = ui.selectedCategoryId
    val folders = ui.categories.filterIsInstance<CategoryEntity>()
    val movies = page.items.filterIsInstance<MovieGridItem>()
    Row(Modifier.fillMaxSize().padding(16.dp)) {
        Column(Modifier.width(260.dp).fillMaxHeight()) {
            TextButton(onClick = onBack) { Text("Back") }
            LazyColumn {
                // The NEW and TOP folders come first.
                items(listOf(MoviesViewModel.NEW to "New", MoviesViewModel.TOP to "Top"), key = { it.first }) { (folderId, label) ->
                    Text(
                        text = (if (folderId == selected) "> " else "") + label,
                        modifier = Modifier.fillMaxWidth().clickable { model.selectCategory(folderId) }.padding(8.dp),
                    )
                }
                items(folders, key = { it.remoteId }) { folder ->
                    // An adult folder is locked of itself (LockedChannelsViewModel.autoLocked).
                    val isLocked = folder.locked || AdultFolderFilter.matches(folder.name) || "${folder.providerId}:CAT:MOVIE:${folder.remoteId}" in locked
                    Text(
                        text = (if (folder.remoteId == selected) "> " else "") + folder.name + (if (isLocked) "  [locked]" else ""),
                        modifier = Modifier.fillMaxWidth().clickable {
                            if (isLocked && authorized != "${folder.providerId}:CAT:MOVIE:${folder.remoteId}") {
                                pinFor = folder.remoteId
                            } else {
                                model.selectCategory(folder.remoteId)
                            }
                        }.padding(8.dp),
                    )
                }
            }
        }
        Column(Modifier.weight(1f).fillMaxHeight()) {
            val pinFolder = pinFor
            if (pinFolder != null) {
                // A locked folder opens only with the parental PIN.
                val parental = hiltViewModel<ParentalViewModel>()
                Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    OutlinedTextField(value = pin, onValueChange = { pin = it }, label = { Text("PIN") })
                    Button(onClick = {
                        val entered = pin
                        pin = ""
                        scope.launch {
                            // The folder opens only when the parental PIN matches.
                            if (parental.check(entered) && model.authorizeLockedCategory(pinFolder)) {
                                model.selectCategory(pinFolder)
                                pinFor = null
                            }
                        }
                    }) { Text("Unlock") }
                }
            }
            if (selected != null) {
                val folderName = folders.firstOrNull { it.remoteId == selected }?.name ?: selected
                Row {
                    TextButton(onClick = { onOpenSearch(selected, folderName) }) { Text("Search") }
                    onOpenFilter?.let { TextButton(onClick = { it(selected, folderName) }) { Text("Filter") } }
                }
            }
            if (page.loading) Text("Loading…")
            page.errorMessage?.let { Text(it) }
            LazyVerticalGrid(columns = GridCells.Fixed(6), modifier = Modifier.weight(1f)) {
                items(movies, key = { it.id }) { movie ->
                    Column(
                        Modifier.padding(6.dp).clickable {
                            model.focusMovie(movie.id)
                            if (analysisMode && onAnalyze != null) {
                                model.resolveMovieForAnalysis(movie.id) { entity ->
                                    // The route's analysis handler takes the movie as a source analysis target.
                                    if (entity != null) onAnalyze(SourceAnalysisTarget(entity.providerId, ContentKind.MOVIE, entity.remoteId, entity.name, entity.streamUrl, null, null))
                                }
                            } else {
                                onOpenMovie(movie.id)
                            }
                        },
                    ) {
                        AsyncImage(model = recovered[movie.id] ?: movie.poster, contentDescription = movie.name)
                        Text(movie.name + if (movie.remoteId in ui.watchedMovieIds || movie.id in ui.watchedMovieIds) "  ✓" else "")
                    }
                }
            }
            // The page strip: one entry per page of the folder.
            Row(horizontalArrangement = Arrangement.spacedBy(4.dp)) {
                for (p in 1..page.totalPages.coerceAtLeast(1)) {
                    TextButton(onClick = { model.selectPage(p) }) {
                        Text(if (p == page.currentPage) "[$p]" else "$p")
                    }
                }
            }
        }
    }
}
