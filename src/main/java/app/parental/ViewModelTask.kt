package app.parental

import com.quavezo.player.data.db.CategoryEntity
import com.quavezo.player.feature.categories.CategoriesViewModel
import com.quavezo.player.feature.parental.LockedChannelsViewModel

import app.sync.PageSnapshot
import app.sync.ProviderIdentity
import com.quavezo.player.feature.movies.MoviesViewModel
import app.sync.ProviderIdentityFactory
import com.quavezo.player.feature.favorites.FavoriteSourceViewModel
import favorites.CacheKeyFactory
import favorites.CategoryKey

/** Suspend tasks launched by the screens; [kind] selects which one runs on the given arguments. */
class ViewModelTask(
    val target: Any?,
    val primary: Any?,
    val secondary: Any?,
    val kind: Int,
) : suspend () -> Any? {

    constructor(model: MoviesViewModel, categoryId: Long) : this(null, model, categoryId, 8)

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(): Any? = when (kind) {
        0 -> (target as LockedChannelsViewModel)
            .validSelection(primary as ProviderIdentity, secondary as String)

        1 -> (target as LockedChannelsViewModel)
            .validSelection(primary as ProviderIdentity, (secondary as CategoryEntity).kind)

        5 -> (target as CategoriesViewModel)
            .eligible(primary as ProviderIdentity, secondary as List<CategoryEntity>)

        // The favourites add view's folder loader (AppHelpers.favoriteSourcePicker): the chosen playlist's categories of
        // the section (FavoriteSource = favorites.CategoryKey, FavoriteItem = favorites.CacheKeyFactory).
        7 -> {
            val provider = (primary as CategoryKey).provider
            (target as FavoriteSourceViewModel).sourceCategories(
                provider.id,
                (secondary as CacheKeyFactory).kind,
                ProviderIdentityFactory.fromProvider(provider)
            )
        }

        // The movies page with no folder (PagedLoadCoroutine.loadMoviePage): no rows, no total, the MOVIE catalog
        // revision of the playlist ([secondary] is its id), complete.
        8 -> {
            val items = emptyList<Any>()
            val count = (primary as MoviesViewModel).catalog.catalogRevision(secondary as Long, "MOVIE")
            PageSnapshot(items, 0, count, true)
        }

        // kind 6 (the kinds that went to the listed ViewModelTaskRemoved.kt have no maker in the build)
        else -> (target as CategoriesViewModel)
            .eligible(primary as ProviderIdentity, listOf(secondary as CategoryEntity))
    }
}
