/*
 * Tests LiveViewModel. Each test builds it from CatalogFixture's repositories plus a fresh
 * ItemFlowHolder, PrivateItemIndex, ChannelSelector, SavedStateHandle and PinnedFolderStore.
 * Folders and channels are written straight through the DAOs. The model's categories and content
 * flows are collected on viewModelScope and polled with fx.await, because they fill in
 * asynchronously. A content state carries a categoryId, a loading flag, the channels and a
 * catalogRevision, and the tests wait for the right folder with loading false before reading
 * channels. The cases cover pinned-folder order, the fallback when no playlist is active, folder
 * preparation, locked folders, handing a channel to source analysis and refreshing now-and-next.
 */
package com.quavezo.player.feature.live

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.db.reminder.ProgramGuide
import app.lock.pin.PrivateItemIndex
import app.playlist.PinnedFolderStore
import app.sync.ChannelSelector
import app.sync.ItemFlowHolder
import com.quavezo.player.data.db.CategoryEntity
import com.quavezo.player.data.db.ChannelEntity
import com.quavezo.player.feature.CatalogFixture
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Live TV: the folders of the active playlist with the pinned one first, and the channels of the chosen folder. */
@RunWith(RobolectricTestRunner::class)
class LiveViewModelTest {
    /**
     * Each test gets its own fixture, and close releases it afterwards. Lock state, as the
     * locked-folder test notes, needs undoing by hand.
     */
    private val fx = CatalogFixture()

    @After
    fun close() = fx.close()

    @Test
    fun pinnedFolderFirstAndChannelsOfTheSelectedFolder() {
        val id = fx.addProvider("Home")
        val pinned = PinnedFolderStore(fx.context)
        runBlocking {
            fx.db.categoryDao().upsertAll(listOf(
                CategoryEntity(providerId = id, kind = "LIVE", remoteId = "news", name = "News"),
                CategoryEntity(providerId = id, kind = "LIVE", remoteId = "sport", name = "Sports"),
            ))
            fx.db.channelDao().upsertAll(listOf(
                ChannelEntity(providerId = id, remoteId = "1", name = "Arena 1", logo = null, categoryId = "sport", streamUrl = "http://localhost/1.ts"),
                ChannelEntity(providerId = id, remoteId = "2", name = "Daily", logo = null, categoryId = "news", streamUrl = "http://localhost/2.ts"),
            ))
            // hasCachedEntry(id, "sport") is the only call on the pinned store before the model is
            // built, and the assertion below expects the sport folder to come first.
            pinned.hasCachedEntry(id, "sport")
        }
        // Built as ViewModelFactory builds it (case 12).
        val model = LiveViewModel(
            fx.providers, fx.catalog, fx.pageStates, fx.hiddenCategories, fx.lockedChannels, ItemFlowHolder(),
            PrivateItemIndex(), fx.db.epgDao(), ChannelSelector(), ProgramGuide(fx.context, fx.db.reminderDao()),
            fx.db.channelDao(), SavedStateHandle(), pinned,
        )
        // Both flows get a collector so that their values fill in; the test reads only value.
        model.viewModelScope.launch { model.categories.collect {} }
        model.viewModelScope.launch { model.content.collect {} }
        val folders = fx.await({ model.categories.value }) { it.size == 2 }
        // Sports comes before News even though its name sorts later alphabetically.
        assertEquals(listOf("Sports", "News"), folders.map { it.name })

        model.selectCategory("news")
        // The wait checks the category id as well as loading, so a settled state for another
        // folder is not mistaken for this one.
        val content = fx.await({ model.content.value }) { it.categoryId == "news" && !it.loading }
        // channels is cast because the state's list is not typed as ChannelEntity.
        assertEquals(listOf("Daily"), (content.channels as List<ChannelEntity>).map { it.name })
    }

    @Test
    fun withNoActivePlaylistTheFoldersAndChannelsComeFromTheSamePlaylist() {
        // Remote imports store playlists inactive; with none active the live screen uses the first, for both lists.
        val first = fx.addProvider("First", active = false)
        // Both providers use the remote folder id news, so only the provider id tells their
        // folders and channels apart.
        val second = fx.addProvider("Second", active = false)
        runBlocking {
            fx.db.categoryDao().upsertAll(listOf(
                CategoryEntity(providerId = first, kind = "LIVE", remoteId = "news", name = "News"),
                CategoryEntity(providerId = second, kind = "LIVE", remoteId = "news", name = "Other news"),
            ))
            fx.db.channelDao().upsertAll(listOf(
                ChannelEntity(providerId = first, remoteId = "2", name = "Daily", logo = null, categoryId = "news", streamUrl = "http://localhost/2.ts"),
                ChannelEntity(providerId = second, remoteId = "3", name = "Elsewhere", logo = null, categoryId = "news", streamUrl = "http://localhost/3.ts"),
            ))
        }
        val model = LiveViewModel(
            fx.providers, fx.catalog, fx.pageStates, fx.hiddenCategories, fx.lockedChannels, ItemFlowHolder(),
            PrivateItemIndex(), fx.db.epgDao(), ChannelSelector(), ProgramGuide(fx.context, fx.db.reminderDao()),
            fx.db.channelDao(), SavedStateHandle(), PinnedFolderStore(fx.context),
        )
        model.viewModelScope.launch { model.categories.collect {} }
        model.viewModelScope.launch { model.content.collect {} }
        val folders = fx.await({ model.categories.value }) { it.isNotEmpty() }
        // Only News is listed; Other news belongs to the second playlist.
        assertEquals(listOf("News"), folders.map { it.name })
        model.selectCategory("news")
        val content = fx.await({ model.content.value }) { it.categoryId == "news" && !it.loading }
        // Elsewhere is also in a news folder, but in the second playlist, so the channels come
        // from the same playlist as the folders.
        assertEquals(listOf("Daily"), (content.channels as List<ChannelEntity>).map { it.name })
    }

    @Test
    fun aFolderOpenedFromTheScreenIsPreparedWithItsStoredRows() {
        val id = fx.addProvider("Home")
        runBlocking {
            fx.db.categoryDao().upsertAll(listOf(CategoryEntity(providerId = id, kind = "LIVE", remoteId = "news", name = "News")))
            fx.db.channelDao().upsertAll(listOf(
                ChannelEntity(providerId = id, remoteId = "2", name = "Daily", logo = null, categoryId = "news", streamUrl = "http://localhost/2.ts"),
            ))
            // The LIVE section is published before the folder is prepared.
            fx.db.catalogPublicationDao().beginPublication(id, "LIVE", 1L)
            fx.db.catalogPublicationDao().completePublication(id, "LIVE", 2L)
        }
        val model = LiveViewModel(
            fx.providers, fx.catalog, fx.pageStates, fx.hiddenCategories, fx.lockedChannels, ItemFlowHolder(),
            PrivateItemIndex(), fx.db.epgDao(), ChannelSelector(), ProgramGuide(fx.context, fx.db.reminderDao()),
            fx.db.channelDao(), SavedStateHandle(), PinnedFolderStore(fx.context),
        )
        model.viewModelScope.launch { model.content.collect {} }
        // The screen's folder pick (CategorySelectAction) runs the preparation (QuavezoSuspendTask 15).
        model.ensureCategoryReady("news")
        // _categoryPreparation is read directly, and the wait ends when preparedId matches the
        // folder that was asked for.
        val prepared = fx.await({ model._categoryPreparation.value }) { it.preparedId == "news" }
        assertEquals(id, prepared.providerId)
        // minimumCount is expected to be 1, and exactly one channel is stored in this folder.
        assertEquals(1, prepared.minimumCount)
        val content = fx.await({ model.content.value }) { it.categoryId == "news" && !it.loading }
        assertEquals(listOf("Daily"), (content.channels as List<ChannelEntity>).map { it.name })
    }

    @Test
    fun aLockedFolderShowsNoChannelsAndFollowsTheCatalogRevision() {
        val id = fx.addProvider("Home")
        runBlocking {
            fx.db.categoryDao().upsertAll(listOf(CategoryEntity(providerId = id, kind = "LIVE", remoteId = "vault", name = "Vault")))
            fx.db.channelDao().upsertAll(listOf(
                ChannelEntity(providerId = id, remoteId = "2", name = "Daily", logo = null, categoryId = "vault", streamUrl = "http://localhost/2.ts"),
            ))
            // The key comes from lockKey below and is removed with the same key at the end of the
            // test.
            fx.lockedChannels.setLocked(listOf(lockKey(id)), true)
        }
        val model = LiveViewModel(
            fx.providers, fx.catalog, fx.pageStates, fx.hiddenCategories, fx.lockedChannels, ItemFlowHolder(),
            PrivateItemIndex(), fx.db.epgDao(), ChannelSelector(), ProgramGuide(fx.context, fx.db.reminderDao()),
            fx.db.channelDao(), SavedStateHandle(), PinnedFolderStore(fx.context),
        )
        model.viewModelScope.launch { model.content.collect {} }
        model.selectCategory("vault")
        // The first settled state is awaited before the publication, so the next wait can only end
        // on a state emitted afterwards.
        fx.await({ model.content.value }) { it.categoryId == "vault" && !it.loading }
        // A publication of the live section re-emits the blocked folder with its revision, still without channels.
        runBlocking {
            // The wait below needs catalogRevision 1, which only a state emitted after this
            // publication is expected to carry.
            fx.db.catalogPublicationDao().beginPublication(id, "LIVE", 1L)
            fx.db.catalogPublicationDao().completePublication(id, "LIVE", 2L)
        }
        val content = fx.await({ model.content.value }) { it.categoryId == "vault" && it.catalogRevision == 1L }
        assertEquals(emptyList<Any>(), content.channels)
        // The lock is kept in the app's files: undone so later tests see the folder unlocked.
        runBlocking { fx.lockedChannels.setLocked(listOf(lockKey(id)), false) }
    }

    /**
     * channelKey combines the provider id with the CAT:LIVE:vault string that names the locked
     * folder.
     */
    private fun lockKey(providerId: Long) = app.playlist.LockedChannelStore.channelKey(providerId, "CAT:LIVE:vault")

    @Test
    fun aChannelIsHandedToSourceAnalysisWithItsStreamUrl() {
        val id = fx.addProvider("Home")
        // The channel is only built in memory and never stored; the target is still expected to
        // carry its kind, URL and title.
        val channel = ChannelEntity(providerId = id, remoteId = "7", name = "Daily", logo = null, categoryId = "news", streamUrl = "http://localhost/7.ts")
        val model = LiveViewModel(
            fx.providers, fx.catalog, fx.pageStates, fx.hiddenCategories, fx.lockedChannels, ItemFlowHolder(),
            PrivateItemIndex(), fx.db.epgDao(), ChannelSelector(), ProgramGuide(fx.context, fx.db.reminderDao()),
            fx.db.channelDao(), SavedStateHandle(), PinnedFolderStore(fx.context),
        )
        var target: app.sourceanalysis.SourceAnalysisTarget? = null
        // The target arrives through the callback, so the test waits until it is set.
        model.resolveForAnalysis(channel) { target = it }
        val found = fx.await({ target }) { it != null }!!
        assertEquals(app.sourceanalysis.ContentKind.LIVE, found.kind)
        assertEquals("http://localhost/7.ts", found.resolvedUrl)
        assertEquals("Daily", found.title)
    }

    @Test
    fun aGuideImportedWhileTheChannelsAreShownBringsTheirNowAndNextWithinAMinute() {
        val id = fx.addProvider("Home")
        runBlocking {
            fx.db.categoryDao().upsertAll(listOf(CategoryEntity(providerId = id, kind = "LIVE", remoteId = "news", name = "News")))
            fx.db.channelDao().upsertAll(listOf(
                ChannelEntity(providerId = id, remoteId = "2", name = "Daily", logo = null, categoryId = "news", streamUrl = "http://localhost/2.ts"),
            ))
        }
        val model = LiveViewModel(
            fx.providers, fx.catalog, fx.pageStates, fx.hiddenCategories, fx.lockedChannels, ItemFlowHolder(),
            PrivateItemIndex(), fx.db.epgDao(), ChannelSelector(), ProgramGuide(fx.context, fx.db.reminderDao()),
            fx.db.channelDao(), SavedStateHandle(), PinnedFolderStore(fx.context),
        )
        // selectCategory is only called once activeProviderId has a value.
        fx.await({ model.activeProviderId.value }) { it != null }
        model.selectCategory("news")
        // No collector is started on content in this test; the wait reads content.value until a
        // settled state with channels appears.
        val channel = fx.await({ model.content.value }) { !it.loading && it.channels.isNotEmpty() }.channels[0] as ChannelEntity
        // The page loaded with no guide yet; the XMLTV import stores the programme on air afterwards.
        val now = System.currentTimeMillis()
        // The programme started a minute ago and ends in an hour, so it is on air at now.
        runBlocking {
            fx.db.epgDao().upsertAll(listOf(
                com.quavezo.player.data.db.EpgEntity(channelId = channel.id, title = "Morning News", description = null, startMs = now - 60_000, endMs = now + 3_600_000),
            ))
        }
        // The main looper is advanced by 61 seconds, past one minute, so work the model schedules
        // on it within that time gets to run and read the new guide row.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(61))
        // nowNext maps a channel id to a pair whose first element is the programme on air, and the
        // wait ends once that element is present.
        val nowNext = fx.await({ model.nowNext.value[channel.id] }) { it?.first != null }
        assertEquals("Morning News", nowNext?.first?.title)
    }
}
