package com.quavezo.player.feature.favorites

import android.support.v4.media.session.AbstractDecoder
import androidx.lifecycle.ViewModel
import app.data.runInTransaction
import app.playlist.HiddenPlaylistStore
import app.playlist.LockedChannelStore
import app.sync.CatalogRepository
import app.sync.CategoryRepairRunner
import app.sync.FavoriteMigrator
import app.sync.PlaylistLoadCoroutine
import app.sync.ProviderIdentity
import app.sync.ProviderRepository
import app.sync2.XtreamCatalogClient
import app.ui.playlist.HiddenPlaylistFilterCoroutine
import app.util2.findProviderEntity
import app.util2.toSharedFlow
import com.quavezo.player.data.db.FavoriteFolderEntity
import com.quavezo.player.data.db.ProviderEntity
import favorites.FavoriteContentRef
import favorites.FavoriteSourceOrigin
import favorites.FavoriteSourcePage
import favorites.FavoriteSourcePageLoader
import favorites.ProviderRemoteIdsCollector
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
     * Re-emits the usable providers whenever the provider list or the hidden-playlist set changes.
     */
    private val usableProviderFlow: Flow<List<ProviderEntity>> =
        combine(
            flow = providers.toSharedFlow(),
            flow2 = hiddenPlaylists.store,
            transform = HiddenPlaylistFilterCoroutine(this, null, 2),
        )

    /**
     * Returns null if the provider is unknown, the identity belongs to another id, the identity no
     * longer resolves, or the playlist is hidden.
     */
    public suspend fun visibleProvider(
        providerId: Long,
        expected: ProviderIdentity? = null,
    ): ProviderEntity? {
        val identity: ProviderIdentity
        if (expected != null) {
            identity = expected
        } else {
            // The provider list is only read when no identity was given. The identity is then
            // derived from the current snapshot.
            val allProviders: List<ProviderEntity> = providers.observeProviders().first()
            val sourceProvider: ProviderEntity? = allProviders.find { it.id == providerId }
            identity = sourceProvider?.let { ProviderIdentity.fromProvider(it) } ?: return null
        }
        // An expected identity for another provider id is rejected rather than trusted.
        if (identity.id != providerId) return null
        val currentProvider: ProviderEntity = findProviderEntity(providers, identity) ?: return null
        val hidden: Set<String> = hiddenPlaylists.store.first()
        val provider: ProviderEntity? = findProviderEntity(providers, identity)
        return provider.takeUnless { hiddenPlaylists.isHidden(currentProvider, hidden) }
    }

    public fun getUsableProviderFlow(): Flow<List<ProviderEntity>> = usableProviderFlow

    public suspend fun usableProviders(): List<ProviderEntity> {
        // Suspends until both combined flows have emitted at least once.
        return usableProviderFlow.first()
    }

    public fun visibleFolders(kind: String): Flow<List<FavoriteFolderEntity?>> =
        favorites.favoriteDao.observeVisibleFolders(AbstractDecoder.normalizeKind(kind))

    /**
     * Recomputed whenever the favorites of this kind or the provider list change.
     */
    public fun favoriteIds(
        providerId: Long,
        kind: String,
    ): Flow<Set<Long>> =
        combine(
            flow = favorites.favoriteDao.observeAllForKind(AbstractDecoder.normalizeKind(kind)),
            flow2 = providers.observeProviders(),
            transform = ProviderRemoteIdsCollector(providerId, null),
        )

    public suspend fun sourceCategories(
        providerId: Long,
        kind: String,
        expected: ProviderIdentity? = null,
    ): Any? {
        val sourceKind: String = kind
        return withContext(
            Dispatchers.IO,
            CategoryRepairRunner(this, providerId, expected, sourceKind, null),
        )
    }

    /**
     * Pages are addressed by item offset, e.g. offset 48 with the default pageSize of 48 is the
     * second page.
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
            FavoriteSourcePageLoader(
                offset = offset,
                pageSize = pageSize,
                viewModel = this,
                providerId = providerId,
                expected = expected,
                sourceKind = kind,
                categoryId = categoryId,
                origin = origin,
                null,
            ),
        )
    }

    /**
     * Returns only the first page, at most 48 items with the defaults.
     */
    public suspend fun sourceItems(
        providerId: Long,
        kind: String,
        categoryId: String,
    ): List<FavoriteContentRef> = sourceItemPage(providerId, kind, categoryId).items

    public suspend fun isEligible(expected: ProviderIdentity): Boolean {
        return visibleProvider(providerId = expected.id, expected = expected) != null
    }

    public suspend fun remove(item: FavoriteContentRef) {
        favorites.removeFavorite(providerId = item.providerId, kind = item.kind, remoteId = item.remoteId)
    }

    public suspend fun add(
        item: FavoriteContentRef,
        slot: Int,
        expected: ProviderIdentity,
    ): Any? {
        // The item must belong to the expected provider, which must still be visible. Otherwise
        // error() throws IllegalStateException before anything is written.
        if (item.providerId != expected.id || !isEligible(expected = expected)) {
            error(message = "Playlist is no longer available")
        }
        // The hidden set is read once so every isListed check in the transaction uses the same
        // snapshot.
        val currentTab: Set<String> = hiddenPlaylists.store.first()
        val result: Any? =
            runInTransaction(
                database = favorites.database,
                transaction = PlaylistLoadCoroutine(
                    migrator = favorites,
                    expected = expected,
                    isListed = { provider: ProviderEntity ->
                        !hiddenPlaylists.isHidden(provider, currentTab) &&
                            (!provider.kind.equals("XTREAM", ignoreCase = true) ||
                                !providers.isUnusable(provider))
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
                    null,
                ),
            )
        return result
    }
}
