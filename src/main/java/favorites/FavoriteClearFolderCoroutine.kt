package favorites

import com.quavezo.player.data.db.FavoriteFolderEntity
import com.quavezo.player.feature.favorites.FavoriteSettingsViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * Removes every favourite of [folder]; the folder row itself (name, hidden and locked flags) stays.
 * Kind and slot are converted like the other folder writes, so the same folder is addressed.
 */
class FavoriteClearFolderCoroutine(
    private val model: FavoriteSettingsViewModel,
    private val folder: FavoriteFolderEntity,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        model.favorites.favoriteDao.clearFolder(folder.kind.normalizeKind(), folder.slot.coerceIn(1, 16))
    }
}
