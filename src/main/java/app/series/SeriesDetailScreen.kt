@file:JvmName("SeriesDetailScreenKt")

package app.series

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.NonRestartableComposable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.detail.ContentDetailBackdrop
import app.provider.job.ProviderReportComponents
import app.sourceanalysis.SourceAnalysisTarget
import com.quavezo.player.feature.series.SeriesDetailViewModel

/**
 * Route `series/{id}` (and `analysis/series/{id}` with [analysisMode]): the compiled series detail page. The backdrop
 * holds SeriesDetailContent (kind 1, whose kind 0 lays the page out in BoxWithConstraints): the header (poster, title,
 * year • rating, genre, plot, credits) with its row (DetailContentLambda classId 2: AI ANALYSIS, FAVORITE, MORE for
 * the synopsis, REPORT), the cast column, the chosen season's episodes and the season column. An episode plays
 * (CoroutineAction kind 12: [onPlay] with its link and title); the AI ANALYSIS picker (open from the start in
 * [analysisMode]) hands an episode's target to [onAnalyze] (kind 11). The navigation graph calls it where the compiled
 * build called the missing `android.support.v4.media.session.a_2.R`.
 */
@Suppress("UNCHECKED_CAST")
@NonRestartableComposable
@Composable
fun SeriesDetailScreen(
    id: Long,
    onPlay: (String, String) -> Unit,
    onAnalyze: (SourceAnalysisTarget?) -> Unit,
    analysisMode: Boolean,
    viewModel: SeriesDetailViewModel? = null,
) {
    // Its restart is DetailRenderer kind 0.
    currentComposer.startRestartGroup(SERIES_DETAIL_SCREEN_KEY)
    SeriesDetailScreenContent(id, onPlay, onAnalyze, analysisMode, viewModel)
    currentComposer.endRestartGroup()?.updateScope(
        DetailRenderer(id, onPlay, onAnalyze, analysisMode, viewModel, 0, 0, 0) as (Composer, Int) -> Unit
    )
}

private const val SERIES_DETAIL_SCREEN_KEY = -1571622950

@NonRestartableComposable
@Composable
private fun SeriesDetailScreenContent(
    id: Long,
    onPlay: (String, String) -> Unit,
    onAnalyze: (SourceAnalysisTarget?) -> Unit,
    analysisMode: Boolean,
    viewModel: SeriesDetailViewModel?,
) {
    val model = viewModel ?: hiltViewModel<SeriesDetailViewModel>()
    val series by model.series.collectAsState()
    val episodes by model.episodes.collectAsState()
    val loading = model.loading.collectAsState()
    val error = model.episodeError.collectAsState()
    val cast = model.cast.collectAsState()
    @Suppress("UNCHECKED_CAST")
    LaunchedEffect(id, app.sync.SyncLoadTask(model, id, null, 1) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
    // The page's states: the chosen season and episode, the AI ANALYSIS picker, MORE (the synopsis), REPORT's target
    // (DetailContentLambda classId 2 sets the last three) and the focus of the episode list and of the season column.
    val seasonIndex = remember { mutableIntStateOf(0) }
    val episodeIndex = remember { mutableIntStateOf(0) }
    val analysisOpen = remember { mutableStateOf(analysisMode) }
    val synopsisOpen = remember { mutableStateOf(false) }
    val reportTarget = remember { mutableStateOf<SourceAnalysisTarget?>(null) }
    val episodesFocus = remember { FocusRequester() }
    val seasonsFocus = remember { FocusRequester() }
    val episodeList = remember(episodes) { mutableStateOf(episodes) }
    val s = series
    if (s == null) {
        Text("Loading…", Modifier.padding(24.dp))
        return
    }
    val poster = remember(s.poster) { mutableStateOf(s.poster) }
    val seasons = episodes.map { it.season }.distinct().sorted()
    val season = seasons.getOrNull(seasonIndex.intValue) ?: seasons.firstOrNull()
    val seasonEpisodes = episodes.filter { it.season == season }
    val compact = LocalConfiguration.current.screenHeightDp < 600
    val content = SeriesDetailContent(
        compact, s, seasons, seasonIndex, episodeIndex, model, onAnalyze, poster, analysisOpen, seasonEpisodes,
        synopsisOpen, reportTarget, episodeList, loading, error, episodesFocus, onPlay, seasonsFocus, cast, 1,
    )
    ContentDetailBackdrop(s.backdrop ?: s.poster, Modifier.fillMaxSize()) { content.invoke(this, currentComposer, 0) }
    // REPORT's target opens the provider report dialog, as on movie details.
    ProviderReportComponents.providerReportDialog(reportTarget.value, { reportTarget.value = null }, null, null, currentComposer, 0, 4)
}
