package favorites

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.currentComposer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import app.parental.ScreenProbe
import app.theme.AppHelpers
import app.sync.FavoriteMigrator
import app.sync.ProviderIdentityFactory
import com.quavezo.player.data.db.CatalogCheckpointEntity
import com.quavezo.player.data.db.CategoryEntity
import com.quavezo.player.data.db.ChannelEntity
import com.quavezo.player.data.db.FavoriteFolderEntity
import com.quavezo.player.feature.CatalogFixture
import com.quavezo.player.feature.favorites.FavoriteSourceViewModel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The add view of the favourites: playlist -> category -> page of items; a favourite already held is taken out. */
@RunWith(RobolectricTestRunner::class)
class FavoriteSourcePickerScreenTest {
    private val fx = CatalogFixture()

    @After
    fun close() = fx.close()

    @Test
    fun browsesAPlaylistCategoryAndTogglesAFavourite() {
        val id = fx.addProvider("Home")
        runBlocking {
            fx.db.categoryDao().upsertAll(listOf(CategoryEntity(providerId = id, kind = "LIVE", remoteId = "sport", name = "Sport")))
            fx.db.channelDao().upsertAll(listOf(
                ChannelEntity(providerId = id, remoteId = "7", name = "Arena 1", logo = null, categoryId = "sport", streamUrl = "http://localhost/7.ts"),
            ))
            fx.db.favoriteDao().upsertFolder(FavoriteFolderEntity("LIVE", 3, "Evening"))
        }
        // Built as ServiceProvider builds the container's favoriteMigrator and ViewModelFactory case 6 the view model.
        val migrator = FavoriteMigrator(fx.db, fx.db.favoriteDao(), fx.db.providerDao(), fx.db.channelDao(), fx.db.movieDao(), fx.db.seriesDao(), fx.context)
        val vm = FavoriteSourceViewModel(fx.providers, fx.catalog, migrator, fx.xtream, fx.lockedChannels, fx.hiddenPlaylists)
        val identity = ProviderIdentityFactory.fromProvider(runBlocking { fx.db.providerDao().byId(id)!! })
        val item = runBlocking { vm.sourceItemPage(id, "LIVE", "sport").items[0] as FavoriteContentRef }
        assertTrue(runBlocking { vm.add(item, 2, identity) })

        var closed = 0
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // The picker takes its view model from the store owner (the route's Hilt back stack entry): here a store that
        // already holds this one.
        val owner = object : ViewModelStoreOwner {
            override val viewModelStore = ViewModelStore()
        }
        ViewModelProvider(owner, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = vm as T
        })[FavoriteSourceViewModel::class.java]
        activity.setContent {
            CompositionLocalProvider(LocalViewModelStoreOwner provides owner) {
                AppHelpers.favoriteSourcePicker(CacheKeyFactory.LIVE, { closed++ }, null, currentComposer, 0)
            }
        }
        val screen = ScreenProbe(activity)

        assertTrue(screen.frames { screen.texts().containsAll(listOf("Favorite \u00b7 ADD \u00b7 Live TV", "Home")) })
        screen.click("Home")
        assertTrue(screen.frames { screen.texts().contains("Sport") })
        screen.click("Sport")
        assertTrue(screen.frames { screen.texts().containsAll(listOf("Sport \u00b7 Page 1", "\u2605 Arena 1")) })
        // While the section is not stored in full the page says so; once the sync has stored it (a complete
        // catalog checkpoint, as CatalogPublisher writes it) a reload no longer does.
        assertTrue(screen.texts().contains("Catalog is still syncing. Downloaded items can already be added."))
        runBlocking { fx.db.catalogCheckpointDao().upsert(CatalogCheckpointEntity(id, "LIVE", CatalogCheckpointEntity.FULL_SECTION, 1, true)) }
        screen.click("Reload downloaded items")
        // The reload reads the page anew ("Loading..." meanwhile), now without the note.
        assertTrue(screen.frames { !screen.texts().contains("Catalog is still syncing. Downloaded items can already be added.") && screen.texts().contains("\u2605 Arena 1") })
        // A favourite already held: the tap takes it out.
        screen.click("\u2605 Arena 1")
        val left = fx.await({ runBlocking { migrator.membershipsOf("LIVE", "7").first() } }) { it.isEmpty() }
        assertEquals(emptyList<Int>(), left)
        // One not held yet asks for its folder (the pending favourite); the pick adds it there.
        assertTrue(screen.frames { screen.texts().contains("Arena 1") })
        screen.click("Arena 1")
        val dialog = ScreenProbe(activity, topWindow = true)
        assertTrue(dialog.frames { dialog.texts().contains("ADD TO FAVORITE FOLDER") })
        dialog.click("Evening")
        assertEquals(listOf(3), fx.await({ runBlocking { migrator.membershipsOf("LIVE", "7").first() } }) { it.isNotEmpty() })
        assertTrue(screen.frames { screen.texts().contains("\u2605 Arena 1") })
        assertEquals(0, closed)
    }
}
