@file:JvmName("SeriesDetailParts")

package app.series

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.NonRestartableComposable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onPreviewKeyEvent
import androidx.compose.ui.input.key.type
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.search.SearchContentLambda
import app.ui.playlist.SectionCallback
import com.quavezo.player.data.db.EpisodeEntity

/*
 * The composables the compiled series detail page (SeriesDetailContent kind 0) calls and the tree
 * lacks (the release build's android.support.v4.media.session.a_2.S, F, T, I, P and Q), written
 * from that caller: the status banner, the cast column, the episode status pane, the chosen
 * season's episode list, the season column and the AI analysis picker. The episode list and the
 * season column hand the focus to each other through the two focus requesters the page keeps.
 */

/**
 * Above the columns while episodes are listed and a load runs or failed: the state and a Retry. Its restart is
 * SearchActionLambda kind 0.
 */
@Suppress("UNCHECKED_CAST")
@NonRestartableComposable
@Composable
fun EpisodeStatusBanner(loading: Boolean, error: String?, onRetry: () -> Unit, compact: Boolean) {
    currentComposer.startRestartGroup(EPISODE_STATUS_BANNER_KEY)
    EpisodeStatusBannerContent(loading, error, onRetry, compact)
    currentComposer.endRestartGroup()?.updateScope(SearchActionLambda(loading, error, onRetry, compact, 0) as (Composer, Int) -> Unit)
}

private const val EPISODE_STATUS_BANNER_KEY = 2042196371

@NonRestartableComposable
@Composable
private fun EpisodeStatusBannerContent(loading: Boolean, error: String?, onRetry: () -> Unit, compact: Boolean) {
    Row(Modifier.fillMaxWidth().padding(vertical = if (compact) 4.dp else 8.dp), horizontalArrangement = Arrangement.spacedBy(12.dp)) {
        if (loading) Text("Loading episodes…")
        if (error != null) {
            Text(error)
            TextButton(onClick = onRetry) { Text("Retry") }
        }
    }
}

/**
 * The first column: the series' cast row (the compiled `a_2.F`), a LazyRow whose content is
 * SectionCallback kind 1 (up to 8 CastMember cards, key ValueMapper 16, cards NavRouteContent 21 in compact sizes).
 * Its restart is SearchContentLambda variant 1.
 */
@Suppress("UNCHECKED_CAST")
@NonRestartableComposable
@Composable
fun CastColumn(cast: List<*>, modifier: Modifier, compact: Boolean) {
    currentComposer.startRestartGroup(CAST_COLUMN_KEY)
    CastColumnContent(cast, modifier, compact)
    currentComposer.endRestartGroup()?.updateScope(SearchContentLambda(cast, modifier, compact, 0, 1) as (Composer, Int) -> Unit)
}

private const val CAST_COLUMN_KEY = -607113254

@NonRestartableComposable
@Composable
private fun CastColumnContent(cast: List<*>, modifier: Modifier, compact: Boolean) {
    val rowContent = remember(cast, compact) { SectionCallback(cast, compact, 1) as LazyListScope.() -> Unit }
    LazyRow(modifier, content = rowContent)
}

/**
 * In place of the episodes and seasons while no episode is listed: loading, or the error with a Retry. Its restart is
 * ScreenContentLambda kind 0.
 */
@Suppress("UNCHECKED_CAST")
@NonRestartableComposable
@Composable
fun EpisodeStatusPane(onRetry: () -> Unit, error: String?, modifier: Modifier, loading: Boolean, compact: Boolean) {
    currentComposer.startRestartGroup(EPISODE_STATUS_PANE_KEY)
    EpisodeStatusPaneContent(onRetry, error, modifier, loading, compact)
    currentComposer.endRestartGroup()?.updateScope(
        ScreenContentLambda(loading, error, onRetry, modifier, compact, 0, 0) as (Composer, Int) -> Unit
    )
}

private const val EPISODE_STATUS_PANE_KEY = -1414360372

@NonRestartableComposable
@Composable
private fun EpisodeStatusPaneContent(onRetry: () -> Unit, error: String?, modifier: Modifier, loading: Boolean, compact: Boolean) {
    Column(modifier.padding(if (compact) 8.dp else 16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        when {
            loading -> Text("Loading episodes…")
            error != null -> {
                Text(error)
                TextButton(onClick = onRetry) { Text("Retry") }
            }
            else -> Text("No episodes")
        }
    }
}

/**
 * The chosen season's episodes ("S1E2  title"); a click marks the episode chosen ([onSelectedIndexChange]) and plays it
 * ([onPlay]); D-pad right hands the focus to the season column ([onMoveToSeasons]). [focusRequester] is the list's own.
 * Its restart is ContentRenderer.
 */
@Suppress("UNCHECKED_CAST")
@NonRestartableComposable
@Composable
fun EpisodeList(
    episodes: List<EpisodeEntity>,
    selectedIndex: Int,
    onSelectedIndexChange: (Int) -> Unit,
    focusRequester: FocusRequester,
    onMoveToSeasons: () -> Unit,
    onPlay: (EpisodeEntity) -> Unit,
    compact: Boolean,
    autoFocus: Boolean = false,
    modifier: Modifier,
) {
    currentComposer.startRestartGroup(EPISODE_LIST_KEY)
    EpisodeListContent(episodes, selectedIndex, onSelectedIndexChange, focusRequester, onMoveToSeasons, onPlay, compact, autoFocus, modifier)
    currentComposer.endRestartGroup()?.updateScope(
        ContentRenderer(episodes, selectedIndex, onSelectedIndexChange, focusRequester, onMoveToSeasons, onPlay, compact, autoFocus, modifier, 0, 0)
            as (Composer, Int) -> Unit
    )
}

private const val EPISODE_LIST_KEY = -1027407306

@NonRestartableComposable
@Composable
private fun EpisodeListContent(
    episodes: List<EpisodeEntity>,
    selectedIndex: Int,
    onSelectedIndexChange: (Int) -> Unit,
    focusRequester: FocusRequester,
    onMoveToSeasons: () -> Unit,
    onPlay: (EpisodeEntity) -> Unit,
    compact: Boolean,
    autoFocus: Boolean,
    modifier: Modifier,
) {
    if (autoFocus) LaunchedEffect(Unit) { runCatching { focusRequester.requestFocus() } }
    LazyColumn(modifier.focusRequester(focusRequester).onPreviewKeyEvent {
        if (it.type == KeyEventType.KeyDown && it.key == Key.DirectionRight) { onMoveToSeasons(); true } else false
    }) {
        itemsIndexed(episodes, key = { _, it -> it.id }) { index, episode ->
            Text(
                (if (index == selectedIndex) "> " else "") + "S${episode.season}E${episode.episode}  " + episode.title,
                Modifier.fillMaxWidth().clickable { onSelectedIndexChange(index); onPlay(episode) }
                    .padding(if (compact) 6.dp else 8.dp),
            )
        }
    }
}

/**
 * The season column ("Season N", the chosen one marked); a click chooses the season ([onSeasonChange] with its index);
 * D-pad left hands the focus to the episode list ([onMoveToEpisodes]). [focusRequester] is the column's own. Its restart is
 * ScreenContentWithSettings kind 0.
 */
@Suppress("UNCHECKED_CAST")
@NonRestartableComposable
@Composable
fun SeasonColumn(
    seasons: List<*>,
    selectedIndex: Int,
    focusRequester: FocusRequester,
    onMoveToEpisodes: () -> Unit,
    onSeasonChange: (Int) -> Unit,
    compact: Boolean,
    modifier: Modifier,
) {
    currentComposer.startRestartGroup(SEASON_COLUMN_KEY)
    SeasonColumnContent(seasons, selectedIndex, focusRequester, onMoveToEpisodes, onSeasonChange, compact, modifier)
    currentComposer.endRestartGroup()?.updateScope(
        ScreenContentWithSettings(seasons, selectedIndex, focusRequester, onMoveToEpisodes, onSeasonChange, compact, modifier, 0)
            as (Composer, Int) -> Unit
    )
}

private const val SEASON_COLUMN_KEY = 1385612874

@NonRestartableComposable
@Composable
private fun SeasonColumnContent(
    seasons: List<*>,
    selectedIndex: Int,
    focusRequester: FocusRequester,
    onMoveToEpisodes: () -> Unit,
    onSeasonChange: (Int) -> Unit,
    compact: Boolean,
    modifier: Modifier,
) {
    LazyColumn(modifier.focusRequester(focusRequester).onPreviewKeyEvent {
        if (it.type == KeyEventType.KeyDown && it.key == Key.DirectionLeft) { onMoveToEpisodes(); true } else false
    }) {
        itemsIndexed(seasons) { index, number ->
            Text(
                (if (index == selectedIndex) "> " else "") + "Season $number",
                Modifier.clickable { onSeasonChange(index) }.padding(if (compact) 6.dp else 8.dp),
            )
        }
    }
}

/**
 * The AI ANALYSIS picker over the page: the series [name], its seasons and the chosen season's episodes of
 * [episodes]; a season click chooses it, an episode click chooses it and hands it on ([onAnalyze]). Its restart is
 * MediaListContent.
 */
@Suppress("UNCHECKED_CAST")
@NonRestartableComposable
@Composable
fun EpisodeAnalysisPanel(
    name: String,
    providerId: Long,
    seasons: List<*>,
    episodes: List<EpisodeEntity>,
    seasonIndex: Int,
    episodeIndex: Int,
    onSeasonChange: (Int) -> Unit,
    onEpisodeIndexChange: (Int) -> Unit,
    onAnalyze: (EpisodeEntity) -> Unit,
    compact: Boolean,
) {
    currentComposer.startRestartGroup(EPISODE_ANALYSIS_PANEL_KEY)
    EpisodeAnalysisPanelContent(name, seasons, episodes, seasonIndex, episodeIndex, onSeasonChange, onEpisodeIndexChange, onAnalyze, compact)
    currentComposer.endRestartGroup()?.updateScope(
        MediaListContent(name, providerId, seasons, episodes, seasonIndex, episodeIndex, onSeasonChange, onEpisodeIndexChange, onAnalyze, compact, 0)
            as (Composer, Int) -> Unit
    )
}

private const val EPISODE_ANALYSIS_PANEL_KEY = 1726539021

@NonRestartableComposable
@Composable
private fun EpisodeAnalysisPanelContent(
    name: String,
    seasons: List<*>,
    episodes: List<EpisodeEntity>,
    seasonIndex: Int,
    episodeIndex: Int,
    onSeasonChange: (Int) -> Unit,
    onEpisodeIndexChange: (Int) -> Unit,
    onAnalyze: (EpisodeEntity) -> Unit,
    compact: Boolean,
) {
    val season = seasons.getOrNull(seasonIndex)
    val seasonEpisodes = episodes.filter { it.season == season }
    Column(Modifier.fillMaxSize().background(Color(0xE6000000)).padding(if (compact) 12.dp else 24.dp).focusable(), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text("AI ANALYSIS · $name")
        LazyRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            itemsIndexed(seasons) { index, number ->
                Text((if (index == seasonIndex) "> " else "") + "Season $number", Modifier.clickable { onSeasonChange(index) }.padding(6.dp))
            }
        }
        LazyColumn {
            itemsIndexed(seasonEpisodes, key = { _, it -> it.id }) { index, episode ->
                Text(
                    (if (index == episodeIndex) "> " else "") + "Analyze S${episode.season}E${episode.episode}  " + episode.title,
                    Modifier.fillMaxWidth().clickable { onEpisodeIndexChange(index); onAnalyze(episode) }.padding(6.dp),
                )
            }
        }
    }
}
