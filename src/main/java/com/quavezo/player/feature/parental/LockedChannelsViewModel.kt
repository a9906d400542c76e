package com.quavezo.player.feature.parental

import app.parental.ViewModelTask
import app.parental.CoroutineAction
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.text2.AdultFolderFilter
import app.parental.FolderLockSync
import app.parental.lockRequests
import app.parental.parentalIdentities
import app.parental.ViewModelDispatcher
import kotlinx.coroutines.flow.first
import app.parental.ParentalFolderState
import app.playlist.LockedChannelStore
import app.providers.findProvider
import app.sync.CatalogRepository
import app.sync.ManagementReadState
import app.sync.ProviderIdentity
import app.sync.ProviderRepository
import app.sync.WatchHistoryRepository
import com.quavezo.player.data.db.CategoryEntity
import com.quavezo.player.data.db.ProviderEntity
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Drives the "Folders" screen: lists every folder/category (not individual
 * channels) for the selected provider + kind, with a toggle that locks or
 * unlocks the whole folder via [LockedChannelStore].
 */
@OptIn(ExperimentalCoroutinesApi::class)
class LockedChannelsViewModel(
    internal val providerRepo: ProviderRepository,
    internal val catalog: CatalogRepository,
    internal val store: LockedChannelStore,
    private val history: WatchHistoryRepository,
) : ViewModel() {
    /** Bumped by [retry] to reload providers and folders. */
    private val reload = MutableStateFlow(0)
    /**
     * Each retry() starts a new managementState() subscription, and the previous one is cancelled.
     */
    val providerState: StateFlow<ManagementReadState> = reload
        .flatMapLatest { providerRepo.managementState() }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), ManagementReadState())

    internal val _selectedIdentity = MutableStateFlow<ProviderIdentity?>(null)
    val selectedIdentity: StateFlow<ProviderIdentity?> = _selectedIdentity.asStateFlow()

    init {
        viewModelScope.launch { store.load() }
        // The opened playlist is closed once it is gone from the saved playlists (ViewModelDispatcher kind 0);
        // each retry() watches them anew (ParentalLockStateCollector.parentalIdentities).
        viewModelScope.launch { parentalIdentities(reload).collect(ViewModelDispatcher(0, this@LockedChannelsViewModel)) }
    }

    private val _selectedProviderId = MutableStateFlow<String?>(null)
    val selectedProviderId: StateFlow<String?> = _selectedProviderId.asStateFlow()

    private val _kind = MutableStateFlow("LIVE")
    val kind: StateFlow<String> = _kind.asStateFlow()

    /**
     * Including reload means retry() re-queries folders too. flatMapLatest drops the old query
     * when identity, kind or reload changes, and no identity gives an empty state.
     */
    val folders: StateFlow<ParentalFolderState> =
        // Through lockRequests (ParentalLockStateCollector): each provider emission reads the folders again.
        lockRequests(combine(_selectedIdentity, _kind, reload) { id, k, _ -> id to k })
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), ParentalFolderState())
    /**
     * The locked keys, as the folder rows read them (a set); empty until the store emits.
     */
    val locked = store.lockedIds
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), emptySet())

    /**
     * Serializes lock toggles so two rapid taps don't interleave their reads
     * of the same set.
     */
    internal val mutationMutex = Mutex()

    /** A folder counts as locked when it is locked or its name matches the adult filter. */
    fun autoLocked(folder: CategoryEntity): Boolean =
        folder.locked || AdultFolderFilter.matches(folder.name)

    /** Lock-store key for a whole folder. */
    fun key(folder: CategoryEntity): String =
        store.key(folder.providerId, "CAT:${folder.kind}:${folder.remoteId}")

    /**
     * The returned Job lets callers wait until the identity is selected before reading folders.
     */
    fun openProvider(provider: ProviderEntity): Job = viewModelScope.launch {
        _selectedIdentity.value = providerRepo.identityOf(provider)
    }

    fun retry() {
        // Each call yields a new value, so the StateFlow always emits and both flows reload.
        reload.value++
    }

    fun selectKind(value: String) {
        // Any kind other than these three is ignored, and the current kind stays.
        if (value in listOf("LIVE", "MOVIE", "SERIES")) _kind.value = value
    }

    /**
     * source defaults to folders.value read at call time, before the launch. The checks below
     * therefore compare the screen as it was when tapped with the screen as it is now.
     */
    fun setAll(
        rows: List<CategoryEntity>,
        makeLocked: Boolean,
        source: ParentalFolderState = folders.value,
    ): Job = viewModelScope.launch {
        // The lock is held across both the store write and the history purge, so a second toggle
        // waits for both.
        mutationMutex.withLock {
            val identity = source.identity ?: return@withLock
            // All keys go in one write, which checks the selection again inside the edit (ViewModelTask kind 0).
            // History is purged only when locking; unlocking leaves it untouched.
            val written = store.setLockedAll(rows.map { key(it) }, makeLocked, ViewModelTask(this@LockedChannelsViewModel, identity, source.kind, 0) as suspend () -> Boolean)
            if (written && makeLocked) rows.forEach { purgeCurrentFolder(identity, it) }
        }
    }

    /** FolderLockSync: flips the folder's lock as the store holds it, under [mutationMutex]. */
    fun toggle(folder: CategoryEntity, source: ParentalFolderState = folders.value): Job =
        viewModelScope.launch { FolderLockSync(this@LockedChannelsViewModel, source, folder)() }

    /**
     * Leaves the provider's folder list. Clearing [selectedIdentity] first makes
     * any pending folder lock write fail its selection check.
     */
    fun closeProvider() {
        _selectedIdentity.value = null
        _selectedProviderId.value = null
    }

    /** Purges the folder's watch history while the selection is still current. */
    internal suspend fun purgeCurrentFolder(expected: ProviderIdentity, folder: CategoryEntity) =
        history.purgeFolder(
            expected,
            // CoroutineAction kind 1: the purge runs only while the screen still shows this folder.
            @Suppress("UNCHECKED_CAST")
            (CoroutineAction(expected, this, folder, 1) as (ProviderEntity) -> Boolean),
            folder.kind,
            folder.remoteId,
        )

    /** True while the provider still exists and the screen still shows [expected] and [kind]. */
    internal suspend fun validSelection(expected: ProviderIdentity, kind: String): Boolean =
        providerRepo.findProvider(expected) != null &&
            _selectedIdentity.value == expected &&
            _kind.value == kind

    companion object {
        /** CoroutineAction kind 1: true while [expected] and the folder's kind are still on screen and the provider may be purged. */
        @JvmStatic
        fun handleProviderSelected(
            viewModel: LockedChannelsViewModel,
            expected: ProviderIdentity,
            folder: CategoryEntity,
            provider: ProviderEntity,
        ): Boolean = with(viewModel) {
            _selectedIdentity.value == expected &&
                _kind.value == folder.kind &&
                (!provider.kind.equals("XTREAM", ignoreCase = true) || !providerRepo.isXtreamActive(provider))
        }
    }
}
