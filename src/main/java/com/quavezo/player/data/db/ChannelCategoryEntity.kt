package com.quavezo.player.data.db

import androidx.room.Entity
import androidx.room.Index

/** Membership of a channel (by remoteId) in a category; a channel may sit in several categories. */
@Entity(
    tableName = "channel_category",
    primaryKeys = ["providerId", "remoteId", "categoryId"],
    indices = [Index(value = ["providerId", "categoryId"]), Index(value = ["providerId", "remoteId"])],
)
data class ChannelCategoryEntity(
    val providerId: Long,
    val remoteId: String,
    val categoryId: String,
    val source: String,
)

/** The staged form of [ChannelCategoryEntity], written during a sync before the swap. */
@Entity(
    tableName = "channel_category_stage",
    primaryKeys = ["providerId", "remoteId", "categoryId"],
    indices = [Index(value = ["providerId", "categoryId"]), Index(value = ["providerId", "remoteId"])],
)
data class ChannelCategoryStageEntity(
    val providerId: Long,
    val remoteId: String,
    val categoryId: String,
)
