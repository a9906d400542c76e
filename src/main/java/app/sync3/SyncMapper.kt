package app.sync3

import favorites.FavoriteItemUi

/**
 * Item key mappers of the lazy grids, `(index, item) -> key`, as the release build merged them into
 * one class; [kind] selects the mapper. Kind 1: a favourite's key "<sourceKey>:<kind>:<remoteId>",
 * the same identity the favourites grid keeps its focused cell by (favorites/FavoritesGridContent).
 */
class SyncMapper(private val kind: Int) : (Int, Any?) -> Any {
    override fun invoke(index: Int, item: Any?): Any = when (kind) {
        1 -> (item as FavoriteItemUi).let { it.sourceKey + ":" + it.kind + ":" + it.remoteId }
        else -> throw IllegalArgumentException("unknown key mapper $kind")
    }
}
