/*
 * Writes fetched metadata onto a stored movie or series row, but only while the provider and the
 * target row still match what the job started with. Each persist method re-reads both, returns a
 * failed result with a reason string if either changed, overlays the incoming non-null fields on
 * the stored row, writes only on a real difference, then records job success and logs. `incoming`
 * and `existing` are cast to `MovieEntity` or `SeriesEntity`, so callers must pass the type that
 * matches the method they call.
 */
package app.coroutines

import android.util.Log
import app.metadata.EnrichmentResult
import app.metadata.MetadataCoordinator
import app.metadata.MetadataKey
import com.quavezo.player.data.db.MovieEntity
import com.quavezo.player.data.db.ProviderEntity
import com.quavezo.player.data.db.SeriesEntity

internal class MetadataPersister(
    private val coordinator: MetadataCoordinator,
    private val provider: ProviderEntity,
    private val key: MetadataKey,
    private val incoming: Any,
    private val existing: Any
) {

    suspend fun persistMovie(): EnrichmentResult {
        // The provider is re-read here so that metadata fetched under one provider is not written
        // if that provider was replaced or edited in the meantime.
        val current = coordinator.providerDao.byId(key.providerId)
        if (!coordinator.isSameProvider(provider, current)) {
            return EnrichmentResult(false, false, null, null, "provider-changed", null, 0L, 0x6C)
        }
        // A missing row and a row whose local id differs from `existing` both give
        // "movie-removed", so a row deleted and re-inserted under the same remote id is not
        // overwritten.
        val movie = coordinator.movieDao.byRemoteIds(key.providerId, listOf(key.remoteId))
            .firstOrNull()
            ?.takeIf { it.id == (existing as MovieEntity).id }
            ?: return EnrichmentResult(false, false, null, null, "movie-removed", null, 0L, 0x6C)
        // Each field keeps the stored value when the incoming one is null, so enrichment can add
        // or replace values but never clears them.
        val enriched = movie.copy(
            poster = (incoming as MovieEntity).poster ?: movie.poster,
            year = incoming.year ?: movie.year,
            rating = incoming.rating ?: movie.rating,
            plot = incoming.plot ?: movie.plot,
            genre = incoming.genre ?: movie.genre,
            backdrop = incoming.backdrop ?: movie.backdrop,
            releaseDate = incoming.releaseDate ?: movie.releaseDate,
            duration = incoming.duration ?: movie.duration,
            director = incoming.director ?: movie.director,
            cast = incoming.cast ?: movie.cast
        )
        // The upsert is skipped when the merge added nothing, yet success is still recorded below,
        // so the job is not retried.
        val changed = enriched != movie
        if (changed) {
            coordinator.movieDao.upsertAll(listOf(enriched))
        }
        coordinator.metadataJobDao.recordContentSuccess(
            key.providerId,
            key.kind,
            key.remoteId,
            movie.categoryId ?: "",
            System.currentTimeMillis()
        )
        Log.i("QUAVEZO-META-COALESCE", "event=persist provider=${key.providerId} kind=MOVIE remoteId=${key.remoteId} changed=$changed")
        // The enriched movie fills the movie slot and the series slot stays null; `persistSeries`
        // does the reverse.
        return EnrichmentResult(true, changed, enriched, null, null, null, 0L, 0x78)
    }

    suspend fun persistSeries(): EnrichmentResult {
        val current = coordinator.providerDao.byId(key.providerId)
        if (!coordinator.isSameProvider(provider, current)) {
            return EnrichmentResult(false, false, null, null, "provider-changed", null, 0L, 0x6C)
        }
        val series = coordinator.seriesDao.byRemoteIds(key.providerId, listOf(key.remoteId))
            .firstOrNull()
            ?.takeIf { it.id == (existing as SeriesEntity).id }
            ?: return EnrichmentResult(false, false, null, null, "series-removed", null, 0L, 0x6C)
        // Same overlay as for movies, except that series rows carry no duration.
        val enriched = series.copy(
            poster = (incoming as SeriesEntity).poster ?: series.poster,
            year = incoming.year ?: series.year,
            rating = incoming.rating ?: series.rating,
            plot = incoming.plot ?: series.plot,
            genre = incoming.genre ?: series.genre,
            backdrop = incoming.backdrop ?: series.backdrop,
            releaseDate = incoming.releaseDate ?: series.releaseDate,
            director = incoming.director ?: series.director,
            cast = incoming.cast ?: series.cast
        )
        val changed = enriched != series
        if (changed) {
            coordinator.seriesDao.upsertAll(listOf(enriched))
        }
        coordinator.metadataJobDao.recordContentSuccess(
            key.providerId,
            key.kind,
            key.remoteId,
            series.categoryId ?: "",
            System.currentTimeMillis()
        )
        Log.i("QUAVEZO-META-COALESCE", "event=persist provider=${key.providerId} kind=SERIES remoteId=${key.remoteId} changed=$changed")
        return EnrichmentResult(true, changed, null, enriched, null, null, 0L, 0x74)
    }
}
