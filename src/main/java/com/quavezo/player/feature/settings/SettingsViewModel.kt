/*
 * Backs the settings screen by exposing preferences, provider lists, hidden-key sets and busy
 * flags as StateFlows, and by turning user actions into coroutines on viewModelScope. Those
 * coroutines call the provider repository, the preference store, the backup manager and the
 * transfer client. Most outcomes are reported by writing text into the shared message flow, while
 * transfer work reports through its own TransferUiState flow. Each route that adds a provider ends
 * in scheduleImportedProviderBootstrap, which queues a content import for every new provider id.
 * Category edits share one mutex, fast-mode saves use a generation counter, and cache clearing and
 * reset share one busy flag.
 */
package com.quavezo.player.feature.settings

import app.dust.SettingsContinuation
import android.content.Context
import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quavezo.player.data.db.CategoryEntity
import com.quavezo.player.data.db.ProviderEntity
import com.quavezo.player.data.db.QuavezoDb
import app.playback.DebugFlags
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import management.findManagedProvider
import management.observeManagedProviders
import app.lock.pin.PinVerifier
import app.playlist.ThemeCategory
import app.playlist.NavDirection
import app.playlist.OrderRepository
import app.playlist.ContentSort
import app.playlist.PlayerKind
import app.playlist.ExternalPlayerApp
import app.playlist.FolderSetLoader
import app.playlist.HiddenCategoryCache
import app.playlist.HiddenPlaylistStore
import app.playlist.LockedChannelStore
import app.playlist.RecentQueriesRepo
import app.playlist.UserPrefs
import app.playlist.ChannelLoader
import app.config.DeviceIdentity
import app.config.DeviceRegistrar
import app.config.ImportResult
import app.config.DeviceConfigRepository
import app.config.TransferApi
import app.sync.BackupManager
import app.sync.CatalogRepository
import app.sync.FavoriteMigrator
import repository.PlaylistManagementUiState
import app.sync.ProviderIdentity
import app.sync.ManagementReadState
import app.sync.ProviderRepository
import app.sync.WatchHistoryRepository
import app.sync3.BootstrapCoordinator
import app.settings.SettingsActionJob
import app.settings.TransferUiState
import app.settings.copy
import app.reminders.ReminderHolder
import app.config.createCode
import app.config.redeem
import app.settings.ResetKeepPlaylistsAction
import app.settings.PerformanceModeWorker
import app.settings.CategoryVisibilityWorker

/**
 * Passes itself as this@SettingsViewModel to several helper jobs (SettingsActionJob,
 * CategoryVisibilityWorker, PerformanceModeWorker, SettingsContinuation, LockedCatalogFlow,
 * ResetKeepPlaylistsAction), so those jobs receive this instance together with its dependencies
 * and state flows.
 */
@OptIn(ExperimentalCoroutinesApi::class)
class SettingsViewModel(
    val repo: ProviderRepository,
    val remoteConfig: DeviceConfigRepository,
    val deviceMac: DeviceIdentity,
    private val deviceRegistration: DeviceRegistrar,
    internal val transferClient: TransferApi,
    val prefs: ChannelLoader,
    private val backupRepo: BackupManager,
    val hiddenCategoriesStore: HiddenCategoryCache,
    val hiddenPlaylistsStore: HiddenPlaylistStore,
    val categoryOrder: OrderRepository,
    val db: QuavezoDb,
    val searchHistory: RecentQueriesRepo,
    val lockedChannels: LockedChannelStore,
    val favoriteFolders: FolderSetLoader,
    val favoriteRepository: FavoriteMigrator,
    val parentalStore: PinVerifier,
    val bootstrap: BootstrapCoordinator,
    val catalog: CatalogRepository,
    val history: WatchHistoryRepository,
    val appContext: Context,
) : ViewModel() {

    // Bumped on every fast-mode toggle so only the latest request gets persisted.
    var fastModeUpdateGeneration = 0L

    /**
     * Passed through as it stands; unlike the flows below it is not wrapped with stateIn, so this
     * class holds no initial value for it.
     */
    val deviceLicense = remoteConfig.configFlow

    /**
     * Every transfer step updates this with copy, so fields a step does not name keep their
     * previous values.
     */
    private val _transferState = MutableStateFlow(TransferUiState())
    val transferState: StateFlow<TransferUiState> = _transferState.asStateFlow()

    /**
     * Raised before the coroutine is launched and lowered in a finally block, so clearCache and
     * resetKeepPlaylists ignore a request while either one is running.
     */
    private val _maintenanceBusy = MutableStateFlow(false)
    val maintenanceBusy: StateFlow<Boolean> = _maintenanceBusy.asStateFlow()

    /**
     * WhileSubscribed(5000L) keeps the upstream collection alive for five seconds after the last
     * collector leaves, so a brief gap such as a configuration change does not restart it;
     * collectors see UserPrefs() until the first real value arrives.
     */
    val userPrefs: StateFlow<UserPrefs> = prefs.userPrefs
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000L), UserPrefs())

    /**
     * Starts as an empty set, so nothing reads as hidden until the store's first emission.
     */
    val hiddenCategoryKeys: StateFlow<Set<String>> = hiddenCategoriesStore.hiddenKeys
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000L), emptySet())

    val hiddenPlaylistKeys: StateFlow<Set<String>> = hiddenPlaylistsStore.hiddenKeys
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000L), emptySet())

    /** Serialises category visibility and order writes. */
    val categoryEditMutex = Mutex()

    val fastModeUpdateMutex = Mutex()

    /**
     * A separate stateIn over the same prefs.userPrefs source, so it collects upstream on its own
     * and shows an empty string until the first emission.
     */
    val localLogosFolderUri: StateFlow<String> = prefs.userPrefs
        .map { it.localLogosFolderUri }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000L), "")

    // Single-take export text.
    private val _backupText = MutableStateFlow<String?>(null)
    /**
     * Read through consumeBackup, which clears it, so the screen saves each prepared export only
     * once.
     */
    val backupText: StateFlow<String?> = _backupText.asStateFlow()

    /**
     * Read once at construction; refreshDeviceConfig always sends this captured value.
     */
    val deviceMacAddress: String = deviceMac.derivedMac

    // Info banner text for the Settings screen.
    @JvmField val _message = MutableStateFlow<String?>(null)

    // Screen-level "sync running" flag.
    val _syncing = MutableStateFlow(false)

    /**
     * Empty list until the repository's first emission.
     */
    val providers: StateFlow<List<ProviderEntity>> = repo.observeProviders()
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000L), emptyList())

    /**
     * A counter whose only job is to change: each new value makes flatMapLatest below drop the
     * current provider observation and start a fresh one.
     */
    private val managementReload = MutableStateFlow(0)

    /**
     * For each reload value the inner flow first emits the default loading state, then one loaded
     * state per provider-list emission; if observation throws, it emits a failed state with an
     * empty list and ends. For example, after a failure, retryManagementProviders moves the
     * counter from 0 to 1, and collectors see the default state again, then the new list.
     */
    val managementProviders: StateFlow<PlaylistManagementUiState> =
        managementReload.flatMapLatest {
            // The explicit type arguments widen the element type to PlaylistManagementUiState, so
            // catch and onStart below can emit states that are not built from a provider list.
            repo.observeProviders()
                .map<List<ProviderEntity>, PlaylistManagementUiState> { providers ->
                    PlaylistManagementUiState(
                        isLoading = false,
                        loadFailed = false,
                        providers = providers,
                    )
                }
                .catch {
                    // catch only sees exceptions from the steps above it, and after emitting it
                    // ends this inner flow, so no further lists arrive until the next reload.
                    emit(
                        PlaylistManagementUiState(
                            isLoading = false,
                            loadFailed = true,
                            providers = emptyList(),
                        ),
                    )
                }
                .onStart { emit(PlaylistManagementUiState()) }
        }
            .stateIn(
                viewModelScope,
                SharingStarted.WhileSubscribed(5000L),
                PlaylistManagementUiState(),
            )

    fun retryManagementProviders() {
        // Adding 1 always yields a value different from the current one, so the StateFlow emits
        // even though StateFlow drops equal values.
        managementReload.value += 1
    }

    /**
     * Read-only views; _message and _syncing themselves are public, so other classes can write the
     * banner and the sync flag too.
     */
    val message: StateFlow<String?> = _message.asStateFlow()
    val syncing: StateFlow<Boolean> = _syncing.asStateFlow()

    /** Makes [newId] the active provider when no provider is active yet. */
    suspend fun makeDefaultIfNone(newId: Long) {
        // Only a missing active provider triggers the switch, so an existing choice is never
        // replaced here.
        if (repo.providerDao.firstActive() == null) {
            repo.setActiveProvider(newId)
        }
    }

    /** Validate M3U text (URL/paste/file), save it, then scan. */
    fun addM3uLocal(
        name: String,
        label: String,
        text: String,
    ) {
        // On success the label is appended to the banner text; on failure the repository's error
        // text is not shown.
        viewModelScope.launch {
            repo.addM3uText(name, label, text)
                .onSuccess { res ->
                    scheduleImportedProviderBootstrap(res)
                    _message.value = "M3U imported. $label"
                }
                .onFailure { _message.value = "Could not import M3U. Check the link or format." }
        }
    }

    /**
     * The banner says "started" because the content download continues in the bootstrap import
     * queued on success.
     */
    fun addM3uAndSync(
        name: String,
        url: String,
    ) {
        viewModelScope.launch {
            repo.addM3uUrl(name, url)
                .onSuccess { res ->
                    scheduleImportedProviderBootstrap(res)
                    _message.value = "M3U import started. This may take a moment..."
                }
                .onFailure { _message.value = "Could not import M3U. Check the link or format." }
        }
    }

    fun addStalkerAndSync(
        name: String,
        portalUrl: String,
        mac: String,
    ) {
        viewModelScope.launch {
            // Unlike the other add routes, the result here goes through importedProvider before
            // scheduling, and the failure banner includes the error's own message text.
            repo.addStalker(name, portalUrl, mac)
                .onSuccess { res ->
                    scheduleImportedProviderBootstrap(importedProvider(res))
                    _message.value = "STB import started. This may take a moment..."
                }
                .onFailure { _message.value = "Could not add portal: ${it.message}" }
        }
    }

    fun addAndSync(
        name: String,
        baseUrl: String,
        username: String,
        password: String,
    ) {
        viewModelScope.launch {
            repo.addXtream(name, baseUrl, username, password)
                .onSuccess { res ->
                    scheduleImportedProviderBootstrap(res)
                    _message.value = "Xtream import started. This may take a moment..."
                }
                .onFailure { _message.value = "Could not import Xtream. Check details or try again." }
        }
    }

    fun activateReviewerAccess(accessCode: String) {
        // Logs only the length of the trimmed code, never the code itself; a whitespace-only code
        // logs 0 and is then rejected by the blank check below.
        Log.i("QUAVEZO-REVIEW", "event=viewmodel_received codeLength=${accessCode.trim().length}")
        if (accessCode.isBlank()) {
            _message.value = "Enter the Google Play review code."
            return
        }
        // The job (SettingsActionJob variant 0): the request, its answer or refusal in the banner.
        viewModelScope.launch { SettingsActionJob(0, this@SettingsViewModel, accessCode).run() }
    }

    fun importFromRemoteConfig(url: String) {
        viewModelScope.launch {
            // Shown until the import result replaces it with the success or failure text.
            _message.value = "Connecting to server..."
            remoteConfig.importFromRemoteConfig(url)
                .onSuccess { res ->
                    scheduleImportedProviderBootstrap(res)
                    _message.value = "Provider import completed. Please wait for content to update."
                }
                .onFailure { _message.value = "Provider import failed. Please try again later." }
        }
    }

    /** Starts the content import for freshly imported providers; nothing to do for an empty result. */
    fun scheduleImportedProviderBootstrap(res: ImportResult) {
        // Returns before launching anything, so an import that added no providers costs no
        // coroutine.
        if (res.importedProviderIds.isEmpty()) return
        viewModelScope.launch {
            // Ids are enqueued one after another, in list order, inside a single coroutine.
            res.importedProviderIds.forEach { bootstrap.enqueueProviderContentImport(it) }
        }
    }

    fun refreshDeviceConfig() {
        viewModelScope.launch {
            remoteConfig.refresh(deviceMacAddress)
        }
    }

    fun delete(
        id: Long,
        onDone: () -> Unit = {},
    ) {
        viewModelScope.launch {
            // onDone runs only on success and before the banner is set, so a caller navigating
            // away is not triggered by a failed delete.
            repo.delete(id)
                .onSuccess {
                    onDone()
                    _message.value = "Provider deleted."
                }
                .onFailure { _message.value = "Could not delete provider. Please try again." }
        }
    }

    /** Manually re-sync one provider. */
    fun resync(providerId: Long) {
        viewModelScope.launch {
            // Raised for the whole resync and lowered in finally, so success, failure and
            // cancellation all clear it.
            _syncing.value = true
            try {
                // When the failure carries no message, the banner falls back to "provider error".
                repo.resync(providerId)
                    .onSuccess { _message.value = "Sync finished." }
                    .onFailure { _message.value = "Sync failed: ${it.message ?: "provider error"}" }
            } finally {
                _syncing.value = false
            }
        }
    }

    fun setDefault(id: Long) {
        viewModelScope.launch {
            repo.setActiveProvider(id)
        }
    }

    /**
     * True exactly when findManagedProvider finds a match for the expected identity.
     */
    suspend fun canManage(expected: ProviderIdentity): Boolean = repo.findManagedProvider(expected) != null

    /**
     * Returns a cold flow, so each collector starts its own observation of managed providers.
     */
    fun categories(
        expected: ProviderIdentity,
        kind: String,
    ): Flow<ManagementReadState> =
        // Re-checked on every managed-provider emission (LockedCatalogFlow case 2): if the
        // provider stops being manageable the list becomes empty, and the old category flow stops.
        @Suppress("UNCHECKED_CAST")
        (repo.observeManagedProviders().transformLatest(app.parental.LockedCatalogFlow(2, expected, this, kind)) as Flow<ManagementReadState>)

    fun setCategoryVisible(
        category: CategoryEntity,
        visible: Boolean,
        expected: ProviderIdentity,
    ) = viewModelScope.launch {
        // CategoryVisibilityWorker: under categoryEditMutex, for a category of the
        // managed provider, visible=true is stored as hidden=false.
        CategoryVisibilityWorker(this@SettingsViewModel, category, expected, visible).run()
    }

    fun setAllCategoriesVisible(
        categories: List<CategoryEntity>,
        visible: Boolean,
        expected: ProviderIdentity,
    ) = viewModelScope.launch {
        // Shares the mutex with single-category edits and moves, so a bulk write never interleaves
        // with them; visible is inverted, so visible=false stores hidden=true for every listed
        // category.
        categoryEditMutex.withLock {
            hiddenCategoriesStore.setAllHidden(expected, categories, !visible)
        }
    }

    fun moveCategory(
        categories: List<CategoryEntity>,
        category: CategoryEntity,
        action: NavDirection,
        expected: ProviderIdentity,
        onSaved: (List<CategoryEntity>) -> Unit,
    ) = viewModelScope.launch {
        // The move and its write happen under the edit mutex, so two quick moves apply one after
        // the other against the stored order.
        val reordered =
            categoryEditMutex.withLock {
                categoryOrder.move(expected, categories, category, action)
            }
        // Called after the lock is released, with the list returned by the order repository, so
        // the callback never blocks other category edits.
        onSaved(reordered)
    }

    fun setPlaylistHidden(
        provider: ProviderEntity,
        hidden: Boolean,
    ) {
        viewModelScope.launch { SettingsContinuation(this@SettingsViewModel, provider, hidden)() }
    }

    /**
     * Takes the key set as an argument instead of reading hiddenPlaylistKeys, so the caller
     * chooses which snapshot to test against.
     */
    fun isPlaylistHidden(
        provider: ProviderEntity,
        hiddenKeys: Set<String>,
    ): Boolean = HiddenPlaylistStore.isHidden(provider, hiddenKeys)

    fun setFastMode(
        enabled: Boolean,
        onSaved: () -> Unit = {},
    ): kotlinx.coroutines.Job {
        // The generation is taken on the calling thread before launch, so toggling on and then off
        // quickly gives generations 1 and 2, and only the save for 2 counts as latest.
        val generation = ++fastModeUpdateGeneration
        // Set immediately, so the debug flag follows the toggle before the save finishes.
        DebugFlags.enabledState.value = enabled
        // The save itself is PerformanceModeWorker: under the mutex, only the
        // latest toggle reaches prefs and calls onSaved.
        return viewModelScope.launch {
            PerformanceModeWorker(this@SettingsViewModel, generation, enabled, onSaved).saveFastMode()
        }
    }

    // The saves (SettingsActionJob variants 5 and 3): the prefs and the player's vlc_subtitle_style copy.
    fun setSubtitleTextColor(value: String) =
        viewModelScope.launch { SettingsActionJob(5, this@SettingsViewModel, value).run() }

    fun setSubtitleBackground(value: String) =
        viewModelScope.launch { SettingsActionJob(3, this@SettingsViewModel, value).run() }

    fun setSubtitleTextSize(size: Int) =
        viewModelScope.launch {
            // The size is passed to prefs as given; no range check happens here.
            prefs.setSubtitleTextSize(size)
        }

    fun setSubtitleTransparency(value: Int) =
        viewModelScope.launch {
            prefs.setSubtitleTransparency(value)
        }

    fun setSubtitleLanguage(code: String) =
        viewModelScope.launch { SettingsActionJob(4, this@SettingsViewModel, code).run() }

    /**
     * Each of these setters launches one preference write and returns its Job; values are passed
     * through unchecked.
     */
    fun setAutoPlayNext(enabled: Boolean) = viewModelScope.launch { prefs.setAutoPlayNext(enabled) }

    fun setAutoFrameRate(enabled: Boolean) = viewModelScope.launch { prefs.setAutoFrameRate(enabled) }

    fun setPreferSoftwareDecoder(enabled: Boolean) = viewModelScope.launch { prefs.setPreferSoftwareDecoder(enabled) }

    fun setResumePlayback(enabled: Boolean) = viewModelScope.launch { prefs.setResumePlayback(enabled) }

    fun setBufferSeconds(seconds: Int) = viewModelScope.launch { prefs.setBufferSeconds(seconds) }

    fun setHideAdult(enabled: Boolean) = viewModelScope.launch { prefs.setHideAdult(enabled) }

    // The saves (SettingsActionJob variants 1, 2 and 4).
    fun setLanguage(code: String) =
        viewModelScope.launch { SettingsActionJob(1, this@SettingsViewModel, code).run() }

    /**
     * This overload writes only prefs.setLanguage and runs onSaved after that write returns,
     * without going through SettingsActionJob.
     */
    fun setLanguage(
        code: String,
        onSaved: () -> Unit,
    ) = viewModelScope.launch {
        prefs.setLanguage(code)
        onSaved()
    }

    fun setLocalLogosFolderUri(uri: String) = viewModelScope.launch { SettingsActionJob(2, this@SettingsViewModel, uri).run() }

    fun setDefaultPlayer(player: PlayerKind) = viewModelScope.launch { prefs.setDefaultPlayer(player) }

    fun setExternalPlayerApp(player: ExternalPlayerApp) = viewModelScope.launch { prefs.setExternalPlayerApp(player) }

    fun setUiMode(mode: ReminderHolder) = viewModelScope.launch { prefs.setUiMode(mode) }

    fun setTheme(theme: ThemeCategory) = viewModelScope.launch { prefs.setTheme(theme) }

    fun setContentSort(sort: ContentSort) = viewModelScope.launch { prefs.setContentSort(sort) }

    // Wipe cached catalogue+EPG for a clean re-download; providers stay.
    fun clearCache(onDone: () -> Unit = {}) {
        // Checked and set on the calling thread before launch, so a second tap is ignored while a
        // clear or a reset is running.
        if (_maintenanceBusy.value) return
        _maintenanceBusy.value = true
        viewModelScope.launch {
            try {
                // onDone runs only if the clear completes without throwing.
                repo.clearCache()
                _message.value = "Cache cleared."
                onDone()
            } catch (cause: CancellationException) {
                // Cancellation is rethrown instead of being reported, so a cancelled scope ends
                // the coroutine without a failure banner.
                throw cause
            } catch (_: Exception) {
                _message.value = "Could not clear cache. Try again."
            } finally {
                // Lowered in every outcome, including cancellation, so maintenance actions are not
                // blocked afterwards.
                _maintenanceBusy.value = false
            }
        }
    }

    /** Reset that keeps the playlists. */
    fun resetKeepPlaylists(onDone: () -> Unit = {}) {
        if (_maintenanceBusy.value) return
        _maintenanceBusy.value = true
        viewModelScope.launch {
            try {
                // Follows the same busy-flag, cancellation and onDone rules as clearCache.
                ResetKeepPlaylistsAction(this@SettingsViewModel)()
                _message.value = "Reset complete."
                onDone()
            } catch (cause: CancellationException) {
                throw cause
            } catch (_: Exception) {
                _message.value = "Could not reset. Try again."
            } finally {
                _maintenanceBusy.value = false
            }
        }
    }

    /** Build the backup text into state (the screen saves it). */
    fun prepareBackup(
        readyMsg: String = "Backup ready — pick a file to save it.",
        password: String? = null,
    ) {
        viewModelScope.launch {
            // A null password is passed to encryptBackup unchanged; any thrown error becomes the
            // failure banner.
            runCatching { backupRepo.encryptBackup(password) }
                .onSuccess {
                    // The text is stored before the banner is set, so the screen can read it as
                    // soon as it sees the ready message.
                    _backupText.value = it
                    _message.value = readyMsg
                }
                .onFailure { _message.value = "Backup failed. Please try again." }
        }
    }

    fun restoreBackup(
        text: String,
        restoredTemplate: String = "Restored %1\$d provider(s), %2\$d fav, %3\$d watch entries",
        failedPrefix: String = "Restore failed: ",
        password: String? = null,
    ) {
        viewModelScope.launch {
            runCatching { backupRepo.decryptBackup(text, password) }
                .onSuccess { summary ->
                    _message.value =
                        String.format(
                            restoredTemplate,
                            summary.providers,
                            summary.favorites,
                            summary.historyEntries,
                        )
                }
                .onFailure {
                    // A failure without a message leaves just the prefix in the banner.
                    _message.value = failedPrefix + (it.message ?: "")
                }
        }
    }

    fun createTransferCode() {
        // The busy check happens before launch; when this is called on the main thread,
        // viewModelScope's immediate dispatcher runs the coroutine at once, so busy is set before
        // this function returns.
        if (_transferState.value.busy) return
        viewModelScope.launch {
            // Clears any earlier message and resets success, so the screen does not show a stale
            // result while the request runs.
            _transferState.value = _transferState.value.copy(busy = true, message = null, success = true)
            transferClient.createCode()
                .onSuccess { code ->
                    _transferState.value = _transferState.value.copy(busy = false, code = code)
                }
                .onFailure {
                    // The error's message may be null, which leaves the state with no message but
                    // with success set to false.
                    _transferState.value =
                        _transferState.value.copy(busy = false, message = it.message, success = false)
                }
        }
    }

    fun redeemTransferCode(code: String) {
        if (_transferState.value.busy) return
        viewModelScope.launch {
            _transferState.value = _transferState.value.copy(busy = true, message = null, success = true)
            // On success the payload is applied locally before busy is lowered, so the done
            // message appears only after the restore has finished.
            transferClient.redeem(code)
                .onSuccess { payload ->
                    backupRepo.applyTransfer(payload)
                    _transferState.value =
                        _transferState.value.copy(
                            busy = false,
                            message = "Playlists and settings restored on this TV",
                            success = true,
                        )
                }
                .onFailure {
                    _transferState.value =
                        _transferState.value.copy(busy = false, message = it.message, success = false)
                }
        }
    }

    fun consumeBackup(): String? {
        // Returns the pending text and clears it, so a second call returns null until
        // prepareBackup runs again.
        val text = _backupText.value
        _backupText.value = null
        return text
    }

    fun clearTransferMessage() {
        // Resets only the message and the success flag; code and busy keep their values.
        _transferState.value = _transferState.value.copy(message = null, success = true)
    }
}
