/*
 * Applies folder edits from the favorites settings screen: one class renames a folder through the
 * repository, the other locks it only after the parental PIN verifies; neither uses its scope
 * argument.
 */
package favorites

import favorites.normalizeKind
import com.quavezo.player.data.db.FavoriteFolderEntity
import com.quavezo.player.feature.favorites.FavoriteSettingsViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * Renames [folder] to [name] in the favorites repository.
 */
class FavoriteRenameFolderCoroutine(
    private val model: FavoriteSettingsViewModel,
    private val folder: FavoriteFolderEntity,
    private val name: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        model.favorites.renameFolder(folder.kind, folder.slot, name)
    }
}

/**
 * Locks [folder] once [pin] has been verified.
 */
class FavoriteLockFolderPinCoroutine(
    private val model: FavoriteSettingsViewModel,
    private val pin: String,
    private val folder: FavoriteFolderEntity,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        val result = model.parental.verifyPin(pin)
        if (result) {
            // Before the DAO write the kind is normalized and the slot clamped to 1..16, so slot 0
            // locks slot 1 and slot 20 locks slot 16; a failed PIN leaves the folder unchanged.
            model.favorites.favoriteDao.setFolderLocked(folder.kind.normalizeKind(), folder.slot.coerceIn(1, 16), true)
        }
    }
}
