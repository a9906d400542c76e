/*
 * Holds one row per queued metadata job; the primary key allows at most one job per provider, kind
 * and remote id. The two indices serve lookups by state, retry time and priority, or by category,
 * state and priority.
 */
package com.quavezo.player.data.db

import androidx.room.Entity
import androidx.room.Index

/**
 * Durable metadata enrichment job for a provider item.
 */
@Entity(
    tableName = "metadata_jobs",
    primaryKeys = ["providerId", "kind", "remoteId"],
    indices = [
        Index("providerId", "kind", "state", "nextRetryAt", "priority"),
        Index("providerId", "kind", "categoryId", "state", "priority")
    ]
)
data class MetadataJobEntity(
    val providerId: Long,
    val kind: String,
    val remoteId: String,
    val categoryId: String?,
    val metadataNeeded: String,
    val priority: Int,
    val state: String = "PENDING",
    val attemptCount: Int = 0,
    val nextRetryAt: Long = 0,
    val lastError: String? = null,
    val createdAt: Long = System.currentTimeMillis(),
    val updatedAt: Long = System.currentTimeMillis()
)
