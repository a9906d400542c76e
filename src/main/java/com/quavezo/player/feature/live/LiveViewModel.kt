package com.quavezo.player.feature.live

import android.util.Log
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.audit.PageStateStore
import app.db.reminder.ProgramGuide
import app.live.ChannelSelectionFlow
import app.live.LiveCategoryContent
import app.live.LiveCategoryPreparation
import app.db.reminder.QuavezoSuspendTask
import app.live.LiveContentQuery
import app.live.ProviderCategoryLoader
import app.live.liveRefresh
import app.lock.pin.PrivateItemIndex
import app.playlist.HiddenCategoryCache
import app.playlist.LockedChannelStore
import app.playlist.PinnedFolderStore
import app.sourceanalysis.ContentKind
import app.sourceanalysis.SourceAnalysisTarget
import app.sync.CatalogRepository
import app.sync.ChannelSelector
import app.sync.ItemFlowHolder
import app.sync.ProviderRepository
import app.sync.onSectionHidden
import app.sync.onSectionVisible
import app.sync.StreamItem
import com.quavezo.player.data.db.CategoryListItem
import com.quavezo.player.data.db.ChannelDao
import com.quavezo.player.data.db.ChannelEntity
import com.quavezo.player.data.db.EpgDao
import com.quavezo.player.data.db.EpgEntity
import com.quavezo.player.data.db.ProviderEntity
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch

/**
 * Route `live`: the live categories of the active playlist (hidden ones left out, pinned ones
 * first), the channels of the selected category in windows of 48, now/next programmes of the
 * shown channels, locked categories behind the parental PIN (unlocked for the session), the
 * in-list preview URL and the hand-off to fullscreen with the category as the zap queue.
 * Built by ViewModelFactory case 12 with the saved-state handle twelfth.
 */
@OptIn(ExperimentalCoroutinesApi::class)
class LiveViewModel(
    val providerRepo: ProviderRepository,
    val catalog: CatalogRepository,
    val pageStore: PageStateStore,
    val hiddenStore: HiddenCategoryCache,
    val lockedStore: LockedChannelStore,
    val playback: ItemFlowHolder,
    val privateIndex: PrivateItemIndex,
    val epgDao: EpgDao,
    val channelSelector: ChannelSelector,
    val programGuide: ProgramGuide,
    val channelDao: ChannelDao,
    val savedState: SavedStateHandle,
    val pinnedFolders: PinnedFolderStore,
) : ViewModel() {
    /** Every playlist, the active one first picked by [activeProviderId]. */
    val providers: StateFlow<List<ProviderEntity>> =
        providerRepo.observeProviders().stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    /** The first active playlist, otherwise the first one (as the channel query picks it). */
    val activeProviderId: StateFlow<Long?> =
        providers.map { list -> (list.firstOrNull { it.active } ?: list.firstOrNull())?.id }
            .distinctUntilChanged()
            .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /** The remote ids of the active playlist's favourite channels. */
    @Suppress("UNCHECKED_CAST")
    val favoriteChannelIds: StateFlow<Set<String>> =
        (providers.transformLatest(ChannelSelectionFlow(0, this)) as Flow<Set<String>>)
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), emptySet())

    /** Locked channels as LockedChannelStore.channelKey(providerId, remoteId). */
    val lockedChannels: StateFlow<Set<String>> =
        lockedStore.lockedIds.stateIn(viewModelScope, SharingStarted.Eagerly, emptySet())

    /** The live categories of the active playlist: hidden ones removed, pinned ones first. */
    val categories: StateFlow<List<CategoryListItem>> =
        (combine(providers, hiddenStore.hiddenKeys, pinnedFolders.pinnedKeys) { list, hidden, pinned -> Triple(list, hidden, pinned) }
            .transformLatest(ChannelSelectionFlow(1, this)) as Flow<List<CategoryListItem>>)
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), emptyList())

    /** The selected category; kept in the saved state so a recreated screen opens the same one. */
    val _selectedCategory = MutableStateFlow<String?>(savedState.get<String>(KEY_CATEGORY))
    val selectedCategory: StateFlow<String?> = _selectedCategory.asStateFlow()

    /** How many channels of the category are read; grows by a window as the list scrolls. */
    val _visibleChannelLimit = MutableStateFlow(WINDOW)

    /** The category being prepared for display and the one ready. */
    val _categoryPreparation = MutableStateFlow(LiveCategoryPreparation(null, null, null, 0, 15))

    /** Locked categories unlocked with the PIN in this session. */
    val _authorizedLockedCategories = MutableStateFlow<Set<String>>(emptySet())

    /** Raised on every content query, so a content value tells which query made it. */
    @JvmField var generationCounter: Long = 0L

    /** The locked-folder keys of the folders unlocked in this session. */
    private val authorizedKeys: Flow<Set<String>> =
        combine(_authorizedLockedCategories, activeProviderId) { ids, providerId ->
            ids.map { LockedChannelStore.channelKey(providerId ?: -1L, "CAT:LIVE:$it") }.toSet()
        }

    /**
     * The channels of the selected category. The query (ProviderCategoryLoader) is blocked for a folder locked in
     * Settings > Parental > Locked folders until its PIN is given: a blocked folder reads no channel.
     */
    @Suppress("UNCHECKED_CAST")
    val content: StateFlow<LiveCategoryContent> =
        (combine(
            providers, _selectedCategory.map { it ?: "" }, lockedChannels, authorizedKeys,
            ProviderCategoryLoader(this, null) as suspend (List<ProviderEntity>, String, Set<String>, Set<String>) -> LiveContentQuery,
        )
            .distinctUntilChanged()
            .transformLatest(ChannelSelectionFlow(2, this)) as Flow<LiveCategoryContent>)
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), LiveCategoryContent("", 0L, true, null, 16))

    /** Now and next programme per channel id. */
    val _nowNext = MutableStateFlow<Map<Long, Pair<EpgEntity?, EpgEntity?>>>(emptyMap())
    val nowNext: StateFlow<Map<Long, Pair<EpgEntity?, EpgEntity?>>> = _nowNext.asStateFlow()

    private var categoryJob: Job? = null

    init {
        // The now/next refresh loop (once a minute, so a guide imported while the list is shown appears) and
        // the page-snapshot trace of the shown content.
        viewModelScope.launch { liveRefresh(1, this@LiveViewModel) }
        viewModelScope.launch { liveRefresh(0, this@LiveViewModel) }
    }

    fun selectCategory(categoryId: String) {
        if (_selectedCategory.value == categoryId) return
        Log.i(TAG, "event=category-select categoryId=$categoryId")
        // The folder left locks again.
        relockCategory(_selectedCategory.value)
        _visibleChannelLimit.value = WINDOW
        _selectedCategory.value = categoryId
        savedState[KEY_CATEGORY] = categoryId
    }

    /**
     * Selects [categoryId] when it is not the selected one yet and prepares it (QuavezoSuspendTask case 15:
     * its rows made ready, a locked one only once unlocked); a null id does nothing.
     */
    fun ensureCategoryReady(categoryId: String?) {
        if (categoryId == null) return
        selectCategory(categoryId)
        categoryJob?.cancel()
        categoryJob = viewModelScope.launch { QuavezoSuspendTask(15, categoryId, 0L, this@LiveViewModel, null).invoke(this) }
    }

    private var categoryRefreshJob: Job? = null

    /** Refreshes the selected folder in the background (BackgroundSyncTask kind 4) unless a refresh runs already. */
    fun refreshSelectedFolderIfStale(categoryId: String, maxAgeMs: Long, reason: String) {
        if (categoryRefreshJob?.isActive == true) return
        categoryRefreshJob = viewModelScope.launch {
            app.search.BackgroundSyncTask(this@LiveViewModel, categoryId, maxAgeMs, reason, 4).invoke(this)
        }
    }

    /** Makes the kept folder's channel index ready again (the live screen runs it once the provider is known: DiagnosisReportCoroutine kind 0). */
    fun ensureCategoryIndex() {
        ensureCategoryReady(_selectedCategory.value)
    }

    /** Reads one more window of channels once the focus comes near the end of the read ones. */
    fun ensureChannelWindow(index: Int) {
        val limit = _visibleChannelLimit.value
        if (index + WINDOW / 2 >= limit) _visibleChannelLimit.value = limit + WINDOW
    }

    /** The category is locked and not unlocked in this session. */
    fun isFolderLocked(channel: ChannelEntity): Boolean {
        val categoryId = channel.categoryId ?: return false
        val providerLocked = categories.value.any { it.remoteId == categoryId && it.locked }
        return isFolderLocked(channel.providerId, categoryId, providerLocked, lockedChannels.value, _authorizedLockedCategories.value)
    }

    /**
     * A folder locked by the provider or in Settings > Parental > Locked folders ("<provider>:CAT:LIVE:<id>"
     * in [lockedKeys]) and not in [authorized] (unlocked with the PIN in this session).
     */
    fun isFolderLocked(providerId: Long, categoryId: String, providerLocked: Boolean, lockedKeys: Set<String>, authorized: Set<String>): Boolean =
        (providerLocked || LockedChannelStore.channelKey(providerId, "CAT:LIVE:$categoryId") in lockedKeys) && categoryId !in authorized

    /**
     * Unlocks [categoryId] for the session once the screen's PIN prompt accepted the parental PIN for a
     * folder of [expectedProviderId]; refused when that playlist is no longer the active one.
     */
    fun authorizeLockedCategory(categoryId: String, expectedProviderId: Long?): Boolean {
        val provider = activeProviderId.value ?: return false
        if (expectedProviderId == null || provider != expectedProviderId) return false
        _authorizedLockedCategories.value = _authorizedLockedCategories.value + categoryId
        return true
    }

    /** Locks [categoryId] again when the screen leaves it. */
    fun relockCategory(categoryId: String?) {
        if (categoryId == null) return
        _authorizedLockedCategories.value = _authorizedLockedCategories.value - categoryId
    }

    /** Reads the programme on air and the next one for [channelIds] (the shown channels when null). */
    suspend fun refreshNowNext(channelIds: List<Long>?) {
        val ids = channelIds ?: content.value.channels.map { (it as ChannelEntity).id }
        if (ids.isEmpty()) return
        val now = System.currentTimeMillis()
        val rows = epgDao.rangeForChannels(ids, now, now + NEXT_WINDOW_MS)
        _nowNext.value = rows.groupBy { it.channelId }.mapValues { (_, list) ->
            val sorted = list.sortedBy { it.startMs }
            val current = sorted.firstOrNull { it.startMs <= now && it.endMs > now }
            val next = sorted.firstOrNull { it.startMs > now }
            current to next
        }
    }

    /** The day's programmes of [channel] (from midnight to midnight; today's by default). */
    suspend fun loadDaySchedule(channel: ChannelEntity, dayStartMs: Long = app.collections2.startOfDay()): List<EpgEntity> =
        epgDao.forChannelInRange(channel.id, dayStartMs, dayStartMs + DAY_MS)

    /** REMIND of a guide row: a reminder of [programme] on [channel], fired at its start (ProgramGuide, ReminderReceiver). */
    fun remind(channel: ChannelEntity, programme: EpgEntity, onDone: (Boolean) -> Unit = {}) {
        viewModelScope.launch {
            val id = programGuide.schedule(
                app.db.reminder.ReminderEntity(0L, channel.providerId, channel.remoteId, channel.name, programme.title, programme.startMs, programme.endMs, System.currentTimeMillis()),
            )
            onDone(id >= 0)
        }
    }

    /** The URL the in-list preview plays. */
    suspend fun resolvePreviewUrl(channel: ChannelEntity): String? =
        providerRepo.resolveStreamUrl(channel.providerId, channel.streamUrl)

    /**
     * The source-analysis target of [channel] (the live screen's "analyse this channel" action, as
     * MovieDetailViewModel.resolveForAnalysis does for a movie): its stream URL resolved as for
     * playback; a blank URL never calls [onReady].
     */
    fun resolveForAnalysis(channel: ChannelEntity, onReady: (SourceAnalysisTarget?) -> Unit) {
        viewModelScope.launch {
            val url = providerRepo.resolveStreamUrl(channel.providerId, channel.streamUrl)
            if (url.isBlank()) return@launch
            onReady(SourceAnalysisTarget(channel.providerId, ContentKind.LIVE, channel.remoteId, channel.name, url, null, null))
        }
    }

    /**
     * Opens [channel] fullscreen: the channels of its category become the zap queue, the channel
     * becomes the playback item and [onReady] gets its URL.
     */
    fun resolveAndPlay(channel: ChannelEntity, onReady: (String?, ChannelEntity) -> Unit) {
        viewModelScope.launch {
            val queue = content.value.channels.map { it as ChannelEntity }
            channelSelector.select(queue, channel)
            playback.publishItem(StreamItem(channel.providerId, "LIVE", channel.remoteId, channel.name, channel.logo, channel.streamUrl, null))
            onReady(providerRepo.resolveStreamUrl(channel.providerId, channel.streamUrl), channel)
        }
    }

    /** Stops asking the provider for the selected category's channels (the screen went back to the categories). */
    /** The live screen shown or left for playlist [providerId]: its LIVE section is kept fresh while shown. */
    fun setScreenVisible(providerId: Long?, visible: Boolean) {
        val id = providerId ?: return
        if (visible) providerRepo.onSectionVisible(id, "LIVE") else providerRepo.onSectionHidden(id, "LIVE")
        // While shown the screen observes the playlist's LIVE catalog (as the movie and series screens do).
        if (visible) pageStore.attach(catalogObserverOwner, id, "LIVE") else pageStore.detach(catalogObserverOwner)
    }

    /** The owner token of this screen's catalog observation (PageStateStore). */
    val catalogObserverOwner = Any()

    /**
     * The category content shown, after its frame (MultiCaseSuspendLambda kind 21): its LIVE revision counts as
     * seen when it is still the active playlist's selected category.
     */
    fun acknowledgeVisible(snapshot: LiveCategoryContent) {
        val providerId = snapshot.providerId ?: return
        if (providerId == activeProviderId.value && snapshot.categoryId == (_selectedCategory.value ?: "")) {
            pageStore.acknowledge(catalogObserverOwner, providerId, "LIVE", snapshot.catalogRevision)
        }
    }

    fun cancelSelectedFolderDemandLoad(reason: String) {
        Log.i(TAG, "event=folder-demand-cancel reason=$reason categoryId=${_selectedCategory.value}")
        categoryJob?.cancel()
        categoryJob = null
    }

    private companion object {
        const val TAG = "QUAVEZO-LIVE"
        const val KEY_CATEGORY = "live.selectedCategory"
        /** Channels read per window. */
        const val WINDOW = 48
        const val NEXT_WINDOW_MS = 6 * 60 * 60 * 1000L
        const val DAY_MS = 24 * 60 * 60 * 1000L
    }
}
