/*
 * Backs the screen for adding favorites from a playlist source. It lists providers that are not
 * hidden, their categories and pages of items, and it adds or removes favorites. Visibility comes
 * from combining the provider list with the hidden-playlist keys, and visibleProvider repeats that
 * check for a single provider, optionally against an expected ProviderIdentity. Category and item
 * loading run on Dispatchers.IO through loader objects that receive this view model. add checks
 * eligibility again and then writes the favorite inside a database transaction.
 */
package com.quavezo.player.feature.favorites

import androidx.lifecycle.ViewModel
import app.providers.findProvider
import app.playlist.HiddenPlaylistStore
import app.playlist.LockedChannelStore
import app.sync.CatalogRepository
import app.sync.FavoriteCategoriesLoader
import app.sync.FavoriteMigrator
import app.sync.PlaylistLoadCoroutine
import app.sync.ProviderIdentity
import app.sync.ProviderIdentityFactory
import app.sync.ProviderRepository
import app.sync2.XtreamCatalogFetcher
import app.sync2.XtreamCatalogClient
import app.util2.AppHelpers
import ia.UiSupport.Companion.runInTransaction
import com.quavezo.player.data.db.CategoryEntity
import com.quavezo.player.data.db.FavoriteEntity
import com.quavezo.player.data.db.FavoriteFolderEntity
import com.quavezo.player.data.db.ProviderEntity
import favorites.FavoriteContentRef
import favorites.FavoriteSourceOrigin
import favorites.FavoriteSourcePage
import favorites.FavoriteSourcePageLoader
import favorites.ProviderRemoteIdsCollector
import favorites.normalizeKind
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

public class FavoriteSourceViewModel public constructor(
    public val providers: ProviderRepository,
    public val catalog: CatalogRepository,
    private val favorites: FavoriteMigrator,
    public val xtream: XtreamCatalogClient,
    public val lockedStore: LockedChannelStore,
    public val hiddenPlaylists: HiddenPlaylistStore,
) : ViewModel() {
    /**
     * Emits again whenever the provider list or the hidden keys change; a provider is kept only
     * while isHidden is false for the latest key set.
     */
    private val usableProviderFlow: Flow<List<ProviderEntity>> =
        combine(
            flow = AppHelpers.toSharedFlow(providers),
            flow2 = hiddenPlaylists.hiddenKeys,
            transform = { items, hiddenIds -> items.filter { provider -> hiddenPlaylists.isHidden(provider, hiddenIds).not() } },
        )

    public suspend fun visibleProvider(
        providerId: Long,
        expected: ProviderIdentity? = null,
    ): ProviderEntity? {
        // Without an expected identity, one is built from the first snapshot of observeProviders,
        // and an unknown id returns null.
        val identity: ProviderIdentity
        if (expected != null) {
            identity = expected
        } else {
            val allProviders: List<ProviderEntity> = providers.observeProviders().first()
            val sourceProvider: ProviderEntity? = allProviders.find { it.id == providerId }
            identity = sourceProvider?.let { ProviderIdentityFactory.fromProvider(it) } ?: return null
        }
        // An expected identity with another id returns null; for example, expected id 5 asked for
        // provider 9.
        if (identity.id != providerId) return null
        // A provider that findProvider cannot resolve, or that is hidden under the current key
        // snapshot, yields null.
        val currentProvider: ProviderEntity = providers.findProvider(identity) ?: return null
        val hidden: Set<String> = hiddenPlaylists.hiddenKeys.first()
        val provider: ProviderEntity? = providers.findProvider(identity)
        return provider.takeUnless { hiddenPlaylists.isHidden(currentProvider, hidden) }
    }

    public fun getUsableProviderFlow(): Flow<List<ProviderEntity>> = usableProviderFlow

    /**
     * Takes only the current snapshot, so later changes to providers or hidden keys are not seen.
     */
    public suspend fun usableProviders(): List<ProviderEntity> {
        return usableProviderFlow.first()
    }

    public fun visibleFolders(kind: String): Flow<List<FavoriteFolderEntity?>> =
        favorites.favoriteDao.observeVisibleFolders(kind.normalizeKind())

    /**
     * Recomputed whenever the favorites of this kind or the provider list change;
     * ProviderRemoteIdsCollector builds the set for providerId from both lists.
     */
    public fun favoriteIds(
        providerId: Long,
        kind: String,
    ): Flow<Set<Long>> =
        combine(
            flow = favorites.favoriteDao.observeAllForKind(kind.normalizeKind()),
            flow2 = providers.observeProviders(),
            transform = ProviderRemoteIdsCollector(providerId, null) as suspend (List<FavoriteEntity>, List<ProviderEntity>) -> Set<Long>,
        )

    /**
     * Unlike the folder queries, the kind is passed to the loader as given, without normalizeKind;
     * the loader's result is returned untyped.
     */
    public suspend fun sourceCategories(
        providerId: Long,
        kind: String,
        expected: ProviderIdentity? = null,
    ): Any? {
        val sourceKind: String = kind
        return withContext(
            Dispatchers.IO,
        ) { FavoriteCategoriesLoader(this@FavoriteSourceViewModel, providerId, expected, sourceKind).load() }
    }

    /**
     * With the defaults, the request starts at offset 0 with a page size of 48; expected goes to
     * the loader as kindInfo and kind as sourceKey.
     */
    public suspend fun sourceItemPage(
        providerId: Long,
        kind: String,
        categoryId: String,
        offset: Int = 0,
        origin: FavoriteSourceOrigin? = null,
        pageSize: Int = 48,
        expected: ProviderIdentity? = null,
    ): FavoriteSourcePage {
        return withContext(
            Dispatchers.IO,
        ) {
            FavoriteSourcePageLoader(
                offset = offset,
                pageSize = pageSize,
                viewModel = this@FavoriteSourceViewModel,
                providerId = providerId,
                kindInfo = expected,
                sourceKey = kind,
                categoryId = categoryId,
                sourceMode = origin,
            ).invoke()
        }
    }

    /**
     * Uses the default offset, page size and origin, so only the items of that single page request
     * are returned.
     */
    public suspend fun sourceItems(
        providerId: Long,
        kind: String,
        categoryId: String,
    ): List<FavoriteContentRef> = sourceItemPage(providerId, kind, categoryId).items as List<FavoriteContentRef>

    /** A provider's categories of [kind] read from the network (an Xtream provider without cached ones). */
    @Suppress("UNCHECKED_CAST")
    public suspend fun fetchCategories(providerId: Long, kind: String, provider: ProviderEntity): List<CategoryEntity> =
        when (kind) {
            "LIVE" -> xtream.fetchLiveCategories(provider) as List<CategoryEntity>
            "MOVIE" -> xtream.fetchVodCategories(provider) as List<CategoryEntity>
            else -> XtreamCatalogFetcher(xtream, provider, xtream).fetchSeriesCategories()
        }

    /**
     * True only when visibleProvider finds the provider with a matching id and it is not hidden.
     */
    public suspend fun isEligible(expected: ProviderIdentity): Boolean {
        return visibleProvider(providerId = expected.id, expected = expected) != null
    }

    /**
     * Removal is keyed by provider id, kind and remote id alone, with no eligibility check.
     */
    public suspend fun remove(item: FavoriteContentRef) {
        favorites.removeFavorite(providerId = item.providerId, kind = item.kind, remoteId = item.remoteId)
    }

    public suspend fun add(
        item: FavoriteContentRef,
        slot: Int,
        expected: ProviderIdentity,
    ): Boolean {
        // error throws IllegalStateException when the item belongs to another provider or the
        // provider is no longer eligible.
        if (item.providerId != expected.id || !isEligible(expected = expected)) {
            error(message = "Playlist is no longer available")
        }
        // The hidden keys are read once before the transaction, so every isListed call inside it
        // checks against the same set.
        val currentTab: Set<String> = hiddenPlaylists.hiddenKeys.first()
        // isListed accepts a provider that is not hidden and is either not of kind XTREAM
        // (compared case-insensitively) or has an account that is not expired. An expired "xtream"
        // provider is rejected, and providers of any other kind are never checked for expiry.
        val result: Boolean =
            runInTransaction(
                database = favorites.database,
                block = PlaylistLoadCoroutine(
                    migrator = favorites,
                    expected = expected,
                    isListed = { provider: ProviderEntity ->
                        !hiddenPlaylists.isHidden(provider, currentTab) &&
                            (!provider.kind.equals("XTREAM", ignoreCase = true) ||
                                !providers.isAccountExpired(provider))
                    },
                    channel = item.channel,
                    movie = item.movie,
                    series = item.series,
                    kind = item.kind,
                    remoteId = item.remoteId,
                    slot = slot,
                    title = item.title,
                    image = item.image,
                    streamUrl = item.streamUrl,
                )::invoke,
            )
        // The transaction's Boolean is returned unchanged.
        return result
    }
}
