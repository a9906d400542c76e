/*
 * A flow collector with two modes, fixed by which constructor built it. Mode 0 receives episode
 * lists for a series detail view model. Mode 1 receives FilterCoverage values for a content filter
 * view model. Each emit drops values that belong to a request the view model no longer holds. The
 * fields are stored untyped and cast back in emit, so the constructor decides what scope and
 * payload contain.
 */
package app.series

import android.os.SystemClock
import android.util.Log
import com.quavezo.player.data.db.EpisodeEntity
import com.quavezo.player.data.db.FilterCoverage
import com.quavezo.player.feature.filter.ContentFilterViewModel
import com.quavezo.player.feature.series.SeriesDetailViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first

/**
 * The private primary constructor ensures that mode always matches the field types set by one of
 * the two public constructors.
 */
internal class StateCollector private constructor(
    private val mode: Int,
    private val seriesId: Long,
    private val scope: Any,
    private val startedAtMs: Long,
    private val payload: Any,
) : FlowCollector<Any?> {
    /**
     * Mode 0 stores the collecting coroutine as scope and the SeriesDetailViewModel as payload.
     * seriesId must equal the model's loadedSeriesId.
     */
    constructor(scope: CoroutineScope, payload: SeriesDetailViewModel, seriesId: Long, startedAtMs: Long) : this(
        mode = 0,
        seriesId = seriesId,
        scope = scope,
        startedAtMs = startedAtMs,
        payload = payload,
    )

    /**
     * Mode 1 uses seriesId as the request generation, logs startedAtMs as providerId and keeps the
     * category id string in payload.
     */
    constructor(seriesId: Long, scope: ContentFilterViewModel, startedAtMs: Long, payload: String) : this(
        mode = 1,
        seriesId = seriesId,
        scope = scope,
        startedAtMs = startedAtMs,
        payload = payload,
    )

    override suspend fun emit(value: Any?) {
        if (mode != 0) {
            val coverage = value as FilterCoverage
            val viewModel = scope as ContentFilterViewModel
            val currentRequestId = viewModel.generation
            val attemptId = seriesId
            // Coverage from an older generation, or coverage arriving while the screen is
            // inactive, is dropped with no state change and no log.
            if (attemptId != currentRequestId || !viewModel.screenActive) return
            viewModel._filterCoverage.value = coverage
            viewModel._metadataPending.value = coverage.pendingTitles
            Log.i(
                "QUAVEZO-FILTER",
                buildString {
                    append("providerId=")
                    append(startedAtMs)
                    append(" contentType=")
                    append(viewModel.kind)
                    append(" categoryId=")
                    append(payload as String)
                    append(" event=coverage rows=")
                    append(coverage.total)
                    append(" genrePending=")
                    append(coverage.genrePending)
                    append(" ratingPending=")
                    append(coverage.ratingPending)
                    append(" genreUnavailable=")
                    append(coverage.genreUnavailable)
                    append(" ratingUnavailable=")
                    append(coverage.ratingUnavailable)
                    append(" scope=WHOLE_FOLDER")
                },
            )
            // Results are recomputed only after filters were applied. The awaiting-metadata flag
            // is refreshed before the results.
            if (viewModel._hasApplied.value) {
                viewModel._awaitingMetadata.value = viewModel.needsMetadataPreparation()
                viewModel.refreshAppliedResults()
            }
            return
        }
        @Suppress("UNCHECKED_CAST")
        val episodeRows = value as List<EpisodeEntity>
        val viewModel = payload as SeriesDetailViewModel
        val coroutineScope = scope as CoroutineScope
        // A cancelled collector throws here before it publishes any episodes.
        coroutineScope.ensureActive()
        // Rows for a series that is no longer loaded are ignored.
        if (viewModel.loadedSeriesId != seriesId) return
        viewModel._episodes.value = episodeRows
        // Elapsed time since startedAtMs is logged only for non-empty lists.
        if (episodeRows.isNotEmpty()) {
            Log.i(
                "QUAVEZO-PERF",
                "type=SERIES " +
                    "stage=episodes-ready " +
                    "elapsedMs=${SystemClock.elapsedRealtime() - startedAtMs} " +
                    "count=${episodeRows.size}",
            )
        }
        // The logged generation is the list's hashCode, so equal lists log the same value.
        Log.i(
            "QUAVEZO-DETAIL-STATE",
            "seriesId=${seriesId} reason=episodes-update seasonCount=${episodeRows.map { it.season }.distinct().size} " +
                "episodeCount=${episodeRows.size} favorite=unknown focusedAction=unknown " +
                "generation=${episodeRows.hashCode()}",
        )
        // Without a loaded series, the watched set keeps its previous value.
        val series = viewModel._series.value ?: return
        // Episodes watched for at least five seconds count as watched
        val watchedEntries = viewModel.history.watchHistoryDao.observeRecentByKind(series.providerId, "EPISODE", 1500)
            .first()
            .filter { it.positionMs >= 5000L }
            .map { it.remoteId }
            .toSet()
        // The history query suspends, so cancellation and the loaded series are checked again. If
        // another series was opened in the meantime, these watched ids are discarded.
        coroutineScope.ensureActive()
        if (viewModel.loadedSeriesId == seriesId) {
            viewModel._watched.value = watchedEntries
        }
    }
}
