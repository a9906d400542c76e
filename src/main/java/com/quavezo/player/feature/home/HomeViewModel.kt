package com.quavezo.player.feature.home

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.config.DeviceConfigRepository
import app.config.DeviceIdentity
import app.config.ImportResult
import app.feature.coroutines.MultiCaseSuspendLambda
import app.home.HomeRowsLoader
import app.sync.CatalogRepository
import app.sync.ChannelSelector
import app.sync.ItemFlowHolder
import app.sync.ProviderRepository
import app.sync.resolvePlayback
import app.sync.WatchHistoryRepository
import app.sync3.BootstrapCoordinator
import com.quavezo.player.data.db.ChannelDao
import com.quavezo.player.data.db.WatchHistoryEntity
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch

/**
 * The home menu and its Recent screen: what the user watched last on the active playlist, the
 * refresh of the device configuration (MultiCaseSuspendLambda) and playing an entry again.
 */
@OptIn(ExperimentalCoroutinesApi::class)
class HomeViewModel(
    val providers: ProviderRepository,
    val catalog: CatalogRepository,
    val history: WatchHistoryRepository,
    val deviceMac: DeviceIdentity,
    val remoteConfig: DeviceConfigRepository,
    val bootstrap: BootstrapCoordinator,
    val itemFlow: ItemFlowHolder,
    val channelDao: ChannelDao,
    val channelSelector: ChannelSelector,
) : ViewModel() {
    val _refreshing = MutableStateFlow(false)

    /** True while the home refresh of the device configuration runs. */
    val refreshing: StateFlow<Boolean> = _refreshing.asStateFlow()

    /** The id of the active playlist, null while none is active. */
    private val activeProviderId = providers.providerDao.observeAll()
        .map { list -> list.firstOrNull { it.active }?.id }
        .distinctUntilChanged()

    /** The continue-watching entries of the active playlist (HomeRowsLoader variant 0), newest first. */
    @Suppress("UNCHECKED_CAST")
    val recentlyWatched: StateFlow<List<WatchHistoryEntity>> = activeProviderId
        .transformLatest(HomeRowsLoader(this, 0) as suspend kotlinx.coroutines.flow.FlowCollector<Any?>.(Long?) -> Unit)
        .map { (it as List<WatchHistoryEntity>?).orEmpty() }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), emptyList())

    /** Starts the content import for freshly imported providers; nothing to do for an empty result. */
    fun scheduleImportedProviderBootstrap(result: ImportResult) {
        if (result.importedProviderIds.isEmpty()) return
        viewModelScope.launch {
            result.importedProviderIds.forEach { bootstrap.enqueueProviderContentImport(it as Long) }
        }
    }

    /** The home screen's Refresh (ActionLambda2's home kind, once navigation is allowed and no refresh runs): the device configuration is imported again and its playlists prepared (MultiCaseSuspendLambda kind 16). */
    fun refresh() = viewModelScope.launch { MultiCaseSuspendLambda(16, null, this@HomeViewModel)(this) }

    /** Records the play of a history entry again (its watched time moves to now). */
    fun playFromHistory(entry: WatchHistoryEntity) {
        viewModelScope.launch {
            history.runLocked(
                entry.providerId, entry.kind, entry.remoteId, entry.title, entry.poster, entry.streamUrl,
                entry.positionMs, entry.durationMs, entry.parentRemoteId,
            )
        }
    }

    /**
     * Plays a live channel of the history: the live entries become the zapping list, the channel is
     * selected in it, and [onOpen] gets its stream URL and title.
     */
    fun playLiveFromHistory(live: List<WatchHistoryEntity>, entry: WatchHistoryEntity, onOpen: (String, String) -> Unit) {
        viewModelScope.launch { resolvePlayback(live, entry, onOpen) }
    }
}
