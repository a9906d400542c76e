/*
 * Room row storing one provider's playlist bootstrap progress: stage flags and timestamps, item
 * counts, sync fingerprints and the last error kind.
 */
package com.quavezo.player.data.db

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * All fields but providerId have defaults, so a row can be built from the id alone; updatedAt
 * takes the clock time when the object is constructed, not when it is saved.
 */
@Entity(tableName = "playlist_bootstrap")
data class PlaylistBootstrapEntity(
    @PrimaryKey val providerId: Long,
    val bootstrapStarted: Boolean = false,
    val bootstrapComplete: Boolean = false,
    val catalogReady: Boolean = false,
    val catalogReadyAt: Long? = null,
    val bootstrapWindowConsumed: Boolean = false,
    val bootstrapStartedAt: Long? = null,
    val bootstrapCompletedAt: Long? = null,
    val budgetStartedAt: Long? = null,
    val indexVersion: Int = 3,
    val indexedItemCount: Int = 0,
    val totalItemCount: Int = 0,
    val pendingMetadataCount: Int = 0,
    val lastSuccessfulSync: Long? = null,
    val lastContentFingerprint: String? = null,
    val lastCategoryFingerprint: String? = null,
    val lastProgressAt: Long? = null,
    val lastErrorKind: String? = null,
    val updatedAt: Long = System.currentTimeMillis()
)
