/*
 * Checks the series DAO's filter, genre, coverage, favourite-window and paged A-Z reads against
 * three series in one category of a fresh in-memory database. One series has a genre, one has
 * none, and one has a blank genre plus a queued metadata job, so each read shows how it treats
 * those cases.
 */
package com.quavezo.player.data.db

import androidx.paging.PagingSource
import androidx.room.Room
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The filter, favourite-folder and paged series reads of SeriesDao_Impl on the catalog database. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SeriesDaoTest {
    @Test
    fun filterAndGridReads() = runBlocking {
        val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), QuavezoDb::class.java).build()
        val dao = db.seriesDao()
        fun series(rid: String, name: String, genre: String?, rating: Double?) =
            SeriesEntity(providerId = 1, remoteId = rid, name = name, poster = null, categoryId = "7", year = 2020, rating = rating, plot = null, genre = genre, updatedAt = 1000L)
        // b has a null genre and c a blank " " genre, so genresForSeriesCategories returns only
        // Drama.
        dao.upsertAll(listOf(series("a", "beta", "Drama", 8.0), series("b", "Alpha", null, null), series("c", "gamma", " ", 6.0)))
        // "c" already has a SERIES metadata job, so only "b" is still unqueued.
        db.metadataJobDao().upsert(MetadataJobEntity(providerId = 1, kind = "SERIES", remoteId = "c", categoryId = "7", metadataNeeded = "GENRE", priority = 1))

        assertEquals(listOf("b"), dao.unqueuedFilterCandidates(1, "7", 10).map { it.remoteId })
        assertEquals(listOf("Drama"), dao.genresForSeriesCategories(1, listOf("7")))
        // The coverage total counts all three series in category 7, whatever their genre or job
        // state.
        assertEquals(3, dao.observeFilterCoverage(1, "7").first().total)
        // A window of 10 from offset 0 returns all three series, ordered a, b, c.
        assertEquals(listOf("a", "b", "c"), dao.favoriteSourceWindow(1, "7", 10, 0).map { it.remoteId })

        // The A-Z paging source is loaded once as a refresh with no key and a load size of 10; its
        // page shows Alpha before beta before gamma, so letter case does not change the order.
        val page = dao.pagedForCategoryAz(1, "7").load(PagingSource.LoadParams.Refresh(null, 10, false))
        assertEquals(listOf("Alpha", "beta", "gamma"), (page as PagingSource.LoadResult.Page).data.map { it.name })
        db.close()
    }
}
