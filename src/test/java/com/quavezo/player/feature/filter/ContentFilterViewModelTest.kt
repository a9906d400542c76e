/*
 * Checks ContentFilterViewModel over an in-memory Room database. Before each test, open seeds one
 * XTREAM provider, one MOVIE category with remote id 7 and five movies in it, and publishes the
 * MOVIE section. The tests drive the model the way a screen would: onScreenStarted, then configure
 * with a kind and folder id, then genre and rating choices, then applyFilter. Between steps they
 * wait with repos.idleUntil, because the model's state flows fill in asynchronously. The cases
 * cover the filtered results and coverage, the stored detail of a focused item, leaving out hidden
 * and locked folders, and refusing an empty folder id.
 */
package com.quavezo.player.feature.filter

import androidx.room.Room
import app.playlist.HiddenCategoryCache
import com.quavezo.player.data.db.CategoryEntity
import com.quavezo.player.data.db.MovieEntity
import com.quavezo.player.data.db.ProviderEntity
import com.quavezo.player.data.db.QuavezoDb
import com.quavezo.player.feature.CatalogRepos
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The content filter over one movie folder, by genre and minimum rating (Room does the filtering). */
@RunWith(RobolectricTestRunner::class)
class ContentFilterViewModelTest {
    private lateinit var db: QuavezoDb
    private lateinit var repos: CatalogRepos

    @Before
    fun open() = runBlocking<Unit> {
        val context = RuntimeEnvironment.getApplication()
        // allowMainThreadQueries lets Room accept the blocking DAO calls issued from the main
        // thread that Robolectric runs the test on.
        db = Room.inMemoryDatabaseBuilder(context, QuavezoDb::class.java).allowMainThreadQueries().build()
        repos = CatalogRepos(context, db)
        // upsert returns the new provider's id, which ties the category and every movie below to
        // this provider.
        val pid = db.providerDao().upsert(ProviderEntity(name = "P", kind = "XTREAM", baseUrl = "http://localhost:1", username = "u", password = "p"))
        db.categoryDao().upsertAll(listOf(CategoryEntity(providerId = pid, kind = "MOVIE", remoteId = "7", name = "Films")))
        // Every movie is in category 7 with year 2020 and an mp4 URL. Only name, genre, rating and
        // addedAt vary, and addedAt decides the result order checked below.
        fun movie(remoteId: String, name: String, genre: String?, rating: Double?, addedAt: Long) = MovieEntity(
            providerId = pid, remoteId = remoteId, name = name, poster = null, categoryId = "7", streamUrl = "http://localhost:1/movie/$remoteId.mp4",
            container = "mp4", year = 2020, rating = rating, plot = null, genre = genre, addedAt = addedAt,
        )
        // Storm's genre holds two names joined by a slash. The genre list asserted later has
        // Action, Comedy and Drama once each, so that string is split and duplicates are merged.
        db.movieDao().upsertAll(listOf(
            movie("1", "Storm", "Action / Drama", 7.5, 100),
            movie("2", "Quiet", "Drama", 4.0, 200),
            movie("3", "Blast", "Action", 8.0, 300),
            movie("4", "Laughs", "Comedy", 9.0, 400),
            // No rating and no metadata job done yet: one title of the folder still waits for its metadata.
            movie("5", "Unrated", "Drama", null, 50),
        ))
        // The movie section is published, as a finished sync leaves it.
        db.catalogPublicationDao().beginPublication(pid, "MOVIE", 1L)
        db.catalogPublicationDao().completePublication(pid, "MOVIE", 2L)
    }

    @After
    fun close() = db.close()

    @Test
    fun filtersTheFolderByGenreAndRating() {
        // As app/tasks/ViewModelFactory.java case 4 builds it.
        val vm = ContentFilterViewModel(repos.providers, repos.catalog, repos.hiddenCategories, repos.locked)
        // This test calls onScreenStarted before configure, while the hidden-and-locked test calls
        // configure alone.
        vm.onScreenStarted()
        vm.configure("movie", "7")
        // The wait needs both ready and a non-empty genre list before the genres are read.
        assertTrue(repos.idleUntil { vm.ready.value && vm.genres.value.isNotEmpty() })
        assertEquals(listOf("Action", "Comedy", "Drama"), vm.genres.value)
        // The folder's coverage comes through loadCategoryMetadata: five titles, one still pending.
        assertTrue(repos.idleUntil { vm.metadataPending.value == 1 })
        // total counts all five movies, including the unrated one reported as pending.
        assertEquals(5, vm.filterCoverage.value?.total)

        // The genre is passed in lower case while the list shows Action, and the results still
        // match it, so the genre comparison ignores case.
        vm.toggleGenre("action")
        vm.setMinimumRating(7.0)
        // Worked case: Storm (7.5, Action / Drama) and Blast (8.0, Action) pass both conditions.
        // Unrated has no rating, so it fails the 7.0 minimum.
        vm.applyFilter()
        // The wait needs a non-zero count and no page still loading, so results is complete when
        // it is read.
        assertTrue(repos.idleUntil { vm.totalCount.value > 0 && !vm.loadingMore.value })
        // Newest first: Blast (added 300) before Storm (100); Quiet is Drama at 4.0, Laughs is Comedy.
        assertEquals(listOf("Blast", "Storm"), vm.results.value.map { it.name })
        assertEquals(2, vm.totalCount.value)
    }

    @Test
    fun aFocusedResultShowsItsStoredPlot() {
        val vm = ContentFilterViewModel(repos.providers, repos.catalog, repos.hiddenCategories, repos.locked)
        vm.onScreenStarted()
        vm.configure("movie", "7")
        assertTrue(repos.idleUntil { vm.ready.value && vm.genres.value.isNotEmpty() })
        // No genre or rating is chosen here, so the results are expected to include Storm.
        vm.applyFilter()
        assertTrue(repos.idleUntil { vm.totalCount.value > 0 && !vm.loadingMore.value })
        val storm = vm.results.value.first { it.name == "Storm" }
        // The plot is written to the stored row after the results were built. The result item was
        // built while the plot was still null, so the plot can only come from the stored row.
        runBlocking { db.movieDao().upsertAll(listOf(db.movieDao().byId(storm.id)!!.copy(plot = "A storm comes."))) }
        // The grid row shows at once; its stored row (with the plot) follows (FocusCoroutine.kt loadFocusedDetail).
        vm.focus(storm)
        // focus runs asynchronously, so the test waits until focusedDetail carries the new plot.
        assertTrue(repos.idleUntil { vm.focusedDetail.value?.plot == "A storm comes." })
    }

    @Test
    fun hiddenAndLockedFoldersAreLeftOutButTheOriginStays() {
        // firstActive returns the provider seeded in open. Its id is used to build both the hidden
        // key and the locked keys.
        val pid = runBlocking { db.providerDao().firstActive()!!.id }
        // Folder 8 is hidden through a key built from provider, kind and folder id.
        val hidden = HiddenCategoryCache.buildKey(pid, "MOVIE", "8")
        // Folders 7 and 9 are both locked. Folder 7 is also the folder the model is configured
        // with below.
        val locked = listOf(repos.locked.key(pid, "CAT:MOVIE:7"), repos.locked.key(pid, "CAT:MOVIE:9"))
        runBlocking {
            db.categoryDao().upsertAll(listOf("8" to "Hidden", "9" to "Locked", "10" to "Open").map { (id, name) ->
                CategoryEntity(providerId = pid, kind = "MOVIE", remoteId = id, name = name)
            })
            repos.hiddenCategories.setHidden(listOf(hidden), true)
            repos.locked.setLocked(locked, true)
        }
        // The hidden and locked settings are undone in finally, so they are reset even when an
        // assertion fails.
        try {
            val vm = ContentFilterViewModel(repos.providers, repos.catalog, repos.hiddenCategories, repos.locked)
            // The kind is given in upper case here and in lower case in the other tests, and
            // onScreenStarted is not called first.
            vm.configure("MOVIE", "7")
            assertTrue(repos.idleUntil { vm.folders.value.isNotEmpty() })
            // The locked folder the screen was opened from stays; the other locked one and the hidden one go.
            assertEquals(setOf("7", "10"), vm.folders.value.map { it.remoteId }.toSet())
            // Only the origin folder 7 starts out selected, although folder 10 is listed too.
            assertEquals(setOf("7"), vm.selectedFolders.value)
        } finally {
            runBlocking {
                repos.hiddenCategories.setHidden(listOf(hidden), false)
                repos.locked.setLocked(locked, false)
            }
        }
    }

    @Test
    fun withoutAFolderTheFilterIsRefused() {
        val vm = ContentFilterViewModel(repos.providers, repos.catalog, repos.hiddenCategories, repos.locked)
        vm.onScreenStarted()
        vm.configure("MOVIE", "")
        // The error is set asynchronously, so the test waits for it before checking the value
        // "folder" and that ready stayed false.
        assertTrue(repos.idleUntil { vm.entryError.value != null })
        assertEquals("folder", vm.entryError.value)
        assertEquals(false, vm.ready.value)
    }
}
