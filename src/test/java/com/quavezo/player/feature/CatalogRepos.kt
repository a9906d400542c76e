/*
 * Builds one set of repositories over a given context and database, so the view model tests
 * construct their view models with the same collaborators. The shared pieces are created once as
 * fields: the single OkHttpClient feeds the Xtream, Stalker and playlist clients, and metadata is
 * handed to both providers and catalog. idleUntil drives the Robolectric main looper in a polling
 * loop, so coroutines running on the main thread make progress while a test waits for a condition.
 */
package com.quavezo.player.feature

import android.content.Context
import android.os.Looper
import app.audit.PageStateStore
import app.catalog2.StalkerApi
import app.clock.CatalogPublisher
import app.lock.pin.PinVerifier
import app.metadata.MetadataCoordinator
import app.playback.CacheGovernor
import app.playlist.HiddenCategoryCache
import app.playlist.HiddenPlaylistStore
import app.playlist.LockedChannelStore
import app.playlist.OrderRepository
import app.sync.CatalogRepository
import app.sync.ProviderRepository
import app.sync.StatusHolder
import app.sync2.RequestScheduler
import app.sync2.XtreamCatalogClient
import app.xml.XmlDateReader
import com.quavezo.player.data.db.QuavezoDb
import okhttp3.OkHttpClient
import org.robolectric.Shadows.shadowOf
import playlist.PlaylistClient

/** The repositories the view models take, built as the DI container (app/tasks/ServiceProvider.java) builds them. */
class CatalogRepos(context: Context, val db: QuavezoDb) {
    /**
     * One client for every network-facing object below, so all requests in a test go through the
     * same connection pool.
     */
    val http = OkHttpClient()
    val xtream = XtreamCatalogClient(http, RequestScheduler(), context)
    val hiddenPlaylists = HiddenPlaylistStore(context)
    val hiddenCategories = HiddenCategoryCache(context)
    val locked = LockedChannelStore(context)
    val orders = OrderRepository(context)
    val stalker = StalkerApi(http)
    /**
     * Built before providers and catalog because both take it as an argument.
     */
    val metadata = MetadataCoordinator(
        db.providerDao(), db.movieDao(), db.seriesDao(), db.metadataJobDao(), xtream, hiddenPlaylists, hiddenCategories, db,
    )
    val providers = ProviderRepository(
        context, db.providerDao(), db.catalogCheckpointDao(), db.bootstrapDao(), db.channelDao(),
        db.movieDao(), db.seriesDao(), db.syncStagingDao(), db.episodeDao(), db.favoriteDao(),
        db.watchHistoryDao(), db.categoryDao(), xtream, metadata, db.metadataJobDao(),
        hiddenPlaylists, PlaylistClient(http), stalker, PinVerifier(context), StatusHolder(),
        XmlDateReader(http), db.epgDao(), hiddenCategories, locked, CacheGovernor(context),
        orders, CatalogPublisher(context, db.catalogPublicationDao(), db.providerDao(), db),
        db.catalogPublicationDao(), PageStateStore(), db,
    )
    val catalog = CatalogRepository(
        db.providerDao(), db.channelDao(), db.movieDao(), db.seriesDao(), db.episodeDao(), db.categoryDao(),
        db.favoriteDao(), db.epgDao(), xtream, metadata, stalker, orders, db.catalogPublicationDao(), db,
        db.catalogCheckpointDao(),
    )

    /** Runs the main looper (viewModelScope) until [done] holds or five seconds pass. */
    fun idleUntil(done: () -> Boolean): Boolean {
        // The deadline is wall-clock time. A condition that never holds ends the loop with false
        // after about five seconds instead of failing here.
        val end = System.currentTimeMillis() + 5_000
        while (System.currentTimeMillis() < end) {
            // Runs the tasks queued on the Robolectric main looper. Without this, work posted to
            // the main thread would never run and the condition could not change.
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return true
            // The short pause lets background work, such as Room or network calls, post its
            // results before the next check.
            Thread.sleep(10)
        }
        // Callers decide what a timeout means: some assert on the result, others go on and check
        // the state themselves.
        return false
    }
}
