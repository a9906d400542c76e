@file:JvmName("SeriesDetailScreenKt")

package app.series

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.sourceanalysis.SourceAnalysisTarget
import coil.compose.AsyncImage
import com.quavezo.player.feature.series.SeriesDetailViewModel

/**
 * Route `series/{id}` (and `analysis/series/{id}` with [analysisMode]): one series (poster, year,
 * genre, plot) and its episodes by season, watched ones marked. An episode plays ([onPlay] with its
 * link and title), or in analysis mode is handed to [onAnalyze]. The navigation graph calls it
 * where the compiled build called the missing `android.support.v4.media.session.a_2.R`.
 */
@Composable
fun SeriesDetailScreen(
    id: Long,
    onPlay: (String, String) -> Unit,
    onAnalyze: (SourceAnalysisTarget?) -> Unit,
    analysisMode: Boolean,
    viewModel: SeriesDetailViewModel? = null,
) {
    val model = viewModel ?: hiltViewModel<SeriesDetailViewModel>()
    val series by model.series.collectAsState()
    val episodes by model.episodes.collectAsState()
    val loading by model.loading.collectAsState()
    val error by model.episodeError.collectAsState()
    val watched by model.watchedEpisodeIds.collectAsState()
    LaunchedEffect(id) { model.load(id) }
    val s = series
    if (s == null) {
        Text("Loading…", Modifier.padding(24.dp))
        return
    }
    Row(Modifier.fillMaxSize().padding(24.dp), horizontalArrangement = Arrangement.spacedBy(24.dp)) {
        AsyncImage(model = s.poster, contentDescription = s.name, modifier = Modifier.width(220.dp))
        Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Text(s.name)
            Text(listOfNotNull(s.year?.toString(), s.genre, s.rating?.toString()).joinToString(" • "))
            s.plot?.let { Text(it) }
            if (loading) Text("Loading episodes…")
            error?.let {
                Text(it)
                TextButton(onClick = { model.retryEpisodes() }) { Text("Retry") }
            }
            LazyColumn {
                items(episodes, key = { it.id }) { episode ->
                    val label = "S${episode.season}E${episode.episode}  " + episode.title +
                        if (episode.remoteId in watched) "  ✓" else ""
                    Text(
                        label,
                        Modifier.fillMaxWidth().clickable {
                            if (analysisMode) {
                                model.resolveEpisodeForAnalysis(s.name, s.providerId, episode) { target -> onAnalyze(target) }
                            } else {
                                model.playEpisode(s.name, s.remoteId, s.providerId, episode, onPlay)
                            }
                        }.padding(8.dp),
                    )
                }
            }
        }
    }
}
