/*
 * Gives Room access to the movies table, and every query is scoped to one provider id. Most
 * orderings are offered three ways: as Flows that recompute after writes to the table, as
 * PagingSources for Paging, and as suspend LIMIT/OFFSET windows where the caller supplies the
 * offset. Search and count queries follow the same filters. mergeCategorySnapshot upserts a
 * folder's items and deletes stale ids in one transaction, and two statements rewrite or prune
 * rows by stream-URL prefix. The metadata queries select rows lacking both poster and rating, and
 * one checks metadata_jobs so a movie that already has a job is not returned.
 */
package com.quavezo.player.data.db

import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.Query
import androidx.room.RawQuery
import androidx.room.Transaction
import androidx.room.Upsert
import androidx.sqlite.db.SupportSQLiteQuery
import kotlinx.coroutines.flow.Flow

/**
 * Every abstract method carries SQL that Room implements; getMovie and mergeCategorySnapshot are
 * default bodies built only on those generated methods.
 */
@Dao
interface MovieDao {
    // Full-list reads.
    @Query("SELECT * FROM movies WHERE categoryId = :cat AND providerId = :pid COLLATE NOCASE ORDER BY title COLLATE NOCASE")
    fun observeForCategory(pid: Long, cat: String): Flow<List<MovieEntity>>

    /**
     * Same filter and order as observeForCategory, capped at :limit rows.
     */
    @Query("SELECT * FROM movies WHERE categoryId = :cat AND providerId = :pid COLLATE NOCASE ORDER BY title COLLATE NOCASE LIMIT :limit")
    fun observeForCategoryLimited(pid: Long, cat: String, limit: Int): Flow<List<MovieEntity>>

    /**
     * Newest additions first; with no tie-breaker, rows sharing an addedAt may come back in any
     * order.
     */
    @Query("SELECT * FROM movies WHERE providerId = :pid COLLATE NOCASE ORDER BY addedAt DESC LIMIT :limit")
    fun observeTop(pid: Long, limit: Int): Flow<List<MovieEntity>>

    /**
     * Runs the same statement as observeTop, so both emit identical lists for the same pid and
     * limit.
     */
    @Query("SELECT * FROM movies WHERE providerId = :pid COLLATE NOCASE ORDER BY addedAt DESC LIMIT :limit")
    fun observeNewest(pid: Long, limit: Int): Flow<List<MovieEntity>>

    // Paged lists.
    @Query("SELECT * FROM movies WHERE providerId = :pid COLLATE NOCASE ORDER BY addedAt DESC")
    fun pagedTop(pid: Long): PagingSource<Int, MovieEntity>

    /**
     * Room's generated source is invalidated by writes to movies, which makes the pager reload.
     */
    @Query("SELECT * FROM movies WHERE providerId = :pid COLLATE NOCASE ORDER BY title COLLATE NOCASE ASC")
    fun pagedAll(pid: Long): PagingSource<Int, MovieEntity>

    /**
     * Title breaks ties between movies sharing an addedAt, so their order stays stable across page
     * loads.
     */
    @Query("SELECT * FROM movies WHERE categoryId = :cat AND providerId = :pid COLLATE NOCASE ORDER BY addedAt DESC, title COLLATE NOCASE ASC")
    fun pagedForCategory(pid: Long, cat: String): PagingSource<Int, MovieEntity>

    @Query("SELECT * FROM movies WHERE categoryId = :cat AND providerId = :pid COLLATE NOCASE ORDER BY title COLLATE NOCASE ASC")
    fun pagedForCategoryAz(pid: Long, cat: String): PagingSource<Int, MovieEntity>

    @Query("SELECT * FROM movies WHERE categoryId = :cat AND providerId = :pid COLLATE NOCASE ORDER BY title COLLATE NOCASE DESC")
    fun pagedForCategoryZa(pid: Long, cat: String): PagingSource<Int, MovieEntity>

    /**
     * SQLite sorts NULL below every value, so under DESC the unrated movies land last, ordered by
     * title.
     */
    @Query("SELECT * FROM movies WHERE categoryId = :cat AND providerId = :pid COLLATE NOCASE ORDER BY rating DESC, title COLLATE NOCASE ASC")
    fun pagedForCategoryRating(pid: Long, cat: String): PagingSource<Int, MovieEntity>

    @Query("SELECT * FROM movies WHERE categoryId = :cat AND providerId = :pid COLLATE NOCASE ORDER BY addedAt ASC, title COLLATE NOCASE ASC")
    fun pagedForCategoryOldest(pid: Long, cat: String): PagingSource<Int, MovieEntity>

    // LIKE-based search; every search matches both title and category.
    @Query("SELECT * FROM movies WHERE providerId = :pid COLLATE NOCASE AND (title LIKE '%' || :q || '%' OR categoryId LIKE '%' || :q || '%') ORDER BY title COLLATE NOCASE ASC")
    suspend fun search(pid: Long, q: String): List<MovieSearchItem>

    /**
     * Offset page of the newest rows: with a page size of 50, the third page uses offset 100 and
     * reads rows 100 to 149. Inserts made between calls shift the later windows.
     */
    @Query("SELECT * FROM movies WHERE providerId = :pid COLLATE NOCASE ORDER BY addedAt DESC LIMIT :limit OFFSET :offset")
    suspend fun windowTop(pid: Long, limit: Int, offset: Int): List<MovieGridItem>

    @Query("SELECT * FROM movies WHERE providerId = :pid COLLATE NOCASE ORDER BY title COLLATE NOCASE ASC LIMIT :limit OFFSET :offset")
    suspend fun windowAll(pid: Long, limit: Int, offset: Int): List<MovieGridItem>

    /**
     * Favorites are joined where the favorite's videoId equals the movie's remoteId and filterType
     * is 'local'. An empty :cat turns the folder filter off, so cat='' returns favorites from
     * every folder, highest favorite id first. A movie that matches several favorite rows appears
     * once per match.
     */
    @Query("""
        SELECT m.*, m.categoryId AS sourceCategoryId FROM movies m
        INNER JOIN favorite_move_entity f
            ON f.videoId = m.remoteId
           AND f.filterType = 'local'
        WHERE m.providerId = :pid
          AND (:cat = '' OR m.categoryId = :cat)
        ORDER BY f.id DESC
        LIMIT :limit OFFSET :offset
    """)
    suspend fun favoriteSourceWindow(pid: Long, cat: String, limit: Int, offset: Int): List<MovieEntity>

    /**
     * SQLite LIKE ignores ASCII case by default, and a % or _ in :q acts as a wildcard.
     */
    @Query("SELECT * FROM movies WHERE providerId = :pid COLLATE NOCASE AND categoryId = :cat COLLATE NOCASE AND (title LIKE '%' || :q || '%' OR categoryId LIKE '%' || :q || '%') ORDER BY title COLLATE NOCASE ASC LIMIT :limit")
    suspend fun searchInCategory(pid: Long, cat: String, q: String, limit: Int): List<MovieSearchItem>

    /**
     * Uses the same order as pagedForCategory, so the windowed and paged views of a folder agree.
     */
    @Query("SELECT * FROM movies WHERE providerId = :pid COLLATE NOCASE AND categoryId = :cat COLLATE NOCASE ORDER BY addedAt DESC, title COLLATE NOCASE ASC LIMIT :limit OFFSET :offset")
    suspend fun windowForCategory(pid: Long, cat: String, limit: Int, offset: Int): List<MovieGridItem>

    @Query("SELECT * FROM movies WHERE providerId = :pid COLLATE NOCASE AND categoryId = :cat COLLATE NOCASE ORDER BY title COLLATE NOCASE ASC LIMIT :limit OFFSET :offset")
    suspend fun windowForCategoryAz(pid: Long, cat: String, limit: Int, offset: Int): List<MovieGridItem>

    @Query("SELECT * FROM movies WHERE providerId = :pid COLLATE NOCASE AND categoryId = :cat COLLATE NOCASE ORDER BY title COLLATE NOCASE DESC LIMIT :limit OFFSET :offset")
    suspend fun windowForCategoryZa(pid: Long, cat: String, limit: Int, offset: Int): List<MovieGridItem>

    @Query("SELECT * FROM movies WHERE providerId = :pid COLLATE NOCASE AND categoryId = :cat COLLATE NOCASE ORDER BY rating DESC, title COLLATE NOCASE ASC LIMIT :limit OFFSET :offset")
    suspend fun windowForCategoryRating(pid: Long, cat: String, limit: Int, offset: Int): List<MovieGridItem>

    @Query("SELECT * FROM movies WHERE providerId = :pid COLLATE NOCASE AND categoryId = :cat COLLATE NOCASE ORDER BY addedAt ASC, title COLLATE NOCASE ASC LIMIT :limit OFFSET :offset")
    suspend fun windowForCategoryOldest(pid: Long, cat: String, limit: Int, offset: Int): List<MovieGridItem>

    @Query("SELECT COUNT(*) FROM movies WHERE providerId = :pid COLLATE NOCASE")
    suspend fun count(pid: Long): Int

    @Query("SELECT COUNT(*) FROM movies WHERE providerId = :pid COLLATE NOCASE AND categoryId = :cat COLLATE NOCASE")
    fun observeCategoryCount(pid: Long, cat: String): Flow<Int>

    /**
     * NULL and empty categoryIds share one '__NONE__' bucket: rows with NULL, '' and 'A' give
     * ('__NONE__', 2) and ('A', 1).
     */
    @Query("SELECT COALESCE(NULLIF(categoryId, ''), '__NONE__') AS cat, COUNT(*) AS c FROM movies WHERE providerId = :pid COLLATE NOCASE GROUP BY cat")
    suspend fun countsByCategory(pid: Long): List<CategoryRowCount>

    // Search match count within a single category folder, over title and category.
    @Query("SELECT COUNT(*) FROM movies WHERE providerId = :pid AND categoryId = :cat AND (title LIKE '%' || :q || '%' OR categoryId LIKE '%' || :q || '%')")
    suspend fun countSearchInCategory(pid: Long, cat: String, q: String): Int

    /**
     * Removes only this folder's movies; metadata_jobs rows are not touched by this statement.
     */
    @Query("DELETE FROM movies WHERE providerId = :pid COLLATE NOCASE AND categoryId = :cat COLLATE NOCASE")
    suspend fun deleteForCategory(pid: Long, cat: String)

    @Query("DELETE FROM movies WHERE providerId = :pid COLLATE NOCASE")
    suspend fun deleteForProvider(pid: Long)

    /** Delete the given remoteIds; callers chunk the list to stay under SQLite's bind-variable limit. */
    @Query("DELETE FROM movies WHERE providerId = :pid COLLATE NOCASE AND remoteId IN (:remoteIds)")
    suspend fun deleteByRemoteIds(pid: Long, remoteIds: List<String>)

    /** Existing remoteId set for a provider/category (key column only). */
    @Query("SELECT remoteId FROM movies WHERE providerId = :pid COLLATE NOCASE AND categoryId = :cat COLLATE NOCASE")
    suspend fun remoteIdsForCategory(pid: Long, cat: String): List<String>

    /** Category of a remoteId across the whole provider, not a single category. */
    @Query("SELECT categoryId FROM movies WHERE providerId = :pid COLLATE NOCASE AND remoteId = :rid LIMIT 1")
    suspend fun categoryIdForRemote(pid: Long, rid: String): String?

    /** Per-folder movies without metadata (posterPath and rating NULL), newest first. */
    @Query("SELECT * FROM movies WHERE providerId = :pid COLLATE NOCASE AND categoryId = :cat COLLATE NOCASE AND posterPath IS NULL AND rating IS NULL ORDER BY addedAt DESC LIMIT :limit")
    suspend fun missingMetadataCandidatesForCategory(pid: Long, cat: String, limit: Int): List<MetadataCandidate>

    /** Whole-provider equivalents with no `categoryId` filter. */
    @Query("SELECT COUNT(*) FROM movies WHERE providerId = :pid COLLATE NOCASE AND posterPath IS NULL AND rating IS NULL")
    suspend fun countMissingMetadata(pid: Long): Int

    /**
     * A candidate needs both posterPath and rating NULL, so a movie with a rating but no poster is
     * skipped.
     */
    @Query("SELECT * FROM movies WHERE providerId = :pid COLLATE NOCASE AND posterPath IS NULL AND rating IS NULL ORDER BY addedAt DESC LIMIT :limit")
    suspend fun missingMetadataCandidates(pid: Long, limit: Int): List<MetadataCandidate>

    /** Movies in a folder whose metadata was never attempted. */
    @Query("SELECT COUNT(*) FROM movies WHERE providerId = :pid COLLATE NOCASE AND categoryId = :cat COLLATE NOCASE AND metadataAttemptedAt = 0 AND posterPath IS NULL")
    fun observeUnattemptedFilterMetadataCount(pid: Long, cat: String): Flow<Int>

    /**
     * Unlike the missing-metadata queries, this ignores rating: an unattempted movie with a rating
     * but no poster still counts.
     */
    @Query("SELECT COUNT(*) FROM movies WHERE providerId = :pid COLLATE NOCASE AND categoryId = :cat COLLATE NOCASE AND metadataAttemptedAt = 0 AND posterPath IS NULL")
    suspend fun unattemptedFilterMetadataCount(pid: Long, cat: String): Int

    /**
     * WithMetadata is COUNT(*), every movie in the folder, while exact counts only those with a
     * poster: 40 movies with 25 posters give 40 and 25. An empty folder yields one row of zeros.
     */
    @Query("SELECT COALESCE(m.categoryId, :cat) AS categoryId, COUNT(*) AS WithMetadata, COALESCE(SUM(CASE WHEN m.posterPath IS NOT NULL THEN 1 ELSE 0 END), 0) AS exact FROM movies m WHERE m.providerId = :pid COLLATE NOCASE AND m.categoryId = :cat COLLATE NOCASE")
    fun observeFilterCoverage(pid: Long, cat: String): Flow<FilterCoverage>

    /**
     * Runs in one Room transaction, so readers never see the upserts without the deletions, and an
     * exception in any chunk rolls back every chunk.
     */
    @Transaction
    suspend fun mergeCategorySnapshot(
        pid: Long,
        items: List<MovieEntity>,
        staleRemoteIds: List<String>
    ) {
        // Chunks of 500 keep each statement's bind-variable count bounded; 1,200 items make three
        // calls of 500, 500 and 200.
        items.chunked(500).forEach { if (it.isNotEmpty()) upsertAll(it) }
        // Deletion runs after the upserts, so a remoteId that appears both in items and in
        // staleRemoteIds ends up deleted. An empty stale list issues no DELETE.
        staleRemoteIds.chunked(500).forEach { if (it.isNotEmpty()) deleteByRemoteIds(pid, it) }
    }

    /**
     * Replaces the leading :oldPrefix of each matching streamUrl with :newPrefix and stores
     * :newPrefix as streamOrigin. With oldPrefix "ab" and newPrefix "xyz", "ab/1" becomes "xyz" ||
     * SUBSTR("ab/1", 3), which is "xyz/1". The prefix test is an exact, case-sensitive match.
     */
    @Query("UPDATE movies SET streamUrl = :newPrefix || SUBSTR(streamUrl, LENGTH(:oldPrefix) + 1), streamOrigin = :newPrefix WHERE providerId = :pid AND SUBSTR(streamUrl, 1, LENGTH(:oldPrefix)) = :oldPrefix")
    suspend fun moveStreamOrigin(pid: Long, oldPrefix: String, newPrefix: String)

    /**
     * Because :prefix is used as a LIKE pattern, any % or _ in it matches arbitrary text and ASCII
     * case is ignored. A NULL streamUrl makes NOT LIKE yield NULL, so such rows are kept.
     */
    @Query("DELETE FROM movies WHERE providerId = :pid AND streamUrl NOT LIKE :prefix || '%'")
    suspend fun removeOtherStreamOrigins(pid: Long, prefix: String)

    /**
     * Returns null when no row has this id.
     */
    @Query("SELECT * FROM movies WHERE id = :id")
    suspend fun byId(id: Long): MovieEntity?

    /** The same row as byId; the filter screen's detail panel reads it. */
    suspend fun getMovie(id: Long): MovieEntity? = byId(id)

    /**
     * remoteIds with no row are simply absent, and there is no ORDER BY, so the results need not
     * follow the input order.
     */
    @Query("SELECT * FROM movies WHERE providerId = :pid AND remoteId IN (:remoteIds)")
    suspend fun byRemoteIds(pid: Long, remoteIds: List<String>): List<MovieEntity>

    /**
     * Inserts each entity, or updates the row that already has the same primary key.
     */
    @Upsert
    suspend fun upsertAll(items: List<MovieEntity>)

    // ───── Smart / dynamic-folder reads (cross-category) ───────────────────
    // Filters apply at the SQL level, scoped to one provider.

    /** Genres of the movies in the given categories. */
    @Query("SELECT genres FROM movies WHERE providerId = :pid COLLATE NOCASE AND categoryId IN (:cats)")
    suspend fun genresForMovieCategories(pid: Long, cats: List<String>): List<String>

    /**
     * Yields one genres value per movie, duplicates included; an empty :cats list matches no rows.
     */
    @Query("SELECT genres FROM movies WHERE providerId = :pid COLLATE NOCASE AND categoryId IN (:cats)")
    fun observeGenresForMovieCategories(pid: Long, cats: List<String>): Flow<List<String>>

    /**
     * An empty :genre turns off the genre filter. rating >= :minRating is never true for NULL, so
     * unrated movies are excluded even when minRating is 0.0.
     */
    @Query("""
        SELECT COUNT(*) AS c FROM movies
        WHERE providerId = :pid COLLATE NOCASE
          AND categoryId IN (:cats)
          AND (:genre = '' OR LOWER(genres) LIKE '%' || :genre || '%')
          AND rating >= :minRating
    """)
    suspend fun countFilteredMovies(pid: Long, cats: List<String>, genre: String, minRating: Double): Int

    /**
     * When :newest is false, the CASE gives NULL for every row, so all rows tie and rating DESC
     * then title decide the order. When it is true, addedAt DESC decides first.
     */
    @Query("""
        SELECT * FROM movies
        WHERE providerId = :pid COLLATE NOCASE
          AND categoryId IN (:cats)
          AND (:genre = '' OR LOWER(genres) LIKE '%' || :genre || '%')
          AND rating >= :minRating
        ORDER BY
          CASE WHEN :newest THEN addedAt END DESC,
          rating DESC,
          title COLLATE NOCASE ASC
        LIMIT :limit OFFSET :offset
    """)
    suspend fun filterMovies(pid: Long, cats: List<String>, genre: String, minRating: Double, newest: Boolean, limit: Int, offset: Int): List<FilterGridItem>

    /**
     * The NOT EXISTS clause skips movies that already have a 'MOVIE' job row for the same provider
     * and remoteId, so enqueuing the result cannot clash with the metadata_jobs primary key.
     */
    @Query("""
        SELECT remoteId FROM movies
        WHERE providerId = :pid COLLATE NOCASE
          AND categoryId = :cat COLLATE NOCASE
          AND posterPath IS NULL AND rating IS NULL
          AND metadataAttemptedAt = 0
          AND NOT EXISTS (
              SELECT 1 FROM metadata_jobs
              WHERE providerId = movies.providerId
                AND kind = 'MOVIE'
                AND remoteId = movies.remoteId
          )
        ORDER BY addedAt DESC LIMIT :limit
    """)
    suspend fun unqueuedFilterCandidates(pid: Long, cat: String, limit: Int): List<MetadataCandidate>

    /**
     * Emits the provider's whole catalogue A–Z after each write, with no limit.
     */
    @Query("SELECT * FROM movies WHERE providerId = :pid COLLATE NOCASE ORDER BY title COLLATE NOCASE ASC")
    fun observeForProvider(pid: Long): Flow<List<MovieEntity>>

    @Query("SELECT remoteId FROM movies WHERE providerId = :pid")
    fun remoteIds(pid: Long): Flow<List<String>>

    @Query("SELECT COUNT(*) FROM movies WHERE providerId = :pid COLLATE NOCASE AND categoryId = :cat COLLATE NOCASE")
    suspend fun countForCategory(pid: Long, cat: String): Int

    /**
     * Returns every metadata-less remoteId in the folder, whether or not it was attempted or
     * already has a job.
     */
    @Query("SELECT remoteId FROM movies WHERE providerId = :pid COLLATE NOCASE AND categoryId = :cat COLLATE NOCASE AND posterPath IS NULL AND rating IS NULL")
    suspend fun missingFilterMetadataRemoteIdsForCategory(pid: Long, cat: String): List<String>

    /**
     * The caller's SQL must select columns whose names match FilterGridItem's fields.
     */
    @RawQuery
    suspend fun filterMoviesRaw(query: SupportSQLiteQuery): List<FilterGridItem>

    /**
     * The caller's SQL must return the count as the first column of its first row, for example
     * SELECT COUNT(*).
     */
    @RawQuery
    suspend fun countFilteredMoviesRaw(query: SupportSQLiteQuery): Int

    // 24h "NEW" reads: rows added at or after :sinceMs, bounded by the provider's newest row.
    // Search matches title and category.
    @Query("SELECT COUNT(*) FROM movies WHERE providerId = :pid COLLATE NOCASE AND addedAt >= :sinceMs AND addedAt <= (SELECT MAX(addedAt) FROM movies WHERE providerId = :pid COLLATE NOCASE)")
    suspend fun countNew24hSafe(pid: Long, sinceMs: Long): Int

    /**
     * Rows need addedAt at or after :sinceMs and no later than the provider's largest addedAt. A
     * provider with no movies makes MAX NULL, so nothing matches.
     */
    @Query("""SELECT * FROM movies WHERE providerId = :pid AND addedAt >= :sinceMs AND addedAt <= (SELECT MAX(addedAt) FROM movies WHERE providerId = :pid COLLATE NOCASE) AND (title LIKE '%' || :q || '%' OR categoryId LIKE '%' || :q || '%') ORDER BY addedAt DESC, title COLLATE NOCASE ASC LIMIT :limit""")
    suspend fun searchNew24h(pid: Long, q: String, sinceMs: Long, limit: Int): List<MovieSearchItem>

    /**
     * Counts the same rows that searchNew24h matches, with the same bounds but without the limit.
     */
    @Query("""SELECT COUNT(*) FROM movies WHERE providerId = :pid AND addedAt >= :sinceMs AND addedAt <= (SELECT MAX(addedAt) FROM movies WHERE providerId = :pid COLLATE NOCASE) AND (title LIKE '%' || :q || '%' OR categoryId LIKE '%' || :q || '%')""")
    suspend fun countSearchNew24h(pid: Long, q: String, sinceMs: Long): Int

    /**
     * Uses the same rows and order as pagedNew24hSafe, so the windowed and paged views agree.
     */
    @Query("SELECT * FROM movies WHERE providerId = :pid COLLATE NOCASE AND addedAt >= :sinceMs AND addedAt <= (SELECT MAX(addedAt) FROM movies WHERE providerId = :pid COLLATE NOCASE) ORDER BY addedAt DESC, title COLLATE NOCASE ASC LIMIT :limit OFFSET :offset")
    suspend fun windowNew24hSafe(pid: Long, sinceMs: Long, limit: Int, offset: Int): List<MovieGridItem>

    @Query("SELECT * FROM movies WHERE providerId = :pid COLLATE NOCASE AND addedAt >= :sinceMs AND addedAt <= (SELECT MAX(addedAt) FROM movies WHERE providerId = :pid COLLATE NOCASE) ORDER BY addedAt DESC, title COLLATE NOCASE ASC")
    fun pagedNew24hSafe(pid: Long, sinceMs: Long): PagingSource<Int, MovieEntity>

    // Per-folder search match counts over title and category.
    @Query("SELECT categoryId AS cat, COUNT(*) AS c FROM movies WHERE providerId = :pid COLLATE NOCASE AND categoryId IN (:categories) AND (title LIKE '%' || :q || '%' OR categoryId LIKE '%' || :q || '%') GROUP BY categoryId")
    suspend fun searchCountsByFolder(pid: Long, categories: List<String>, q: String): List<CategoryRowCount>
}
