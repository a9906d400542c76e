/*
 * Builds a full ProviderRepository over an in-memory Room database and runs its Xtream and Stalker
 * syncs against ProviderStandIn, which serves a JSON catalog file. Each test adds a provider,
 * drives one entry point (full sync, section or folder refresh, category index, manual refresh,
 * filter preparation, cook slice), then reads the DAOs, raw SQL or the repository's prefs and
 * maps. A database and a server are started for each test and torn down after it. Since repository
 * jobs can outlive their call, several tests await a returned Deferred or poll prefs.
 */
package app.sync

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
import app.search.refreshSection as refreshSectionUnlessFresh
import app.sync2.AccountPausedException
import app.sync2.RequestScheduler
import app.sync2.XtreamAccountStatusTest
import app.sync2.XtreamCatalogClient
import app.xml.XmlDateReader
import com.quavezo.player.data.db.QuavezoDb
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import playlist.PlaylistClient
import standin.provider.ProviderStandIn

/** Adding an Xtream provider and syncing its catalog against the provider stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ProviderRepositorySyncTest {
    /**
     * Rebuilt in build() before every test, so no test sees another's rows.
     */
    private lateinit var db: QuavezoDb
    private lateinit var repo: ProviderRepository
    /**
     * A var, because one test restarts ProviderStandIn with its own catalog file and so gets a new
     * address.
     */
    private lateinit var base: String

    @Before
    fun build() {
        // The server is started before the repository, so base is known when the first test adds a
        // provider.
        base = ProviderStandIn.start(XtreamAccountStatusTest.catalogFile())
        val context = RuntimeEnvironment.getApplication()
        db = Room.inMemoryDatabaseBuilder(context, QuavezoDb::class.java).build()
        // One OkHttpClient is shared by the Xtream, playlist, Stalker and XMLTV clients.
        val http = OkHttpClient()
        // The collaborators as the DI container (app/tasks/ServiceProvider.java) builds them.
        val xtream = XtreamCatalogClient(http, RequestScheduler(), context)
        val hiddenPlaylists = HiddenPlaylistStore(context)
        val hiddenCategories = HiddenCategoryCache(context)
        // MetadataCoordinator gets the same XtreamCatalogClient and hidden-playlist and
        // hidden-category stores as the repository, so both work from one shared state.
        val metadata = MetadataCoordinator(
            db.providerDao(), db.movieDao(), db.seriesDao(), db.metadataJobDao(), xtream, hiddenPlaylists, hiddenCategories, db,
        )
        // The arguments are positional, so their order has to follow the constructor's parameter
        // list.
        repo = ProviderRepository(
            context, db.providerDao(), db.catalogCheckpointDao(), db.bootstrapDao(), db.channelDao(),
            db.movieDao(), db.seriesDao(), db.syncStagingDao(), db.episodeDao(), db.favoriteDao(),
            db.watchHistoryDao(), db.categoryDao(), xtream, metadata, db.metadataJobDao(),
            hiddenPlaylists, PlaylistClient(http), StalkerApi(http), PinVerifier(context), StatusHolder(),
            XmlDateReader(http), db.epgDao(), hiddenCategories, LockedChannelStore(context), CacheGovernor(context),
            OrderRepository(context), CatalogPublisher(context, db.catalogPublicationDao(), db.providerDao(), db),
            db.catalogPublicationDao(), PageStateStore(), db,
        )
    }

    @After
    fun close() {
        // The database is closed first and the server stopped afterwards, after every test.
        db.close()
        ProviderStandIn.stop()
    }

    @Test
    fun addedXtreamProviderSyncsItsCatalog() = runBlocking {
        val id = repo.addProvider("Demo", "$base/", "demo", "demo", null)
        // The trailing slash given to addProvider is not kept in the stored baseUrl.
        assertEquals(base, db.providerDao().byId(id)!!.baseUrl)

        // syncProvider returns 3 here, the live channels; the movie and series counts are checked
        // separately below.
        assertEquals(3, repo.syncProvider(id))
        assertEquals(listOf("News", "Sports"), db.categoryDao().forProviderKind(id, "LIVE").map { it.name })
        assertEquals(listOf("Drama"), db.categoryDao().forProviderKind(id, "MOVIE").map { it.name })
        assertEquals(2, db.movieDao().count(id))
        assertEquals(1, db.seriesDao().count(id))
        // The provider's XMLTV guide came with the sync: News One's two programmes.
        assertEquals(2, db.epgDao().countForProvider(id))
        // The first publication of the live section is revision 1.
        assertEquals(1L, db.catalogPublicationDao().committedRevision(id, "LIVE"))
        // The publication (SourceLoadAction -> CategorySyncMerge) recorded each category's merged rows.
        assertEquals(2, db.catalogCheckpointDao().get(id, "LIVE", "10")!!.loadedUntil)
        // The stage is emptied once published.
        assertEquals(0, db.syncStagingDao().channelStageCount(id))
        // Each channel's category link was staged with it and merged into the live memberships.
        val links = withContext(Dispatchers.IO) {
            // Room offers no DAO method for this count, so channel_category is queried directly on
            // Dispatchers.IO.
            db.query("SELECT COUNT(*) FROM channel_category WHERE providerId = ? AND categoryId = ?", arrayOf<Any>(id, "10")).use {
                it.moveToFirst()
                it.getInt(0)
            }
        }
        // Both News channels are linked to category 10.
        assertEquals(2, links)
    }

    @Test
    fun aMovieSectionSyncStagesOnlyItemsOfItsListedFolders() = runBlocking {
        // The provider lists a movie under a folder it does not list: ProviderFetchJob's filter leaves it out.
        ProviderStandIn.stop()
        val json = org.json.JSONObject(XtreamAccountStatusTest.catalogFile().readText())
        // The first movie is copied, then given a new stream_id, a new name and category 99, which
        // the category list doesn't contain.
        json.getJSONArray("vod_streams").put(
            org.json.JSONObject(json.getJSONArray("vod_streams").getJSONObject(0).toString())
                .put("stream_id", 299).put("name", "Stray").put("category_id", "99"),
        )
        // deleteOnExit removes the temporary catalog when the JVM exits.
        val file = java.io.File.createTempFile("catalog", ".json").apply { writeText(json.toString()); deleteOnExit() }
        // base is set again, because the restarted server may be on a new address.
        base = ProviderStandIn.start(file)
        val id = repo.addProvider("Demo", "$base/", "demo", "demo", null)

        // Both movies of Drama, not the stray one, were staged and published.
        assertEquals(2, repo.syncSection(id, "MOVIE"))
        // The movie stage is empty once the section is published.
        assertEquals(0, db.syncStagingDao().movieStageCount(id))
    }

    @Test
    fun anUnforcedRefreshOfAFreshSectionGivesItsRows() = runBlocking {
        val id = repo.addProvider("Demo", "$base/", "demo", "demo", null)
        // The section is published here, so it counts as fresh for the call below.
        assertEquals(2, repo.syncSection(id, "MOVIE"))
        // Published just now: not synced again, but the result is still the section's rows.
        assertEquals(2, repo.refreshSectionUnlessFresh(id, "MOVIE", false).await())
    }

    @Test
    fun aManualRequestForARunningSectionJoinsItsJobWithPriority() = runBlocking {
        val id = repo.addProvider("Demo", "$base/", "demo", "demo", null)
        // Not awaited yet, so the job is still pending when the manual request below arrives.
        val running = repo.refreshSection(id, "MOVIE", false)
        // ShutdownOrCoalesceJob kind 0: no second job; the running one is marked MANUAL and its requests promoted.
        assertSame(running, repo.refreshSection(id, "MOVIE", true))
        val key = repo.sectionKey(id, "MOVIE")
        // The trigger is looked up by sectionKey, the same key the repository uses for its job
        // maps.
        assertEquals("MANUAL", repo.sectionTriggers[key])
        // Right after the join, the test expects the section's loading state to be completed.
        assertTrue(repo.loadingStates[key]!!.state.isCompleted)
        // The joined job still gives the section's two movies.
        assertEquals(2, running.await())
    }

    @Test
    fun aSyncWhoseSectionsCannotBeReadKeepsThePublishedCatalog() = runBlocking {
        // base is passed without a trailing slash here, the form that addProvider stores.
        val id = repo.addProvider("Demo", base, "demo", "demo", null)
        repo.syncProvider(id)
        // With the server gone, the second sync can't read any section.
        ProviderStandIn.stop()
        try {
            repo.syncProvider(id)
            fail("a sync without its provider succeeded")
        } catch (e: java.io.IOException) {
            assertEquals(3, db.channelDao().count(id))
            assertEquals(2, db.movieDao().count(id))
            // The revision stays at 1, so no new publication was made.
            assertEquals(1L, db.catalogPublicationDao().committedRevision(id, "LIVE"))
        }
        // Unit makes the block's value Unit, and so the test method returns void as JUnit
        // requires.
        Unit
    }

    @Test
    fun categoriesIndexedWithinSixHoursAreNotReadAgain() = runBlocking {
        val id = repo.addProvider("Demo", base, "demo", "demo", null)
        assertEquals(true, repo.syncCategories(id))
        assertEquals(listOf("News", "Sports"), db.categoryDao().forProviderKind(id, "LIVE").map { it.name })
        // The categories are emptied in the database only, so a second read from the provider
        // would refill them.
        db.categoryDao().replaceForProviderKind(id, "LIVE", emptyList())
        repo.syncCategories(id)
        // Still empty: the index was checked moments ago, so the provider isn't asked again.
        assertEquals(0, db.categoryDao().countForProviderKind(id, "LIVE"))
        // Indexed seven hours ago: the section is read from the provider again.
        repo.prefs.edit().putLong("indexCheckedAt:$id:LIVE", System.currentTimeMillis() - 7 * 3_600_000L).commit()
        repo.syncCategories(id)
        // Seven hours is past the six-hour limit, so the two live categories come back.
        assertEquals(2, db.categoryDao().countForProviderKind(id, "LIVE"))
    }

    @Test
    fun manualRefreshSkipsAnExpiredAccountAndCountsAnUnreachableOne() = runBlocking {
        val ok = repo.addProvider("Demo", base, "demo", "demo", null)
        val late = repo.addProvider("Late", base, "late", "late", null)
        // The test expects nothing to answer at this address, so this provider is unreachable.
        val gone = repo.addProvider("Gone", "http://127.0.0.1:9", "demo", "demo", null)
        // RefreshResult is compared whole, so every count it holds for these three providers must
        // match.
        assertEquals(RefreshResult(3, 0, 3, 1), repo.runManualRefresh(listOf(ok, late, gone)))
        assertEquals(3, db.channelDao().count(ok))
        assertEquals(2, db.epgDao().countForProvider(ok))
        // The late account is skipped, so it has no channels.
        assertEquals(0, db.channelDao().count(late))
        // The bootstrap row of the good provider is marked catalogReady.
        assertEquals(true, db.bootstrapDao().get(ok)!!.catalogReady)
    }

    @Test
    fun aFilterScreensClaimPreparesItsFolderMetadata() = runBlocking {
        val id = repo.addProvider("Demo", base, "demo", "demo", null)
        repo.syncProvider(id)
        // A fresh object, so the claim belongs to this owner alone and releasePreparation(owner)
        // can match it.
        val owner = Any()
        // The claim is set under the repository's monitor, using the key from
        // ProviderRepository.preparationKey for movie folder 20.
        synchronized(repo) { repo.activeFilterPreparation = FilterPreparationOwner(owner, ProviderRepository.preparationKey(id, "MOVIE", "20")) }
        val deadline = System.currentTimeMillis() + 15_000
        // The preparation runs by itself, so the test polls its readiness pref every 50 ms for up
        // to 15 seconds. Thread.sleep blocks this thread, so the work has to advance on other
        // threads.
        while (repo.prefs.getString("readiness:$id:MOVIE:20", null) == null && System.currentTimeMillis() < deadline) Thread.sleep(50)
        assertEquals("CATALOG,PAGE,SEARCH,FILTER_ATTEMPTED", repo.prefs.getString("readiness:$id:MOVIE:20", null))
        // No movie in folder 20 is left without a filter metadata attempt.
        assertEquals(0, db.movieDao().unattemptedFilterMetadataCount(id, "20"))
        // The claim is released so the preparation doesn't outlive the test.
        repo.releasePreparation(owner)
    }

    @Test
    fun addedStalkerPortalSyncsItsChannels() = runBlocking {
        // addStalker returns a Result, and getOrThrow fails the test if the portal isn't added.
        val id = repo.addStalker("Portal", base, "00:1a:79:00:00:01").getOrThrow()
        assertEquals(1, repo.syncProvider(id))
        assertEquals(listOf("News"), db.categoryDao().forProviderKind(id, "LIVE").map { it.name })
        // Id 1 is the first channel row of this fresh database, which is the portal's only
        // channel.
        val link = db.channelDao().byId(1L)!!.streamUrl
        assertEquals("stalker://ffmpeg http://localhost/ch/501", link)
        assertEquals("$base/live/stalker/001A79000001/501.ts", repo.resolveStreamUrl(id, link))
    }

    @Test
    fun aSyncedStalkerPortalHasAReadyCatalog() = runBlocking {
        val id = repo.addStalker("Portal", base, "00:1a:79:00:00:01").getOrThrow()
        repo.syncProvider(id)
        // A portal offers only its live section, so its one publication makes the catalog ready.
        assertTrue(repo.isCatalogReady(id))
    }

    @Test
    fun aCookSliceOfAStalkerPortalSyncsItsChannels() = runBlocking {
        val id = repo.addStalker("Portal", base, "00:1a:79:00:00:01").getOrThrow()
        // The background cook's slice (CatalogCooker) runs the portal's own sync, not an Xtream section sync.
        assertEquals(1, repo.cookTinySlice(id))
        assertEquals(1, db.channelDao().count(id))
    }

    @Test
    fun expiredAccountDownloadsNothing() = runBlocking {
        val id = repo.addProvider("Late", base, "late", "late", null)
        try {
            repo.syncProvider(id)
            fail("an expired account was synced")
        } catch (e: AccountPausedException) {
            // Nothing was stored before the refusal.
            assertEquals(0, db.channelDao().count(id))
        }
        Unit
    }

    @Test
    fun aLiveFolderRefreshMergesItsChannelsKeepingIdsAndPositions() = runBlocking {
        val id = repo.addProvider("Demo", base, "demo", "demo", null)
        repo.syncProvider(id)
        val kept = db.channelDao().byRemoteId(id, "102")!!
        // The position is changed by hand, so the test can show that the folder merge keeps it.
        db.channelDao().setPosition(kept.id, 5)
        // Raw SQL removes channel 101 without the repository knowing, so only the refresh can
        // bring it back.
        db.openHelper.writableDatabase.execSQL("DELETE FROM channel WHERE providerId = ? AND remoteId = '101'", arrayOf<Any>(id))
        // Folder 10 (News) is fetched again: its lost channel comes back, the kept one is unchanged.
        assertEquals(1, repo.refreshFolder(db.providerDao().byId(id)!!, "LIVE", "10"))
        assertEquals(listOf("101", "102"), db.channelDao().remoteIdsForCategory(id, "10").sorted())
        val after = db.channelDao().byRemoteId(id, "102")!!
        // The kept channel's row id is the same after the merge.
        assertEquals(kept.id, after.id)
        assertEquals(5, after.userPosition)
        // Three channels in total: the two of News and the one of Sports, none doubled.
        assertEquals(3, db.channelDao().count(id))
        // The folder is published as its own section: a complete checkpoint of its two channels.
        val checkpoint = db.catalogCheckpointDao().get(id, "LIVE", "10")!!
        assertTrue(checkpoint.complete)
        assertEquals(2, checkpoint.loadedUntil)
    }
}
