package app.categories

import com.quavezo.player.data.db.CategoryEntity

/**
 * What the categories screen shows: the selected playlist ([identity], null while none), the
 * content kind and the categories of that kind. The empty snapshot stands for "no playlist";
 * [loading] marks the one shown before the playlists were read.
 */
data class CategorySelectionSnapshot(
    @JvmField val identity: app.sync.ProviderIdentity? = null,
    @JvmField val kind: String? = null,
    @JvmField val categories: List<CategoryEntity> = emptyList(),
    @JvmField val loading: Boolean = false,
)
