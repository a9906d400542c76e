package com.quavezo.player.data.db

import androidx.room.Dao
import androidx.room.Transaction
import kotlinx.coroutines.flow.Flow

/**
 * Live channels and their category memberships (channel, channel_category). The SQL of each member
 * is in ChannelDao_Impl. A channel belongs to a category through a channel_category link, or,
 * when it has no link at all, through its own categoryId column.
 */
@Dao
interface ChannelDao {
    suspend fun upsertCategoryLinks(items: List<ChannelCategoryEntity>)

    suspend fun upsertAll(items: List<ChannelEntity>)

    suspend fun deleteForProvider(pid: Long)

    suspend fun deleteExclusiveForCategory(pid: Long, cat: String)

    suspend fun deleteOrphanRemoteIds(pid: Long, remoteIds: List<String>)

    /**
     * Removes a category's channels: its scoped links go, then the channels whose own categoryId
     * is this category and that no link keeps, then the former members left without any link.
     */
    @Transaction
    suspend fun deleteForCategory(providerId: Long, categoryId: String) {
        val members = remoteIdsForCategory(providerId, categoryId)
        deleteScopedCategoryLinksForCategory(providerId, categoryId)
        deleteExclusiveForCategory(providerId, categoryId)
        for (chunk in members.chunked(900)) {
            deleteOrphanRemoteIds(providerId, chunk)
        }
    }

    /**
     * Writes one category's fetched snapshot: the category's scoped links are rebuilt from links,
     * the channels upserted, and the channels among remoteIds (old and new members) that no link
     * keeps any more are removed.
     */
    @Transaction
    suspend fun mergeCategorySnapshot(
        providerId: Long,
        categoryId: String,
        channels: List<ChannelEntity>,
        links: List<ChannelCategoryEntity>,
        remoteIds: List<String>,
    ) {
        deleteScopedCategoryLinksForCategory(providerId, categoryId)
        upsertAll(channels)
        upsertCategoryLinks(links)
        for (chunk in remoteIds.chunked(900)) {
            deleteOrphanRemoteIds(providerId, chunk)
        }
    }

    suspend fun removeOrphanedCategoryLinks(pid: Long)

    suspend fun deleteScopedCategoryLinksForCategory(pid: Long, cat: String)

    suspend fun deleteCategoryLinksForCategory(pid: Long, cat: String)

    suspend fun deleteCategoryLinksForProvider(pid: Long)

    suspend fun setPosition(id: Long, pos: Int)

    suspend fun resetPositions(pid: Long)

    suspend fun removeOtherStreamOrigins(pid: Long, prefix: String)

    suspend fun moveStreamOrigin(pid: Long, oldPrefix: String, newPrefix: String)

    suspend fun byId(id: Long): ChannelEntity?

    suspend fun byRemoteId(providerId: Long, remoteId: String): ChannelEntity?

    suspend fun byRemoteIds(providerId: Long, remoteIds: List<String>): List<ChannelEntity>

    suspend fun countForCategory(providerId: Long, categoryId: String): Int

    suspend fun remoteIdsForCategory(providerId: Long, categoryId: String): List<String>

    suspend fun countsByCategory(providerId: Long): List<CategoryRowCount>

    suspend fun count(providerId: Long): Int

    suspend fun categoryIdForRemote(providerId: Long, remoteId: String): String?

    suspend fun epgKeysForProvider(providerId: Long): List<ChannelEpgKey>

    suspend fun favoriteChannelsNamed(providerId: Long, name: String): List<ChannelEntity>

    suspend fun favoriteSourceWindow(providerId: Long, categoryId: String, limit: Int, offset: Int): List<ChannelEntity>

    suspend fun hasDuplicateGuideId(providerId: Long, guideId: String): Boolean

    suspend fun search(providerId: Long, query: String): List<ChannelSearchItem>

    suspend fun searchLiveFolder(providerId: Long, categoryId: String, query: String): List<ChannelSearchItem>

    fun observeForCategory(providerId: Long, categoryId: String): Flow<List<ChannelEntity>>

    fun observeForCategoryLimited(providerId: Long, categoryId: String, limit: Int): Flow<List<ChannelEntity>>

    fun observeForProvider(providerId: Long): Flow<List<ChannelEntity>>

    fun observeAddedSince(providerId: Long, sinceMs: Long): Flow<List<ChannelEntity>>

    fun observeCatchupChannels(providerId: Long): Flow<List<ChannelEntity>>

    fun observeCatchupChannelsLite(providerId: Long): Flow<List<ChannelEntity>>

    fun observeNewest(providerId: Long, limit: Int): Flow<List<ChannelEntity>>
}
