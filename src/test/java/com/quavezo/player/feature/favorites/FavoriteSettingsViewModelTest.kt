/*
 * Tests FavoriteSettingsViewModel's rename, hide and clear on one favourites folder over a
 * CatalogFixture database. The test and the view model share one FavoriteMigrator, which seeds the
 * folder rows. A membership added through it therefore shows up in the folders flow the view model
 * exposes. Each edit is followed by fx.await polling the collected folder list until the change
 * appears.
 */
package com.quavezo.player.feature.favorites

import androidx.lifecycle.viewModelScope
import app.lock.pin.PinVerifier
import app.sync.FavoriteMigrator
import com.quavezo.player.data.db.ChannelEntity
import com.quavezo.player.data.db.FavoriteFolderEntity
import com.quavezo.player.feature.CatalogFixture
import favorites.CacheKeyFactory
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Favourite folder settings: rename, hide and clear a folder; the folder row stays after clear. */
@RunWith(RobolectricTestRunner::class)
class FavoriteSettingsViewModelTest {
    private val fx = CatalogFixture()

    @After
    fun close() = fx.close()

    @Test
    fun renameHideAndClearFolder() {
        val id = fx.addProvider("Home")
        // Built as ServiceProvider builds the container's favoriteMigrator.
        val migrator = FavoriteMigrator(
            fx.db, fx.db.favoriteDao(), fx.db.providerDao(), fx.db.channelDao(), fx.db.movieDao(), fx.db.seriesDao(), fx.context,
        )
        runBlocking {
            // Folder rows must exist before the toggle below can put a channel into slot 3.
            migrator.seedFolders()
            fx.db.channelDao().upsertAll(listOf(
                ChannelEntity(providerId = id, remoteId = "7", name = "Arena 1", logo = null, categoryId = "sport", streamUrl = "http://localhost/7.ts"),
            ))
            val now = System.currentTimeMillis()
            // A LIVE publication begun and completed at the same instant is recorded for the
            // provider before the channel is placed in a folder.
            fx.db.catalogPublicationDao().beginPublication(id, "LIVE", now)
            fx.db.catalogPublicationDao().completePublication(id, "LIVE", now)
            // The Triple of provider id, kind and remote id names the channel, and 3 is the folder
            // slot. The empty lambda ignores the callback.
            migrator.toggleMembership(Triple(id, "LIVE", "7"), 3) {}
        }
        // The membership is confirmed before the view model exists, so the clear at the end has
        // something to remove.
        assertEquals(listOf(3), runBlocking { migrator.membershipsOf("LIVE", "7").first() })

        // Built as ViewModelFactory builds it (case 5).
        val model = FavoriteSettingsViewModel(migrator, PinVerifier(fx.context))
        var folders: List<FavoriteFolderEntity?> = emptyList()
        model.viewModelScope.launch { model.folders(CacheKeyFactory.LIVE).collect { folders = it } }
        // fx.await polls the list filled by the collector until slot 3 is present.
        val folder = fx.await({ folders.firstOrNull { it?.slot == 3 } }) { it != null }!!

        // The padded name is expected back trimmed, as Sport.
        model.rename(folder, "  Sport  ")
        assertEquals("Sport", fx.await({ folders.first { it?.slot == 3 }!!.name }) { it == "Sport" })

        model.setHidden(folder, true)
        assertEquals(true, fx.await({ folders.first { it?.slot == 3 }!!.hidden }) { it })

        model.clear(folder)
        assertEquals(emptyList<Int>(), fx.await({ runBlocking { migrator.membershipsOf("LIVE", "7").first() } }) { it.isEmpty() })
        // Clearing empties the folder's memberships but keeps its row: the folders list still
        // holds all 16 entries.
        assertEquals(16, folders.size)
    }
}
