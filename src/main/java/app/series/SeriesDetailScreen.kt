@file:JvmName("SeriesDetailScreenKt")

package app.series

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.detail.ContentDetailHeader
import app.movies.ui.DetailContentLambda
import app.provider.job.ProviderReportComponents
import app.sourceanalysis.SourceAnalysisTarget
import com.quavezo.player.feature.series.SeriesDetailViewModel

/**
 * Route `series/{id}` (and `analysis/series/{id}` with [analysisMode]): one series (poster, year,
 * genre, credits) with the compiled page's header row (DetailContentLambda classId 2: AI ANALYSIS,
 * FAVORITE, MORE for the synopsis, REPORT), the season choice and the chosen season's episodes,
 * watched ones marked. An episode plays ([onPlay] with its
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
    // The compiled page's states: the season and the episode chosen in it, AI ANALYSIS (the analysis
    // panel), MORE (the synopsis) and REPORT's target (DetailContentLambda classId 2 sets them).
    val seasonIndex = remember { mutableIntStateOf(0) }
    val episodeIndex = remember { mutableIntStateOf(0) }
    val analysisOpen = remember { mutableStateOf(false) }
    val synopsisOpen = remember { mutableStateOf(false) }
    val reportTarget = remember { mutableStateOf<SourceAnalysisTarget?>(null) }
    if (s == null) {
        Text("Loading…", Modifier.padding(24.dp))
        return
    }
    val seasons = episodes.map { it.season }.distinct().sorted()
    val season = seasons.getOrNull(seasonIndex.intValue) ?: seasons.firstOrNull()
    val seasonEpisodes = episodes.filter { it.season == season }
    // AI ANALYSIS hands the chosen episode of the season to onAnalyze.
    LaunchedEffect(analysisOpen.value) {
        if (!analysisOpen.value) return@LaunchedEffect
        analysisOpen.value = false
        val episode = seasonEpisodes.getOrNull(episodeIndex.intValue) ?: return@LaunchedEffect
        model.resolveEpisodeForAnalysis(s.name, s.providerId, episode) { target -> onAnalyze(target) }
    }
    Column(Modifier.fillMaxSize().padding(24.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        val subtitle = listOfNotNull(s.year?.toString(), s.genre, s.rating?.toString()).joinToString(" • ")
        val credits = listOf(s.director?.let { "Director: $it" }, s.cast?.let { "Cast: $it" })
        val row = DetailContentLambda(analysisOpen, s, seasonEpisodes, episodeIndex, model, synopsisOpen, reportTarget)
        // The header keeps a bounded height, so the seasons and episodes below it keep room.
        ContentDetailHeader(s.name, s.poster, subtitle, null, s.plot, Modifier.heightIn(max = 240.dp), credits) { row.invoke(this, currentComposer, 0) }
        // MORE opens the synopsis (the compiled page's overlay); a click on it closes it.
        if (synopsisOpen.value) {
            Text("Synopsis", Modifier.clickable { synopsisOpen.value = false })
            Text(s.plot ?: "—")
        }
        if (loading) Text("Loading episodes…")
        error?.let {
            Text(it)
            TextButton(onClick = { model.retryEpisodes() }) { Text("Retry") }
        }
        // The season column (150 wide, as on the compiled page), the chosen one marked, beside the season's episodes.
        Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
          LazyColumn(Modifier.width(150.dp)) {
            itemsIndexed(seasons) { index, number ->
                Text(
                    (if (number == season) "> " else "") + "Season $number",
                    Modifier.clickable { seasonIndex.intValue = index; episodeIndex.intValue = 0 }.padding(8.dp),
                )
            }
          }
          LazyColumn {
            itemsIndexed(seasonEpisodes, key = { _, it -> it.id }) { index, episode ->
                val label = "S${episode.season}E${episode.episode}  " + episode.title +
                    if (episode.remoteId in watched) "  ✓" else ""
                Text(
                    label,
                    Modifier.fillMaxWidth().clickable {
                        episodeIndex.intValue = index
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
    // REPORT's target opens the provider report dialog, as on movie details.
    ProviderReportComponents.providerReportDialog(reportTarget.value, { reportTarget.value = null }, null, null, currentComposer, 0, 4)
}
