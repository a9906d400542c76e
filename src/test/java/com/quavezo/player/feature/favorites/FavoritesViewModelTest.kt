/*
 * Exercises FavoritesViewModel and FavoriteMigrator over one CatalogFixture database. Each test
 * writes channels through the channel DAO and adds them to numbered folders with toggleMembership,
 * then reads them back. Because the migrator and the view model share the fixture's DAOs, both see
 * the same favourite rows. folderItems emits asynchronously, so it is collected on viewModelScope
 * and polled with fx.await. The cases cover listing a favourite and removing it with a second
 * toggle, playing a live favourite with a queue of the channels that still match, and calling
 * FavoriteLoadCoroutine directly.
 */
package com.quavezo.player.feature.favorites

import androidx.lifecycle.viewModelScope
import app.sync.ChannelSelector
import app.sync.FavoriteMigrator
import app.sync.ItemFlowHolder
import app.sync.State
import app.favorite.ToastManager
import com.quavezo.player.data.db.ChannelEntity
import com.quavezo.player.feature.CatalogFixture
import favorites.CacheKeyFactory
import favorites.FavoriteLoadCoroutine
import favorites.FavoriteItemUi
import favorites.SeenKeys
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Favourites: a channel put into a folder is listed in that folder, and toggling it again takes it out. */
@RunWith(RobolectricTestRunner::class)
class FavoritesViewModelTest {
    /**
     * JUnit creates one test instance per test, so each test gets its own fixture, and close
     * releases it afterwards.
     */
    private val fx = CatalogFixture()

    @After
    fun close() = fx.close()

    @Test
    fun channelAddedToFolderIsListedThere() {
        val id = fx.addProvider("Home")
        // Built as ServiceProvider builds the container's favoriteMigrator.
        val migrator = FavoriteMigrator(
            fx.db, fx.db.favoriteDao(), fx.db.providerDao(), fx.db.channelDao(), fx.db.movieDao(), fx.db.seriesDao(), fx.context,
        )
        // toggleMembership reports its outcome only through a callback. The value is captured in
        // result and returned out of runBlocking, and the assertion below expects true for this
        // first toggle.
        val added = runBlocking {
            fx.db.channelDao().upsertAll(listOf(
                ChannelEntity(providerId = id, remoteId = "7", name = "Arena 1", logo = null, categoryId = "sport", streamUrl = "http://localhost/7.ts"),
            ))
            val now = System.currentTimeMillis()
            // Beginning and then completing a publication with the same timestamp leaves the
            // provider's LIVE section marked as published.
            fx.db.catalogPublicationDao().beginPublication(id, "LIVE", now)
            fx.db.catalogPublicationDao().completePublication(id, "LIVE", now)
            var result = false
            // The key is the triple (provider id, section, remote id) and the folder number is 3.
            // The later membership checks and the second toggle use the same key and folder.
            migrator.toggleMembership(Triple(id, "LIVE", "7"), 3) { result = it }
            result
        }
        assertEquals(true, added)

        // Built as ViewModelFactory builds it (case 8).
        val model = FavoritesViewModel(fx.providers, migrator, fx.db.channelDao(), ChannelSelector(), ItemFlowHolder(), SeenKeys())
        var items: List<FavoriteItemUi> = emptyList()
        // The collector copies every emission into items, and fx.await keeps reading items until
        // the list is non-empty.
        model.viewModelScope.launch { model.folderItems(CacheKeyFactory.LIVE, 3).collect { items = it } }
        val listed = fx.await({ items }) { it.isNotEmpty() }
        assertEquals(listOf("Arena 1"), listed.map { it.title })
        // membershipsOf looks a channel up by section and remote id, and first() takes only its
        // current emission, expected here to be exactly folder 3.
        assertEquals(listOf(3), runBlocking { migrator.membershipsOf("LIVE", "7").first() })

        // The same folder again takes the channel out.
        runBlocking { migrator.toggleMembership(Triple(id, "LIVE", "7"), 3) {} }
        // After the second toggle of the same key and folder, the first emission is empty, so the
        // channel is in no folder at all.
        assertEquals(emptyList<Int>(), runBlocking { migrator.membershipsOf("LIVE", "7").first() })
    }

    @Test
    fun aLiveFavoritePlaysWithOnlyTheStillMatchingChannelsAsItsQueue() {
        val id = fx.addProvider("Home")
        val migrator = FavoriteMigrator(
            fx.db, fx.db.favoriteDao(), fx.db.providerDao(), fx.db.channelDao(), fx.db.movieDao(), fx.db.seriesDao(), fx.context,
        )
        // Every channel shares the provider, the sport category and a stream URL ending in its
        // remote id, so the played URL shows which channel ran.
        fun channel(remoteId: String, name: String) =
            ChannelEntity(providerId = id, remoteId = remoteId, name = name, logo = null, categoryId = "sport", streamUrl = "http://localhost/live/u/p/$remoteId.ts")
        runBlocking {
            fx.db.channelDao().upsertAll(listOf(channel("7", "Arena 1"), channel("8", "Arena 2")))
            val now = System.currentTimeMillis()
            fx.db.catalogPublicationDao().beginPublication(id, "LIVE", now)
            fx.db.catalogPublicationDao().completePublication(id, "LIVE", now)
            // Both channels go into folder 3, so the folder lists two items.
            migrator.toggleMembership(Triple(id, "LIVE", "7"), 3) {}
            migrator.toggleMembership(Triple(id, "LIVE", "8"), 3) {}
        }
        val queue = ChannelSelector()
        val model = FavoritesViewModel(fx.providers, migrator, fx.db.channelDao(), queue, ItemFlowHolder(), SeenKeys())
        var items: List<FavoriteItemUi> = emptyList()
        model.viewModelScope.launch { model.folderItems(CacheKeyFactory.LIVE, 3).collect { items = it } }
        // Waiting for exactly two items makes sure both favourites are listed before channel 8 is
        // renamed below. listed keeps that earlier snapshot, still carrying the old name.
        val listed = fx.await({ items }) { it.size == 2 }
        // The provider renamed channel 8 since it was favourited: it no longer counts as that favourite.
        runBlocking { fx.db.channelDao().upsertAll(listOf(channel("8", "Arena 2 HD"))) }

        val played = mutableListOf<Pair<String, String>>()
        // playLiveFromFolder receives the whole listed folder and the chosen item, and calls back
        // with the URL and title it plays.
        model.playLiveFromFolder(listed, listed.first { it.remoteId == "7" }) { url, title -> played += url to title }
        assertEquals(listOf("http://localhost/live/u/p/7.ts" to "Arena 1"), fx.await({ played.toList() }) { it.isNotEmpty() })
        // The queue held by the ChannelSelector contains only channel 7, even though listed still
        // holds the renamed channel 8.
        assertEquals(listOf("7"), (queue.selection.value as State).channels.map { (it as ChannelEntity).remoteId })

        // The renamed one is not played: the favourite is reported unavailable.
        ToastManager.messageQueue.value = null
        model.playLiveFromFolder(listed, listed.first { it.remoteId == "8" }) { url, title -> played += url to title }
        assertEquals("Favorite unavailable in the current playlist", fx.await({ ToastManager.messageQueue.value?.text }) { it != null })
        // played still holds only the entry for channel 7, so nothing was played for channel 8.
        assertEquals(1, played.size)
    }

    @Test
    fun theFavoritesLoadReturnsTheListItBuilt() {
        val id = fx.addProvider("Home")
        val migrator = FavoriteMigrator(
            fx.db, fx.db.favoriteDao(), fx.db.providerDao(), fx.db.channelDao(), fx.db.movieDao(), fx.db.seriesDao(), fx.context,
        )
        val model = FavoritesViewModel(fx.providers, migrator, fx.db.channelDao(), ChannelSelector(), ItemFlowHolder(), SeenKeys())
        val built: Any = runBlocking {
            fx.db.channelDao().upsertAll(listOf(
                ChannelEntity(providerId = id, remoteId = "7", name = "Arena 1", logo = null, categoryId = "sport", streamUrl = "http://localhost/7.ts"),
            ))
            // Unlike the tests above, this one skips the publication step and uses folder 1. The
            // assertion still expects the channel in the built list.
            migrator.toggleMembership(Triple(id, "LIVE", "7"), 1) {}
            // FavoriteLoadCoroutine is built with the model, section and folder, then invoked with
            // a pair of every favourite row and every provider row. The value it returns is the
            // list being checked.
            FavoriteLoadCoroutine(model, CacheKeyFactory.LIVE, 1)(fx.db.favoriteDao().allFavorites() to fx.db.providerDao().all())
        }
        // The result is typed Any, so it is cast to a list and each element to FavoriteItemUi
        // before the titles are compared.
        assertEquals(listOf("Arena 1"), (built as List<*>).map { (it as FavoriteItemUi).title })
    }
}
