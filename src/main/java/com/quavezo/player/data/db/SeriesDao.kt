package com.quavezo.player.data.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.RawQuery
import androidx.paging.PagingSource
import androidx.sqlite.db.SupportSQLiteQuery
import kotlinx.coroutines.flow.Flow

/**
 * Series of a provider (series table), the counterpart of MovieDao. The SQL is in SeriesDao_Impl.
 */
@Dao
interface SeriesDao {
    suspend fun byId(id: Long): SeriesEntity?

    suspend fun byRemoteIds(providerId: Long, remoteIds: List<String>): List<SeriesEntity>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun upsertAll(items: List<SeriesEntity>)

    suspend fun count(providerId: Long): Int

    suspend fun countForCategory(providerId: Long, categoryId: String): Int

    /** Series without a category are left out; categories with no series do not appear. */
    suspend fun countsByCategory(providerId: Long): List<CategoryRowCount>

    /**
     * Series missing genre, rating or year that have no metadata job of kind SERIES yet, lowest
     * ids first.
     */
    suspend fun missingMetadataCandidates(providerId: Long, limit: Int): List<MetadataCandidate>

    /** Newest first by updatedAt (null sorts last), id breaking ties. */
    fun observeNewest(providerId: Long, limit: Int): Flow<List<SeriesEntity>>

    /** The same row as byId; the filter screen's detail panel reads it. */
    suspend fun getSeries(id: Long): SeriesEntity?

    /** One window of a category in id order, for a favourite folder that mirrors a source folder. */
    suspend fun favoriteSourceWindow(providerId: Long, categoryId: String, limit: Int, offset: Int): List<SeriesEntity>

    /** Distinct non-blank genres of the series in the given categories. */
    suspend fun genresForSeriesCategories(providerId: Long, categoryIds: List<String>): List<String>

    fun observeGenresForSeriesCategories(providerId: Long, categoryIds: List<String>): Flow<List<String>>

    /** The statement CatalogRepository.buildFilteredQuery builds for the series table. */
    @RawQuery
    suspend fun filterSeriesRaw(query: SupportSQLiteQuery): List<FilterGridItem>

    @RawQuery
    suspend fun countFilteredSeriesRaw(query: SupportSQLiteQuery): Int

    /** Genre and rating coverage of one category against the SERIES metadata jobs. */
    fun observeFilterCoverage(providerId: Long, categoryId: String): Flow<FilterCoverage>

    suspend fun unattemptedFilterMetadataCount(providerId: Long, categoryId: String): Int

    /** Series of a category missing genre or rating that have no SERIES metadata job at all. */
    suspend fun unqueuedFilterCandidates(providerId: Long, categoryId: String, limit: Int): List<MetadataCandidate>

    /** Series updated at or after cutoff, adult categories left out. */
    suspend fun countNew24hSafe(providerId: Long, cutoff: Long): Int

    fun pagedTop(providerId: Long): PagingSource<Int, SeriesGridItem>

    fun pagedNew24hSafe(providerId: Long, cutoff: Long): PagingSource<Int, SeriesGridItem>

    fun pagedAll(providerId: Long): PagingSource<Int, SeriesGridItem>

    fun pagedForCategory(providerId: Long, categoryId: String): PagingSource<Int, SeriesGridItem>

    fun pagedForCategoryAz(providerId: Long, categoryId: String): PagingSource<Int, SeriesGridItem>

    fun pagedForCategoryZa(providerId: Long, categoryId: String): PagingSource<Int, SeriesGridItem>

    fun pagedForCategoryRating(providerId: Long, categoryId: String): PagingSource<Int, SeriesGridItem>

    fun pagedForCategoryOldest(providerId: Long, categoryId: String): PagingSource<Int, SeriesGridItem>

    /** Series whose name contains the query (at most 50, by name). */
    suspend fun search(providerId: Long, query: String): List<SeriesSearchItem>

    /** The same search in one folder, capped at limit rows. */
    suspend fun searchInCategory(providerId: Long, categoryId: String, query: String, limit: Int): List<SeriesSearchItem>
}
