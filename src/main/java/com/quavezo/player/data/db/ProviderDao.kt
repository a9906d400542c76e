package com.quavezo.player.data.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow

@Dao
interface ProviderDao {
    @Query("SELECT * FROM providers ORDER BY id DESC")
    fun observeAll(): Flow<List<ProviderEntity>>

    @Query("SELECT * FROM providers WHERE id = :id")
    fun observeById(id: Long): Flow<ProviderEntity?>

    @Query("SELECT * FROM providers WHERE id = :id")
    suspend fun byId(id: Long): ProviderEntity?

    @Query("SELECT * FROM providers ORDER BY id DESC")
    suspend fun all(): List<ProviderEntity>

    /**
     * Counts inactive rows too.
     */
    @Query("SELECT COUNT(*) FROM providers")
    suspend fun countAll(): Int

    /**
     * If several rows are active, the one with the highest id wins. Returns null when no row is
     * active.
     */
    @Query("SELECT * FROM providers WHERE active = 1 ORDER BY id DESC LIMIT 1")
    suspend fun firstActive(): ProviderEntity?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun upsert(p: ProviderEntity): Long

    /**
     * deactivateAll and activate are separate statements. Between them no row is active unless the
     * caller wraps both in a transaction. selectDefault does both in one UPDATE.
     */
    @Query("UPDATE providers SET active = 0")
    suspend fun deactivateAll()

    @Query("UPDATE providers SET active = 1 WHERE id = :id")
    suspend fun activate(id: Long)

    @Query("DELETE FROM providers WHERE id = :id")
    suspend fun delete(id: Long)

    /**
     * Promotes exactly one provider as the default account: the given row
     * becomes active and every other row is deactivated.
     */
    @Query("UPDATE providers SET active = CASE WHEN id = :id THEN 1 ELSE 0 END")
    suspend fun selectDefault(id: Long): Int

    /**
     * Latest backend-managed row for the given kind and base URL.
     */
    @Query("SELECT * FROM providers WHERE kind = :kind AND baseUrl = :baseUrl AND remoteConfigId IS NOT NULL ORDER BY id DESC LIMIT 1")
    suspend fun findByEndpoint(kind: String, baseUrl: String): ProviderEntity?

    @Query("SELECT * FROM providers WHERE remoteConfigId = :remoteId ORDER BY id LIMIT 1")
    suspend fun findByRemoteConfigId(remoteId: String): ProviderEntity?

    /**
     * First row matching the given kind, base URL and username.
     */
    @Query(
        "SELECT * FROM providers WHERE kind = :kind AND baseUrl = :baseUrl AND username = :username " +
            "ORDER BY id LIMIT 1"
    )
    /**
     * Exact string equality, so a base URL differing only in case or a trailing slash will not
     * match. Manual and backend rows both qualify.
     */
    suspend fun findByIdentity(kind: String, baseUrl: String, username: String): ProviderEntity?

    /** Snapshot of every backend-managed row. */
    @Query("SELECT * FROM providers WHERE remoteConfigId IS NOT NULL ORDER BY id")
    suspend fun remoteManaged(): List<ProviderEntity>

    /**
     * Rewrites the credentials of an existing row and marks it as
     * backend-managed, WITHOUT touching the user-controlled `active` flag.
     */
    @Query(
        "UPDATE providers SET name = :name, kind = :kind, baseUrl = :baseUrl, " +
            "username = :username, password = :password, remoteConfigId = :remoteId, " +
            "remoteManaged = 1, panelDeviceMac = :panelDeviceMac WHERE id = :id"
    )
    /**
     * Omitting panelDeviceMac writes null over any stored value. favoriteId and manualDnsCode are
     * left as they are. An unknown id updates nothing.
     */
    suspend fun updateRemoteManaged(
        id: Long,
        remoteId: String,
        name: String,
        kind: String,
        baseUrl: String,
        username: String,
        password: String,
        panelDeviceMac: String? = null,
    ): Int

    /**
     * Unlike [updateRemoteManaged] this leaves the row's lock / active / id
     * untouched and only writes the username + password, and the
     * provider's name when the caller passed a non-null [name].
     */
    @Query("UPDATE providers SET username = :username, password = :password, name = COALESCE(:name, name) WHERE id = :id")
    suspend fun updateXtreamAccount(id: Long, name: String?, username: String, password: String)

    /**
     * Editable provider metadata for manually-created rows.
     */
    @Query("UPDATE providers SET name = :name, baseUrl = :url, username = :user, password = :password WHERE id = :id AND remoteConfigId IS NULL")
    suspend fun editManual(id: Long, name: String, url: String, user: String, password: String): Int

    /**
     * The name argument is stored in the username column. Rows with a remoteConfigId are skipped,
     * so on a backend-managed row this changes nothing.
     */
    @Query("UPDATE providers SET username = :name, password = :password, manualDnsCode = :code WHERE id = :id AND remoteConfigId IS NULL")
    suspend fun updateManualXtreamAccount(
        id: Long,
        name: String,
        password: String,
        code: String?,
    ): Int
}
