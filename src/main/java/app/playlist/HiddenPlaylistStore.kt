package app.playlist

import android.content.Context
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringSetPreferencesKey
import com.quavezo.player.data.db.ProviderEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import java.security.MessageDigest
import java.util.Locale

class HiddenPlaylistStore(val context: Context) {
    val key: Preferences.Key<Set<String>> = stringSetPreferencesKey("hidden_playlist_keys")
    val hiddenKeys: Flow<Set<String>> = context.hiddenPlaylistDataStore.data.map { it[key] ?: emptySet() }

    /** The hidden keys, as the playlist manager reads them. */
    val list: Flow<Set<String>> get() = hiddenKeys

    /** [Companion.isHidden], called on the store (playlist manager, favourites). */
    fun isHidden(provider: ProviderEntity, keys: Set<String>): Boolean = Companion.isHidden(provider, keys)

    suspend fun loadHidden(provider: ProviderEntity): Boolean {
        val keys = hiddenKeys.first()
        return isHidden(provider, keys)
    }

    /**
     * Moves a stored fallback key over to the favorite key. Nothing changes when the two keys are
     * equal or the fallback key is not stored.
     */
    suspend fun renameKey(provider: ProviderEntity) {
        val fav = favoriteKey(provider)
        val fb = fallbackKey(provider)
        if (fav != fb) {
            context.hiddenPlaylistDataStore.edit { prefs ->
                val keys = prefs[key].orEmpty()
                if (fb in keys) {
                    prefs[key] = keys - fb + fav
                }
            }
        }
    }

    suspend fun setHidden(provider: ProviderEntity, hidden: Boolean) {
        val fav = favoriteKey(provider)
        val fb = fallbackKey(provider)
        // The fallback key is always dropped, so hiding leaves only the favorite key, and unhiding clears
        // both keys (the edit body, CategorySyncLambda variant 1).
        @Suppress("UNCHECKED_CAST")
        context.hiddenPlaylistDataStore.edit(app.tasks.CategorySyncLambda(this, fb, hidden, fav, null) as suspend (androidx.datastore.preferences.core.MutablePreferences) -> Unit)
    }

    companion object {
        /**
         * Either key counts, so entries stored under the fallback key still read as hidden before
         * they are migrated.
         */
        fun isHidden(provider: ProviderEntity, keys: Set<String>): Boolean {
            val fav = favoriteKey(provider)
            val fb = fallbackKey(provider)
            return keys.contains(fav) || keys.contains(fb)
        }

        // Manual favorites are only used for local providers without a remote config.
        fun favoriteKey(p: ProviderEntity): String {
            val thisId = p.favoriteId
                ?.takeIf { !p.remoteManaged && p.remoteConfigId.isNullOrBlank() }
            if (thisId != null) return "manual:$thisId"
            return fallbackKey(p)
        }

        // Hashed key built from the remote config id, or else from the connection details.
        fun fallbackKey(p: ProviderEntity): String {
            val stable = p.remoteConfigId?.trim()?.takeIf { !it.isBlank() }?.let {
                "remote:$it"
            } ?: "local:${p.kind.trim().uppercase(Locale.ROOT)}|${p.baseUrl.trim().trimEnd('/').lowercase(Locale.ROOT)}|${p.username.trim()}"
            val bytes = MessageDigest.getInstance("SHA-256").digest(stable.toByteArray(Charsets.UTF_8))
            // The 32 hex characters are the first 16 bytes of the SHA-256 digest.
            return "v1:" + bytes.joinToString("") { "%02x".format(it) }.take(32)
        }
    }
}
