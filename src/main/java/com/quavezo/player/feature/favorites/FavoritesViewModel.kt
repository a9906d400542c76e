package com.quavezo.player.feature.favorites

import favorites.normalizeKind
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.quavezo.player.data.db.ChannelDao
import favorites.CacheKeyFactory
import favorites.FavoriteItemUi
import favorites.SeenKeys
import app.favorite.ToastManager
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import app.sync.ChannelSelector
import app.sync.FavoriteMigrator
import app.sync.ItemFlowHolder
import app.sync.StreamItem
import app.sync.ProviderRepository
import app.catalog2.SuspendWorker
import app.sync.ResolvedFavorite
import androidx.room.withTransaction

class FavoritesViewModel(
    internal val providerRepo: ProviderRepository,
    internal val favoriteRepository: FavoriteMigrator,
    internal val channelDao: ChannelDao,
    internal val livePlaybackQueue: ChannelSelector,
    internal val playbackContext: ItemFlowHolder,
    val unlockSession: SeenKeys,
) : ViewModel() {
    val providers = providerRepo.observeProviders().stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), emptyList())
    /** Returns the resolved favorite only while the stored entry and its resolution
     *  still match [item]; the resolution runs in a database transaction. */
    suspend fun currentFavorite(item: FavoriteItemUi): ResolvedFavorite? {
        // The addedAt check rejects an entry that was removed and added again under the same key
        // since the item was built.
        val entity = favoriteRepository.favoriteDao.byCanonicalKey(item.sourceKey, item.kind, item.remoteId)
            ?.takeIf { it.addedAt == item.addedAt }
            ?: return null
        val providerId = item.providerId
        // Resolution runs inside a catalog database transaction, so it reads one consistent state
        // of the catalog.
        val favorite = favoriteRepository.database.withTransaction {
            favoriteRepository.resolve(providerId, entity)
        }
        // A missing localId or a changed title means the resolution no longer matches what the
        // user sees, so null is returned.
        return favorite.takeIf { it.localId != null && it.title == item.title }
    }
    fun unavailable() {
        ToastManager.show("Favorite unavailable in the current playlist")
    }

    /** Kind is normalised before the folder lookup. */
    fun allFolders(section: CacheKeyFactory) =
        favoriteRepository.favoriteDao.observeFolders(section.kind.normalizeKind())
    fun folderItems(section: CacheKeyFactory, slot: Int): Flow<List<FavoriteItemUi>> {
        val kind = section.kind
        // The kind and slot go through the same normalisation as the unlock keys, so a folder's
        // items and its unlock state refer to the same folder.
        val items = favoriteRepository.favoriteDao.observeFolderItems(kind.normalizeKind(), slot.coerceIn(1, 16))
        // Publications of the section's kind, keyed by provider.
        val publications = favoriteRepository.database.catalogPublicationDao().observeAll()
            .map { all -> all.filter { it.kind == kind }.associateBy { it.providerId } }
            .distinctUntilChanged()
        // Any change to the rows, the publications or the provider list rebuilds the whole list.
        return combine(
            combine(items, publications) { rows, published -> rows to published },
            providers,
        ) { rowsAndPublished, activeProviders -> rowsAndPublished to activeProviders }
            .flatMapLatest { (rowsAndPublished, activeProviders) ->
                val (rows, published) = rowsAndPublished
                // Rows whose provider is gone are left out; a section not published yet keeps its rows.
                flowOf(
                    rows.mapNotNull { row ->
                        val publication = published[row.providerId]
                        // A row is shown only if its provider is in the current list.
                        val provider = activeProviders.firstOrNull { it.id == row.providerId } ?: return@mapNotNull null
                        FavoriteItemUi.from(row, publication, provider, section, slot)
                    },
                )
            }
    }
    /** Opens the favourite's detail page through [onOpen] with its local id in the provider's catalog. */
    fun openDetail(item: FavoriteItemUi, onOpen: (Long) -> Unit) {
        viewModelScope.launch {
            val entity = favoriteRepository.favoriteDao.byCanonicalKey(item.sourceKey, item.kind, item.remoteId)
            // The entity is fetched again because the favorite may have been removed after the
            // item was shown.
            val localId = entity?.let { favoriteRepository.resolve(it.providerId, it).localId }
            if (localId == null) unavailable() else onOpen(localId)
        }
    }

    /** Plays the tapped live favourite through [onPlay] (stream URL, title) with the folder's live favourites as the zap queue (SuspendWorker.playFavorite). */
    fun playLiveFromFolder(items: List<FavoriteItemUi>, current: FavoriteItemUi, onPlay: (String, String) -> Unit) {
        viewModelScope.launch { SuspendWorker.playFavorite(items, current, this@FavoritesViewModel, onPlay) }
    }
    /** Unlock state lives in the shared session and is guarded by its monitor. */
    fun unlockFolder(kind: String, slot: Int) = synchronized(unlockSession) {
        // This key must be built exactly as in isFolderUnlocked, or an unlocked folder would read
        // as locked.
        unlockSession.keys += kind.normalizeKind() to slot.coerceIn(1, 16)
    }
    fun isFolderUnlocked(kind: String, slot: Int): Boolean = synchronized(unlockSession) {
        kind.normalizeKind() to slot.coerceIn(1, 16) in unlockSession.keys
    }
    fun visibleFolders(section: CacheKeyFactory) =
        favoriteRepository.favoriteDao.observeVisibleFolders(section.kind.normalizeKind())

}
