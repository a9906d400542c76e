/*
 * Streams one provider's filter coverage for a content kind, and adds an M3U playlist from the
 * account screen. The coverage path reads the provider's kind once, picks the movie or series
 * coverage flow, skips repeated values and converts each one before emitting. The playlist path
 * sets busy, validates input, adds and prepares the provider, and starts a state refresh alongside
 * a full sync. It then requires at least one channel; any failure but cancellation becomes an
 * error result, and busy is cleared on every exit.
 */
package app.sync

// Blocks of FocusCoroutine.kt moved out unchanged (its series and movie folder focus and the filter screen's focused
// detail stand there, run by SeriesListViewModel / MoviesViewModel / ContentFilterViewModel): the filter screen's
// provider coverage and the account screen's M3U add; see excluded-sources.txt.

import android.util.Log
import androidx.lifecycle.viewModelScope
import app.logging.redact
import app.ui.playlist.AddPlaylistResult
import com.quavezo.player.data.db.FilterCoverage
import com.quavezo.player.data.db.FilterGridItem
import com.quavezo.player.feature.filter.ContentFilterViewModel
import com.quavezo.player.feature.movies.MoviesViewModel
import com.quavezo.player.feature.series.SeriesListViewModel
import com.quavezo.player.feature.settings.AccountPlaylistViewModel
import java.net.URI
import java.util.Locale
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch

/** Emits the provider's filter coverage for the given content kind. */
private suspend fun FlowCollector<FilterProviderKindCoverage>.runFocusedProviderKind(
    repo: ProviderRepository,
    providerId: Long,
    kind: String,
    filterKey: String,
) {
    val xtream = repo.providerDao.byId(providerId)?.kind == "XTREAM"
    // Locale.ROOT uppercasing lets "movie" match; any other kind emits one default coverage and
    // completes.
    val flow: Flow<FilterCoverage> = when (kind.uppercase(Locale.ROOT)) {
        "MOVIE" -> repo.movieDao.observeFilterCoverage(providerId, filterKey)
        "SERIES" -> repo.seriesDao.observeFilterCoverage(providerId, filterKey)
        else -> flowOf(FilterCoverage())
    }
    flow.distinctUntilChanged().collect { coverage ->
        emit(coverage.toProviderCoverage(xtream))
    }
}

private suspend fun AccountPlaylistViewModel.runAddM3uPlaylist(name: String, url: String) {
    _busy.value = true; _result.value = null
    try {
    repo.awaitReady()
    val safeName = name.trim(); val safeUrl = url.trim()
    require(safeName.isNotEmpty() && safeUrl.isNotEmpty()) { "Please fill all fields" }
    require(runCatching { URI(safeUrl) }.getOrNull()?.scheme.equals("http", true) ||
        runCatching { URI(safeUrl) }.getOrNull()?.scheme.equals("https", true)) { "M3U URL must start with http:// or https://" }
    val providerId = repo.addM3uProvider(safeName, safeUrl)
    bootstrap.prepare(providerId)
    // Launched separately so the state refresh runs while the sync below proceeds.
    viewModelScope.launch { refreshProviderState(providerId) }
    repo.syncProvider(providerId)
    val channelCount = repo.countChannels(providerId)
    require(channelCount > 0) { "M3U playlist contains no playable channels" }
    Log.i("NOVA-PROVIDER", "providerId=$providerId displayName=${safeName.take(80)} " +
        "type=M3U status=added source=ACCOUNT")
    _result.value = AddPlaylistResult("Playlist Added Successfully", true)
    } catch (cancel: CancellationException) {
        throw cancel
    } catch (error: Throwable) {
        // A null or blank message falls back to the generic text.
        val message = error.message?.takeUnless { it.isBlank() } ?: "Could not add playlist"
        _result.value = AddPlaylistResult("Error: $message", false)
    } finally { _busy.value = false }
}
