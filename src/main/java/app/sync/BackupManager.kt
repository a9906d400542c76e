/*
 * Builds and restores app backups as JSON bundles of providers, favorite folders, favorites and
 * watch history, optionally wrapped in a password-encrypted envelope. Export reads every table
 * inside one transaction and keys favorites and history by each provider's stable id rather than
 * by row id. On restore, the envelope is unwrapped if present and the version is checked before
 * the bundle is handed on. Merging, also in one transaction, resolves providers first and then
 * folders, M3U favorite sync, favorites and history, because each later step looks up the provider
 * rows chosen earlier.
 */
package app.sync

import app.coroutines.mergeBackupPayload
import android.util.Base64
import androidx.room.withTransaction
import com.quavezo.player.data.db.FavoriteDao
import com.quavezo.player.data.db.FavoriteEntity
import com.quavezo.player.data.db.FavoriteFolderEntity
import com.quavezo.player.data.db.ProviderDao
import com.quavezo.player.data.db.ProviderEntity
import com.quavezo.player.data.db.WatchHistoryDao
import com.quavezo.player.data.db.WatchHistoryEntity
import com.quavezo.player.data.db.QuavezoDb
import favorites.normalizeKind
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json
import org.json.JSONObject
import java.security.SecureRandom
import java.util.UUID
import javax.crypto.Cipher
import javax.crypto.SecretKeyFactory
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.PBEKeySpec
import javax.crypto.spec.SecretKeySpec

/**
 * All four collaborators are used inside Room transactions on the same database, so the DAOs are
 * expected to belong to db.
 */
class BackupManager(
    internal val providerDao: ProviderDao,
    internal val favoriteDao: FavoriteDao,
    internal val watchHistoryDao: WatchHistoryDao,
    internal val db: QuavezoDb,
) {
    /**
     * ignoreUnknownKeys lets a bundle carrying fields that BackupBundle lacks still decode, and
     * encodeDefaults writes fields even when they hold their default values.
     */
    internal val json = Json { ignoreUnknownKeys = true; encodeDefaults = true }

    @Suppress("UNCHECKED_CAST")
    internal val bundleSerializer = BackupBundle.Companion.serializer() as KSerializer<BackupBundle>

    suspend fun encryptBackup(password: String?): String {
        val plain = exportBackup()
        // A null or empty password returns the bare bundle JSON with no envelope, which
        // decryptBackup later accepts as-is.
        if (password.isNullOrEmpty()) return plain
        val random = SecureRandom()
        // A fresh random salt and a 12-byte nonce, the standard GCM IV size, are drawn per export,
        // so the same password and data never give the same output.
        val salt = ByteArray(16).also { random.nextBytes(it) }
        val nonce = ByteArray(12).also { random.nextBytes(it) }
        val iterations = 120_000
        // PBKDF2 with a 256-bit output produces an AES-256 key; decryptBackup must derive it with
        // the same salt, iteration count and length.
        val keyBytes = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256")
            .generateSecret(PBEKeySpec(password.toCharArray(), salt, iterations, 256))
            .encoded
        val key = SecretKeySpec(keyBytes, "AES")
        val cipher = Cipher.getInstance("AES/GCM/NoPadding")
        cipher.init(Cipher.ENCRYPT_MODE, key, GCMParameterSpec(128, nonce))
        // In GCM mode the ciphertext carries the 128-bit authentication tag at its end.
        val ct = cipher.doFinal(plain.toByteArray(Charsets.UTF_8))

        // The envelope stores everything decryption needs except the password: iteration count,
        // salt, nonce and ciphertext, each Base64 without line breaks.
        val env = JSONObject()
        env.put("quavezoPlayerBackup", 1)
        env.put("encrypted", true)
        env.put("kdf", "PBKDF2WithHmacSHA256")
        env.put("iter", iterations)
        env.put("salt", Base64.encodeToString(salt, Base64.NO_WRAP))
        env.put("iv", Base64.encodeToString(nonce, Base64.NO_WRAP))
        env.put("ct", Base64.encodeToString(ct, Base64.NO_WRAP))
        return env.toString()
    }

    suspend fun decryptBackup(data: String, password: String?): RestoreResult {
        var text = data
        // Plain bundles are also JSON objects, so only an object with encrypted set to true is
        // unwrapped; anything else, including text that fails to parse here, goes straight to the
        // bundle decoder below.
        if (data.trimStart().startsWith("{")) {
            val env = runCatching { JSONObject(data) }.getOrNull()
            if (env != null && env.optBoolean("encrypted")) {
                // A missing password is rejected before any key derivation is attempted.
                if (password.isNullOrEmpty()) throw IllegalArgumentException("Backup is encrypted \u2014 password required.")
                val salt = Base64.decode(env.getString("salt"), Base64.NO_WRAP)
                val nonce = Base64.decode(env.getString("iv"), Base64.NO_WRAP)
                val ct = Base64.decode(env.getString("ct"), Base64.NO_WRAP)
                // A missing iter field falls back to the same count that export writes.
                val iterations = env.optInt("iter", 120_000)
                val keyBytes = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256")
                    .generateSecret(PBEKeySpec(password.toCharArray(), salt, iterations, 256))
                    .encoded
                val key = SecretKeySpec(keyBytes, "AES")
                val cipher = Cipher.getInstance("AES/GCM/NoPadding")
                cipher.init(Cipher.DECRYPT_MODE, key, GCMParameterSpec(128, nonce))
                // With a wrong password or an altered ciphertext, GCM tag verification makes
                // doFinal throw instead of returning text.
                text = String(cipher.doFinal(ct), Charsets.UTF_8)
            }
        }
        val bundle = json.decodeFromString(bundleSerializer, text)
        // Only bundle versions 1 through 3 are accepted; any other version aborts the restore
        // before anything is written.
        require(bundle.version in 1..3) { "Unsupported backup version ${bundle.version}" }
        return mergeBackupPayload(bundle)
    }

    /**
     * Every read shares one transaction, so providers, favorites and history come from a single
     * consistent state.
     */
    private suspend fun exportBackup(): String = db.withTransaction {
        val providerEntities = providerDao.all()
        val providers = providerEntities.map {
            // A DNS code is exported only for Xtream providers that have a favoriteId and no
            // remote config, the same combination the restore path requires before accepting one.
            val dnsCode = if (it.favoriteId != null && it.remoteConfigId == null &&
                it.kind == "XTREAM"
            ) it.manualDnsCode else null
            Provider(
                it.name, it.kind, it.baseUrl,
                it.username, it.password, it.active,
                it.favoriteId,
                it.remoteConfigId,
                dnsCode,
            )
        }
        // A null folder list is treated as empty.
        val favoriteFolders = (favoriteDao.allFolders() ?: emptyList()).map {
            FavoriteFolderBackup(it.kind, it.slot, it.name, it.hidden, it.locked)
        }
        val allFavs = favoriteDao.allFavorites()
        // Build provider id → key map
        val providerKeyById = providerEntities.associate { it.id to ProviderUrls.buildProviderId(it) }
        // Favorites whose providerId matches no current provider are dropped, because they have no
        // key to be written under.
        val favorites = allFavs.mapNotNull { f ->
            val key = providerKeyById[f.providerId] ?: return@mapNotNull null
            FavoriteBackup(
                key, f.kind, f.remoteId, f.sourceKey,
                f.folderSlot, f.addedAt,
                f.titleSnapshot, f.imageSnapshot,
                f.streamUrlSnapshot, f.streamPathHash,
            )
        }
        // History rows with no matching provider are dropped by the same rule.
        val history = watchHistoryDao.all().mapNotNull { h ->
            val key = providerKeyById[h.providerId] ?: return@mapNotNull null
            History(
                key, h.kind, h.remoteId,
                h.title, h.poster, h.streamUrl,
                h.positionMs, h.durationMs,
                h.watchedAt, h.parentRemoteId,
            )
        }
        val bundle = BackupBundle(ArrayList(providers), favorites, favoriteFolders, history)
        json.encodeToString(bundleSerializer, bundle)
    }

    internal suspend fun mergeBackup(bundle: BackupBundle): RestoreResult {
        // Set inside the transaction lambda and returned after the transaction completes.
        var result = RestoreResult(0, 0, 0)
        db.withTransaction {
            val keyToId = mutableMapOf<String, Long>()
            val providersById = mutableMapOf<Long, ProviderEntity>()

            bundle.providers.forEachIndexed { _, p ->
                val key = p.kind + "|" + p.baseUrl + "|" + p.username
                // Backups up to v2 infer the remote config from the source keys of the provider's favorites
                val legacyFavorites = if (bundle.version <= 2) {
                    bundle.favorites.filter { it.providerKey == key }
                } else emptyList()
                val hasLocalFavorites = legacyFavorites.any { it.sourceKey.startsWith("local:") }
                // An explicit remote config wins; otherwise every legacy favorite must share a
                // single remote: source key. For example, all keys equal to remote:abc give abc,
                // while mixed keys or a local: key give null.
                val effectiveRemote: String? =
                    p.remoteConfigId
                        ?: legacyFavorites
                            .map { it.sourceKey }
                            .distinct()
                            .singleOrNull()
                            ?.takeIf { it.startsWith("remote:") }
                            ?.removePrefix("remote:")
                val restoredFavoriteId = p.favoriteId?.also {
                    // A favoriteId must be exactly 32 lowercase hex characters, or the whole
                    // restore fails.
                    require(Regex("[a-f0-9]{32}").matches(it)) { "Invalid playlist identity" }
                }
                p.manualDnsCode?.let {
                    // A DNS code is accepted only for an Xtream provider with a valid favoriteId
                    // and no remote config, and it must be six digits.
                    require(restoredFavoriteId != null && effectiveRemote == null &&
                        p.kind == "XTREAM" && Regex("[0-9]{6}").matches(it)) {
                        "Invalid playlist DNS code"
                    }
                }
                val restored = ProviderEntity(
                    name = p.name, kind = p.kind, baseUrl = p.baseUrl,
                    username = p.username, password = p.password, active = p.active,
                    remoteConfigId = effectiveRemote,
                    remoteManaged = effectiveRemote != null,
                    manualDnsCode = p.manualDnsCode,
                ).let { item -> restoredFavoriteId?.let { item.copy(favoriteId = it) } ?: item }
                val restoredProviderId = ProviderUrls.buildProviderId(restored)
                // Re-read on every iteration, so providers inserted earlier in this loop are
                // considered when matching later ones.
                val allProviders = providerDao.all()
                // Try to match an existing provider with the same kind, URL and user
                val candidate = allProviders
                    .filter { it.kind == p.kind && it.baseUrl == p.baseUrl && it.username == p.username }
                    .filter { candidate -> !hasLocalFavorites || !candidate.remoteManaged }
                // Providers with a remote config or favoriteId are matched by their stable
                // provider id; others are matched by the kind, URL and user triple, but only when
                // exactly one row matches.
                var existing = if (effectiveRemote != null || restoredFavoriteId != null) {
                    allProviders.singleOrNull { ProviderUrls.buildProviderId(it) == restoredProviderId }
                } else candidate.singleOrNull()
                // An ambiguous triple match skips the provider entirely, so favorites and history
                // that use its key find no id later.
                if (effectiveRemote == null && restoredFavoriteId == null && candidate.size > 1) return@forEachIndexed
                val finalProvider: ProviderEntity
                val finalId: Long
                if (existing != null) {
                    finalProvider = existing; finalId = existing.id
                } else {
                    finalId = providerDao.upsert(restored)
                    finalProvider = restored.copy(id = finalId)
                }
                // Version 3 bundles key favorites and history by stable provider id, while older
                // versions use the triple key.
                val mapKey = if (bundle.version < 3) key else restoredProviderId
                keyToId[mapKey] = finalId
                providersById[finalId] = finalProvider
                // Attach favorites with a matching stable providerId
                favoriteDao.attachProvider(ProviderUrls.buildProviderId(finalProvider), finalId)
            }

            // Bundle folders are normalized on the way in. A slot of 20 becomes 16 and 0 becomes
            // 1, a blank name with slot 20 becomes Folder 16, and names are cut to 32 characters.
            if (bundle.version >= 2 && bundle.favoriteFolders.isNotEmpty()) {
                favoriteDao.upsertFolders(bundle.favoriteFolders.map {
                    FavoriteFolderEntity(
                        it.kind.normalizeKind(), it.slot.coerceIn(1, 16),
                        it.name.trim().ifBlank { "Folder ${it.slot.coerceIn(1, 16)}" }.take(32),
                        it.hidden, it.locked,
                    )
                })
            } else {
                // Without bundle folders, any missing folder in slots 1 through 16 of each kind is
                // created with a default name, and existing folders are left untouched.
                val now = System.currentTimeMillis()
                for (kind in listOf("LIVE", "MOVIE", "SERIES"))
                    for (slot in 1..16)
                        if (favoriteDao.folder(kind, slot) == null)
                            favoriteDao.upsertFolder(FavoriteFolderEntity(kind, slot, "Folder $slot", updatedAt = now, createdAt = now))
            }

            // Sync favorites of M3U providers whose provider id is unique
            val allP = providerDao.all()
            val byId = allP.groupBy { ProviderUrls.buildProviderId(it) }
            // Only M3U providers whose stable id belongs to a single row are synced, and this runs
            // before the favorites loop so LIVE favorites for them can be matched through
            // channelDao.
            val m3uSeeds = byId.values.mapNotNull { it.singleOrNull() }
                .filter { it.kind.startsWith("M3U") }.associateBy { it.id }
            m3uSeeds.values.forEach { FavoriteSync.syncFavorites(it, db.channelDao(), favoriteDao) }

            val restoredFavoriteIds = java.util.concurrent.atomic.AtomicInteger(0)
            bundle.favorites.forEachIndexed { idx, f ->
                val kind = f.kind.normalizeKind()
                val pid = keyToId[f.providerKey]
                val provider = pid?.let { providersById[it] }
                // Canonicalize sourceKey
                var srcKey = f.sourceKey
                if (provider != null) {
                    if (srcKey.isBlank()) srcKey = ProviderUrls.buildProviderId(provider)
                    else {
                        val dk = provider.kind.trim().uppercase()
                        val db_ = provider.baseUrl.trim().trimEnd('/').lowercase()
                        val du = provider.username.trim().lowercase()
                        if (srcKey == "local:$dk|$db_|$du") srcKey = ProviderUrls.buildProviderId(provider)
                    }
                }
                // A name-based UUID makes this fallback repeatable: the same providerKey always
                // gives the same backup-v1 source key.
                if (srcKey.isBlank()) srcKey = "backup-v1:" + UUID.nameUUIDFromBytes(f.providerKey.toByteArray())
                // The mapped provider is used only if its stable id equals the source key;
                // otherwise the single provider with that id is used, and if none matches,
                // providerId becomes 0.
                val resolvedProvider = provider?.takeIf { ProviderUrls.buildProviderId(it) == srcKey }
                    ?: byId[srcKey]?.singleOrNull()
                val resolvedId = resolvedProvider?.id ?: 0L
                // Version 1 bundles have no folder slots, so every favorite goes to slot 1.
                val slot = if (bundle.version == 1) 1
                    else f.folderSlot.coerceIn(1, 16)
                // A missing timestamp is derived from the export time plus the favorite's index,
                // keeping the original order. For example, exportedAt 1000 at index 2 gives 1002.
                val addedAt = if (f.addedAt > 0) f.addedAt else (bundle.exportedAt + idx)
                val favorite = FavoriteEntity(
                    sourceKey = srcKey, providerId = resolvedId, kind = kind,
                    remoteId = f.remoteId, folderSlot = slot, addedAt = addedAt,
                    titleSnapshot = f.titleSnapshot, imageSnapshot = f.imageSnapshot,
                    streamUrlSnapshot = f.streamUrlSnapshot, streamPathHash = f.streamPathHash,
                )
                // Only LIVE favorites of synced M3U providers are re-pointed at a channel.
                // Otherwise the pending remote id is used, and the hash comes from the channel
                // URL, then the stored hash, then the snapshot URL.
                val shouldResolve = kind == "LIVE" && m3uSeeds.containsKey(resolvedId)
                val stored = if (!shouldResolve) favorite else {
                    val resolvedChannel = FavoriteSync.resolveChannel(favorite, resolvedId, db.channelDao())
                    val remoteId = resolvedChannel?.remoteId ?: FavoriteSync.pendingRemoteId(favorite)
                    val streamUrlSnapshot = resolvedChannel?.streamUrl
                    val fallbackHash = FavoriteSync.hashStreamPath(resolvedChannel?.streamUrl)
                        ?: favorite.streamPathHash
                        ?: FavoriteSync.hashStreamPath(favorite.streamUrlSnapshot)
                    favorite.copy(
                        remoteId = remoteId,
                        streamUrlSnapshot = streamUrlSnapshot,
                        streamPathHash = fallbackHash,
                    )
                }
                val rowId = favoriteDao.add(stored)
                // A row id of -1 is not counted as restored.
                if (rowId != -1L) restoredFavoriteIds.incrementAndGet()
            }
            // Runs once, after every favorite has been inserted.
            FavoriteResolver.instance.resolveAllFavorites(db)

            var historyCount = 0
            bundle.history.forEach { h ->
                val pid = keyToId[h.providerKey] ?: return@forEach
                watchHistoryDao.upsert(WatchHistoryEntity(
                    providerId = pid, kind = h.kind, remoteId = h.remoteId,
                    title = h.title, poster = h.poster, streamUrl = h.streamUrl,
                    positionMs = h.positionMs, durationMs = h.durationMs, watchedAt = h.watchedAt,
                    parentRemoteId = h.parentRemoteId,
                ))
                historyCount++
            }
            // The provider count is the size of the bundle's provider list, while the favorite and
            // history counts reflect only the rows written.
            result = RestoreResult(bundle.providers.size, restoredFavoriteIds.get(), historyCount)
        }
        return result
    }
}
