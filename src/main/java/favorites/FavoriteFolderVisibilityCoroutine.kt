/*
 * Writes a folder's hidden or locked flag straight to the DAO with the given boolean, with no PIN
 * check, unlike FavoriteLockFolderPinCoroutine; the scope argument goes unused.
 */
package favorites

import favorites.normalizeKind
import com.quavezo.player.data.db.FavoriteFolderEntity
import com.quavezo.player.feature.favorites.FavoriteSettingsViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * Stores the hidden flag of [folder].
 */
class FavoriteSetFolderHiddenCoroutine(
    private val model: FavoriteSettingsViewModel,
    private val folder: FavoriteFolderEntity,
    private val hidden: Boolean,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        // The slot is clamped to 1..16, so slot 0 writes to slot 1 and slot 17 to slot 16; both
        // setters normalize the kind and clamp the slot the same way.
        model.favorites.favoriteDao.setFolderHidden(folder.kind.normalizeKind(), folder.slot.coerceIn(1, 16), hidden)
    }
}

/**
 * Stores the locked flag of [folder].
 */
class FavoriteSetFolderLockedCoroutine(
    private val model: FavoriteSettingsViewModel,
    private val folder: FavoriteFolderEntity,
    private val locked: Boolean,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        model.favorites.favoriteDao.setFolderLocked(folder.kind.normalizeKind(), folder.slot.coerceIn(1, 16), locked)
    }
}
