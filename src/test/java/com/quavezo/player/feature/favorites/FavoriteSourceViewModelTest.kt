/*
 * Tests FavoriteSourceViewModel, which lists a playlist folder's items a page at a time and adds a
 * chosen item to a favourites folder. open stores two LIVE channels in folder sport for the
 * provider Home and wires a FavoriteMigrator and the view model over the CatalogFixture. Pages
 * come from Room when the folder is stored and from the catalog server started by ProviderStandIn
 * when it is not, and each page reports which origin served it. The network tests start and stop
 * that server inside try/finally, so a failing assertion still stops it.
 */
package com.quavezo.player.feature.favorites

import app.sync.FavoriteMigrator
import app.sync.ProviderIdentityFactory
import app.sync2.XtreamAccountStatusTest
import com.quavezo.player.data.db.ChannelEntity
import com.quavezo.player.data.db.ProviderEntity
import com.quavezo.player.feature.CatalogFixture
import favorites.FavoriteContentRef
import favorites.FavoriteSourceOrigin
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.provider.ProviderStandIn

/** Favourite sources: a playlist folder read page by page, and an item of it added to a favourites folder. */
@RunWith(RobolectricTestRunner::class)
class FavoriteSourceViewModelTest {
    private val fx = CatalogFixture()
    /**
     * Set in open to the id of Home, the provider holding the two stored channels.
     */
    private var id = 0L
    private lateinit var migrator: FavoriteMigrator
    private lateinit var vm: FavoriteSourceViewModel

    @Before
    fun open() {
        id = fx.addProvider("Home")
        runBlocking {
            fx.db.channelDao().upsertAll(listOf(
                ChannelEntity(providerId = id, remoteId = "7", name = "Arena 1", logo = null, categoryId = "sport", streamUrl = "http://localhost/7.ts"),
                ChannelEntity(providerId = id, remoteId = "8", name = "Arena 2", logo = null, categoryId = "sport", streamUrl = "http://localhost/8.ts"),
            ))
        }
        // Built as ServiceProvider builds the container's favoriteMigrator and ViewModelFactory case 6 the view model.
        migrator = FavoriteMigrator(fx.db, fx.db.favoriteDao(), fx.db.providerDao(), fx.db.channelDao(), fx.db.movieDao(), fx.db.seriesDao(), fx.context)
        vm = FavoriteSourceViewModel(fx.providers, fx.catalog, migrator, fx.xtream, fx.lockedChannels, fx.hiddenPlaylists)
    }

    @After
    fun close() = fx.close()

    /**
     * Reads the provider fresh each time, so the identity reflects the current row.
     */
    private fun identity() = ProviderIdentityFactory.fromProvider(runBlocking { fx.db.providerDao().byId(id)!! })

    @Test
    fun pagesAFolderAndAddsAnItemOnce() {
        // With pageSize 1 from offset 0 the page holds Arena 1 and nextOffset 1. From offset 1 it
        // holds Arena 2 and nextOffset null, since no third channel exists.
        val first = runBlocking { vm.sourceItemPage(id, "LIVE", "sport", pageSize = 1) }
        assertEquals(listOf("Arena 1"), first.items.map { (it as FavoriteContentRef).title })
        assertEquals(1, first.nextOffset)
        assertEquals(FavoriteSourceOrigin.ROOM, first.origin)
        val second = runBlocking { vm.sourceItemPage(id, "LIVE", "sport", offset = 1, pageSize = 1) }
        assertEquals(listOf("Arena 2"), second.items.map { (it as FavoriteContentRef).title })
        assertEquals(null, second.nextOffset)

        val item = first.items[0] as FavoriteContentRef
        // add returns true for a new membership in slot 2. The same item and slot again returns
        // false, leaving exactly one membership.
        assertTrue(runBlocking { vm.add(item, 2, identity()) })
        // The same item again is already a favourite.
        assertFalse(runBlocking { vm.add(item, 2, identity()) })
        assertEquals(listOf(2), runBlocking { migrator.membershipsOf("LIVE", "7").first() })
    }

    @Test
    fun aLockedFolderAndAHiddenPlaylistAreRefused() {
        // The lock key is built from the provider id and the folder's CAT:LIVE:sport name, so the
        // whole folder is locked and reading a page throws.
        runBlocking { fx.lockedChannels.setLocked(listOf(fx.lockedChannels.key(id, "CAT:LIVE:sport")), true) }
        val locked = runCatching { runBlocking { vm.sourceItemPage(id, "LIVE", "sport") } }.exceptionOrNull()
        assertEquals("Folder is locked", locked?.message)

        // The item needs no stored row: the refusal comes from the hidden playlist, checked
        // through add.
        val item = FavoriteContentRef(id, "LIVE", "7", "Arena 1", null, null, null, null, null, 0)
        val expected = identity()
        runBlocking { fx.hiddenPlaylists.setHidden(fx.db.providerDao().byId(id)!!, true) }
        val hidden = runCatching { runBlocking { vm.add(item, 1, expected) } }.exceptionOrNull()
        // The exception message is what the caller receives for a hidden playlist.
        assertEquals("Playlist is no longer available", hidden?.message)
    }

    @Test
    fun aLiveFolderNotStoredIsReadFromTheProviderPageByPage() {
        val base = ProviderStandIn.start(XtreamAccountStatusTest.catalogFile())
        try {
            val pid = runBlocking {
                // Only the provider row is stored, with no channels, so the page has to come from
                // the server.
                fx.db.providerDao().upsert(ProviderEntity(name = "Demo", kind = "XTREAM", baseUrl = base, username = "demo", password = "demo", active = false))
            }
            // Nothing stored: the folder's channels come from get_live_streams; PagedContentLoader kind 1 skips the offset.
            val page = runBlocking { vm.sourceItemPage(pid, "LIVE", "10", offset = 1, pageSize = 1) }
            assertEquals(FavoriteSourceOrigin.NETWORK, page.origin)
            assertEquals(listOf("News Two"), page.items.map { (it as FavoriteContentRef).title })
        } finally {
            ProviderStandIn.stop()
        }
    }

    @Test
    fun aMovieFolderNotStoredIsReadFromTheProviderPageByPage() {
        val base = ProviderStandIn.start(XtreamAccountStatusTest.catalogFile())
        try {
            val pid = runBlocking {
                fx.db.providerDao().upsert(ProviderEntity(name = "Demo", kind = "XTREAM", baseUrl = base, username = "demo", password = "demo", active = false))
            }
            // Nothing stored: the folder's movies come from get_vod_streams (MapEntitiesToItemsSuspend 0), cut to the page.
            val page = runBlocking { vm.sourceItemPage(pid, "MOVIE", "20", offset = 1, pageSize = 1) }
            // The origin shows the page was served by the network, not by Room.
            assertEquals(FavoriteSourceOrigin.NETWORK, page.origin)
            assertEquals(listOf("Short Day"), page.items.map { (it as FavoriteContentRef).title })
            // The item keeps kind MOVIE, so a later add files it among movies rather than
            // channels.
            assertEquals("MOVIE", (page.items[0] as FavoriteContentRef).kind)
        } finally {
            ProviderStandIn.stop()
        }
    }

    @Test
    fun anXtreamAccountTheProviderRefusedIsNoSource() {
        val base = ProviderStandIn.start(XtreamAccountStatusTest.catalogFile())
        try {
            val late = runBlocking {
                // upsert returns the new id, and the full row is read back because
                // isProviderUsable takes the entity.
                val pid = fx.db.providerDao().upsert(ProviderEntity(name = "Late", kind = "XTREAM", baseUrl = base, username = "late", password = "late"))
                fx.db.providerDao().byId(pid)!!
            }
            // The provider reports the account expired (user_info), so the blocked-provider filter (ProviderSelectionCoroutine 2) drops it.
            assertFalse(runBlocking { fx.xtream.isProviderUsable(late) })
            // Only Home, stored in open, remains usable: the refused Late account is dropped from
            // the list.
            assertEquals(listOf("Home"), runBlocking { vm.usableProviders() }.map { it.name })
        } finally {
            ProviderStandIn.stop()
        }
    }
}
