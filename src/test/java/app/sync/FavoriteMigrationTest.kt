/*
 * Checks that building AppViewModel starts FavoriteMigrator, which moves entries from the old
 * favoriteFoldersDs preference store into the favourites table and then empties that store. The
 * test seeds one provider, one channel and one folder set, then builds the view model by hand. It
 * polls with repos.idleUntil until the results appear in both stores.
 */
package app.sync

import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringSetPreferencesKey
import androidx.room.Room
import app.config.BackendUrls
import app.config.DeviceConfigRepository
import app.config.DeviceIdentity
import app.config.DeviceRegistrar
import app.playlist.ChannelLoader
import app.playlist.FolderSetLoader
import app.playlist.favoriteFoldersDs
import com.quavezo.player.data.db.ChannelEntity
import com.quavezo.player.data.db.ProviderEntity
import com.quavezo.player.data.db.QuavezoDb
import com.quavezo.player.feature.CatalogRepos
import com.quavezo.player.feature.app.AppViewModel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import standin.backend.BackendStandIn

/** The favourites of the old folder store move into the database when the app's view model starts (once). */
@RunWith(RobolectricTestRunner::class)
class FavoriteMigrationTest {
    @After
    fun stop() {
        // The address property is set inside the test, so this runs after it to stop the server
        // and remove the property.
        BackendStandIn.stop()
        System.clearProperty(BackendUrls.PROPERTY)
    }

    @Test
    fun legacyFolderFavouritesAreImportedAtStart() {
        // The backend address is set before any repository or view model is built from this
        // context.
        System.setProperty(BackendUrls.PROPERTY, BackendStandIn.start())
        val context = RuntimeEnvironment.getApplication()
        val db = Room.inMemoryDatabaseBuilder(context, QuavezoDb::class.java).build()
        val repos = CatalogRepos(context, db)
        runBlocking {
            val pid = db.providerDao().upsert(ProviderEntity(name = "Home TV", kind = "M3U", baseUrl = "http://localhost:1/a.m3u", username = "", password = ""))
            db.channelDao().upsertAll(listOf(ChannelEntity(providerId = pid, remoteId = "101", name = "News", logo = null, categoryId = "1", streamUrl = "http://localhost:1/101.ts")))
            // Folder 3 of the old store: one known channel, one unknown, one entry without a type.
            context.favoriteFoldersDs.edit { it[stringSetPreferencesKey("folder_3")] = setOf("LIVE|101", "LIVE|999", "bad") }
        }
        // As app/tasks/ViewModelFactory.java case 1 builds it.
        val identity = DeviceIdentity(context)
        // The view model is built only for what its construction starts, and the instance is not
        // kept.
        AppViewModel(
            ChannelLoader(context), DeviceConfigRepository(repos.http, repos.providers, context),
            DeviceRegistrar(context, identity, repos.http), identity,
            FavoriteMigrator(db, db.favoriteDao(), db.providerDao(), db.channelDao(), db.movieDao(), db.seriesDao(), context),
            FolderSetLoader(context), context,
        )
        // idleUntil returns whether the condition came true, so the favourites table is polled
        // instead of read once.
        assertTrue(repos.idleUntil { runBlocking { db.favoriteDao().allFavorites() }.isNotEmpty() })
        val favourite = runBlocking { db.favoriteDao().allFavorites() }.single()
        // The single favourite keeps the channel's kind and remote id, and its folder slot 3 comes
        // from the key folder_3.
        assertEquals(listOf("LIVE", "101", "3"), listOf(favourite.kind, favourite.remoteId, favourite.folderSlot.toString()))
        // The old store is emptied once the import is done.
        assertTrue(repos.idleUntil { runBlocking { context.favoriteFoldersDs.data.first() }.asMap().isEmpty() })
        db.close()
    }
}
