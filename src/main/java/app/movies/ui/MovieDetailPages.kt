@file:JvmName("MovieDetailPages")

package app.movies.ui

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.detail.ContentDetailBackdrop
import app.i18n.LocalAppStrings
import app.provider.job.ProviderReportComponents
import app.sourceanalysis.SourceAnalysisTarget
import com.quavezo.player.data.db.MovieEntity
import com.quavezo.player.feature.movies.MovieDetailViewModel

/**
 * The loaded page of route `movies/{id}`, as the release build's movie detail screen draws it: the poster backdrop with
 * DetailContentLambda kind 1 in it (the header: title, date • duration • rating, genre, plot, credits) and its kind 0
 * action row (PLAY, FAVORITE, AI ANALYSIS, REPORT). PLAY hands [onPlay] the resolved link and the title (the route's
 * player handler takes (link, title)); AI ANALYSIS hands [onAnalyze] the stream's SourceAnalysisTarget; REPORT puts
 * that target in the page's report state, which the provider report dialog (ProviderReportComponents.providerReportDialog)
 * takes: it opens the report of that target (the route entry's ProviderReportViewModel) and clears the state. The play button's last accepted tap time (WorkLambda kind 10 ignores taps within 1.6 s) is kept here.
 */
@Composable
fun MovieDetailPage(
    movie: MovieEntity,
    model: MovieDetailViewModel,
    onPlay: (String, String) -> Unit,
    onAnalyze: (SourceAnalysisTarget?) -> Unit,
) {
    val strings = LocalAppStrings.current
    val lastClickTime = remember { mutableStateOf(0L) }
    val reportTarget = remember { mutableStateOf<SourceAnalysisTarget?>(null) }
    val play = remember(movie.name, onPlay) { { url: String?, _: Long? -> if (url != null) onPlay(url, movie.name) } }
    val content = remember(movie, strings, model, play, onAnalyze) {
        DetailContentLambda(movie, strings, model, play, onAnalyze, lastClickTime, reportTarget)
    }
    ContentDetailBackdrop(movie.poster, Modifier.fillMaxSize()) { content.invoke(this, currentComposer, 0) }
    // Default onReturnFocus (mask 4); the view model is resolved from the route entry's owner on first composition.
    ProviderReportComponents.providerReportDialog(reportTarget.value, { reportTarget.value = null }, null, null, currentComposer, 0, 4)
}
