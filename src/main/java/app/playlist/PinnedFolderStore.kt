package app.playlist

import android.content.Context
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringSetPreferencesKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class PinnedFolderStore(
    val context: Context
) {
    val pinnedIdsKey = stringSetPreferencesKey(
        name = "pinned_folder_ids"
    )

    val pinnedEntries = context.pinnedFoldersDataStore.data.map { it[pinnedIdsKey] ?: emptySet() }

    /** The pinned folders as "providerId:remoteId" (what CollectWrapper kind 3 gave); empty while none is stored. */
    val pinnedKeys: Flow<Set<String>>
        get() = pinnedEntries

    /*
     * Stores "folderId:sourceUrl" in the pinned set.
     * Returns false for a non-positive id, a blank url or one starting with "__",
     * otherwise whether the entry was added.
     */
    suspend fun hasCachedEntry(
        folderId: Long,
        sourceUrl: String
    ): Boolean {

        if (folderId <= 0L) return false
        if (sourceUrl.isBlank()) return false
        if (sourceUrl.startsWith("__")) return false

        // Id and url are joined with ':'. For example, 7 and "a/b" give "7:a/b".
        val expectedKey = "$folderId:$sourceUrl"

        var result = false

        context.pinnedFoldersDataStore.edit { prefs ->

            val entries = prefs[pinnedIdsKey] ?: emptySet()
            // Returns true only when this edit adds the entry. A duplicate leaves the set
            // unchanged and returns false.
            if (expectedKey !in entries) {
                prefs[pinnedIdsKey] = entries + expectedKey
                result = true
            }

        }

        return result
    }
}
