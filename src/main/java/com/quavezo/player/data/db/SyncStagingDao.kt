package com.quavezo.player.data.db

import androidx.room.Dao
import androidx.room.Transaction

/**
 * Staging tables of a catalog sync (channel_stage, channel_category_stage, movie_stage,
 * series_stage) and the chunked merges and swaps that carry them into the live tables. The SQL of
 * each member is in SyncStagingDao_Impl.
 */
@Dao
interface SyncStagingDao {
    suspend fun putChannels(items: List<ChannelStageEntity>)

    suspend fun putChannelCategoryLinks(items: List<ChannelCategoryStageEntity>)

    suspend fun putMovies(items: List<MovieStageEntity>)

    suspend fun putSeries(items: List<SeriesStageEntity>)

    suspend fun updateM3uPlaybackUrls(pid: Long): Int

    suspend fun changedM3uFavoriteRoutes(pid: Long, sourceKey: String): List<M3uFavoriteRoute>

    suspend fun clearChannels(pid: Long)

    suspend fun clearChannelCategoryLinks(pid: Long)

    suspend fun clearMovies(pid: Long)

    suspend fun clearSeries(pid: Long)

    suspend fun clearAllChannels()

    suspend fun clearAllChannelCategoryLinks()

    suspend fun clearAllMovies()

    suspend fun clearAllSeries()

    suspend fun deleteChannels(pid: Long)

    suspend fun deleteMovies(pid: Long)

    suspend fun deleteSeries(pid: Long)

    suspend fun movieCategoryKeys(pid: Long, categoryId: String, afterRemoteId: String, inclusive: Boolean, limit: Int): List<String>

    suspend fun movieLiveKeys(pid: Long, afterRemoteId: String, inclusive: Boolean, limit: Int): List<String>

    suspend fun movieStageCount(pid: Long): Int

    suspend fun movieStageKeys(pid: Long, afterRemoteId: String, inclusive: Boolean, limit: Int): List<String>

    suspend fun seriesCategoryKeys(pid: Long, categoryId: String, afterRemoteId: String, inclusive: Boolean, limit: Int): List<String>

    suspend fun seriesLiveKeys(pid: Long, afterRemoteId: String, inclusive: Boolean, limit: Int): List<String>

    suspend fun seriesStageCount(pid: Long): Int

    suspend fun seriesStageKeys(pid: Long, afterRemoteId: String, inclusive: Boolean, limit: Int): List<String>

    suspend fun channelLiveKeys(pid: Long, afterRemoteId: String, inclusive: Boolean, limit: Int): List<String>

    suspend fun liveMembershipKeys(pid: Long, remoteId: String, afterCategoryId: String, inclusive: Boolean, limit: Int): List<MembershipKey>

    suspend fun stageMembershipKeys(pid: Long, remoteId: String, afterCategoryId: String, inclusive: Boolean, limit: Int): List<MembershipKey>

    suspend fun channelStageKeys(pid: Long, afterRemoteId: String, inclusive: Boolean, limit: Int): List<String>

    suspend fun channelStageIds(pid: Long, remoteIds: List<String>): List<String>

    suspend fun clearChannelsChunk(pid: Long, ids: List<String>): Int

    suspend fun clearMoviesChunk(pid: Long, ids: List<String>): Int

    suspend fun clearSeriesChunk(pid: Long, ids: List<String>): Int

    suspend fun clearMembershipChunk(pid: Long, ids: List<Long>): Int

    suspend fun removeHiddenM3uChannels(pid: Long, hidden: List<String>)

    suspend fun updateChannelsChunk(pid: Long, ids: List<String>): Int

    suspend fun updateMoviesChunk(pid: Long, ids: List<String>): Int

    suspend fun updateSeriesChunk(pid: Long, ids: List<String>): Int

    suspend fun insertNewChannelMemberships(pid: Long, ids: List<String>)

    suspend fun deleteChannelsChunk(pid: Long, ids: List<String>): Int

    suspend fun deleteMoviesChunk(pid: Long, ids: List<String>): Int

    suspend fun deleteSeriesChunk(pid: Long, ids: List<String>): Int

    suspend fun deleteStaleSeriesEpisodesChunk(pid: Long, ids: List<String>): Int

    suspend fun insertChannelsChunk(pid: Long, ids: List<String>)

    suspend fun insertMoviesChunk(pid: Long, ids: List<String>)

    suspend fun insertSeriesChunk(pid: Long, ids: List<String>)

    suspend fun insertMissingMemberships(pid: Long)

    suspend fun lastChanges(): Int

    suspend fun deleteObsoleteMemberships(pid: Long): Int

    /**
     * Merges one chunk of staged channels ids into the live table: rows that exist are
     * updated, missing ones inserted. Returns the counts; nothing is deleted here.
     */
    @Transaction
    suspend fun mergeChannelsChunk(pid: Long, ids: List<String>): CatalogMergeStats {
        val updated = updateChannelsChunk(pid, ids)
        insertNewChannelMemberships(pid, ids)
        insertChannelsChunk(pid, ids)
        // lastChanges() is read right after the insert.
        val inserted = lastChanges()
        return CatalogMergeStats(updated, inserted, 0)
    }

    /**
     * Merges one chunk of staged movies ids into the live table: rows that exist are
     * updated, missing ones inserted. Returns the counts; nothing is deleted here.
     */
    @Transaction
    suspend fun mergeMoviesChunk(pid: Long, ids: List<String>): CatalogMergeStats {
        val updated = updateMoviesChunk(pid, ids)
        insertMoviesChunk(pid, ids)
        // lastChanges() is read right after the insert.
        val inserted = lastChanges()
        return CatalogMergeStats(updated, inserted, 0)
    }

    /**
     * Merges one chunk of staged series ids into the live table: rows that exist are
     * updated, missing ones inserted. Returns the counts; nothing is deleted here.
     */
    @Transaction
    suspend fun mergeSeriesChunk(pid: Long, ids: List<String>): CatalogMergeStats {
        val updated = updateSeriesChunk(pid, ids)
        insertSeriesChunk(pid, ids)
        // lastChanges() is read right after the insert.
        val inserted = lastChanges()
        return CatalogMergeStats(updated, inserted, 0)
    }

    suspend fun newChannelCategoryIds(pid: Long): List<String>

    suspend fun newMovieCategoryIds(pid: Long): List<String>

    suspend fun newSeriesCategoryIds(pid: Long): List<String>

    suspend fun publishChannels(pid: Long)

    suspend fun publishMovies(pid: Long)

    suspend fun publishSeries(pid: Long)

    suspend fun channelStageCount(pid: Long): Int

    /** Replaces the provider's live channels with the staged ones and empties the stage. */
    @Transaction
    suspend fun swapChannels(pid: Long) {
        deleteChannels(pid)
        publishChannels(pid)
        clearChannels(pid)
    }

    /** Replaces the provider's live movies with the staged ones and empties the stage. */
    @Transaction
    suspend fun swapMovies(pid: Long) {
        deleteMovies(pid)
        publishMovies(pid)
        clearMovies(pid)
    }

    /** Replaces the provider's live series with the staged ones and empties the stage. */
    @Transaction
    suspend fun swapSeries(pid: Long) {
        deleteSeries(pid)
        publishSeries(pid)
        clearSeries(pid)
    }

    /** Empties every staging table, for all providers. */
    @Transaction
    suspend fun clearAll() {
        clearAllChannels()
        clearAllChannelCategoryLinks()
        clearAllMovies()
        clearAllSeries()
    }
}
