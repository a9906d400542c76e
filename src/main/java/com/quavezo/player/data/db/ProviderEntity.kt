/*
 * Room row for the providers table, holding one account's endpoint, credentials and active flag.
 */
package com.quavezo.player.data.db

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * An id of 0 lets Room assign the key on insert, and each new instance gets its own 32-character
 * favoriteId.
 */
@Entity(tableName = "providers")
data class ProviderEntity(
    @PrimaryKey(autoGenerate = true) val id: Long = 0L,
    val name: String,
    val kind: String,
    val baseUrl: String,
    val username: String,
    val password: String,
    val active: Boolean = true,
    // Backend row identity.
    val remoteConfigId: String? = null,
    val remoteManaged: Boolean = false,
    val favoriteId: String? = java.util.UUID.randomUUID().toString().replace("-", ""),
    val manualDnsCode: String? = null,
    val panelDeviceMac: String? = null,
)
