/*
 * Builds a fresh in-memory catalog database and the repositories and clients around it, wired by
 * hand so that tests can construct view models and workers without the dependency container. The
 * fields are initialised top to bottom, and later ones take earlier ones. The Xtream client, the
 * preference stores and the metadata coordinator feed both ProviderRepository and
 * CatalogRepository, all on the one database and HTTP client. addProvider inserts a provider row,
 * await pumps the main looper while polling a value, and close shuts the database.
 */
package com.quavezo.player.feature

import android.os.Looper
import androidx.room.Room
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
import com.quavezo.player.data.db.ProviderEntity
import com.quavezo.player.data.db.QuavezoDb
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import playlist.PlaylistClient

/** An in-memory database and the repositories the view models take, as app/tasks/ServiceProvider.java builds them. */
class CatalogFixture {
    val context = RuntimeEnvironment.getApplication()
    /**
     * In memory, so each fixture starts empty and its data goes away with close.
     */
    val db: QuavezoDb = Room.inMemoryDatabaseBuilder(context, QuavezoDb::class.java).build()
    val http = OkHttpClient()
    /**
     * One client, shared by the metadata coordinator and both repositories, so all of them go
     * through the same request scheduler.
     */
    val xtream = XtreamCatalogClient(http, RequestScheduler(), context)
    val hiddenPlaylists = HiddenPlaylistStore(context)
    val hiddenCategories = HiddenCategoryCache(context)
    val lockedChannels = LockedChannelStore(context)
    val order = OrderRepository(context)
    val pageStates = PageStateStore()
    val metadata = MetadataCoordinator(
        db.providerDao(), db.movieDao(), db.seriesDao(), db.metadataJobDao(), xtream, hiddenPlaylists, hiddenCategories, db,
    )
    val providers = ProviderRepository(
        context, db.providerDao(), db.catalogCheckpointDao(), db.bootstrapDao(), db.channelDao(),
        db.movieDao(), db.seriesDao(), db.syncStagingDao(), db.episodeDao(), db.favoriteDao(),
        db.watchHistoryDao(), db.categoryDao(), xtream, metadata, db.metadataJobDao(),
        hiddenPlaylists, PlaylistClient(http), StalkerApi(http), PinVerifier(context), StatusHolder(),
        XmlDateReader(http), db.epgDao(), hiddenCategories, lockedChannels, CacheGovernor(context),
        order, CatalogPublisher(context, db.catalogPublicationDao(), db.providerDao(), db),
        db.catalogPublicationDao(), pageStates, db,
    )
    val catalog = CatalogRepository(
        db.providerDao(), db.channelDao(), db.movieDao(), db.seriesDao(), db.episodeDao(), db.categoryDao(),
        db.favoriteDao(), db.epgDao(), xtream, metadata, StalkerApi(http), order, db.catalogPublicationDao(), db,
        db.catalogCheckpointDao(),
    )

    /**
     * Returns the new provider's row id from upsert; runBlocking makes the insert finish before
     * the caller goes on.
     */
    fun addProvider(name: String, active: Boolean = true): Long = runBlocking {
        db.providerDao().upsert(
            ProviderEntity(name = name, kind = "XTREAM", baseUrl = "http://localhost/", username = "u", password = "p", active = active),
        )
    }

    /** Runs the main looper (viewModelScope) until [done] holds for what [read] gives, or 10 s pass. */
    fun <T> await(read: () -> T, done: (T) -> Boolean): T {
        val deadline = System.currentTimeMillis() + 10_000
        // The value is read once before the loop, so a condition that already holds returns
        // without idling the looper; on timeout the last value read is returned and the caller's
        // assert decides.
        var value = read()
        while (!done(value) && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
            value = read()
        }
        return value
    }

    fun close() = db.close()
}
