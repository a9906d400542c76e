/*
 * Backs the playlist list screen. It shows the stored providers minus the hidden ones, along with
 * per-provider account status, an add result, a busy flag and a message line. Adds pass a
 * six-playlist limit check and then go to PlaylistCoroutine. Status checks run one at a time per
 * provider under a per-id Mutex. A check from the last minute is reused, and a result is dropped
 * if the account identity, hidden state or relay route changed while it ran. A bootstrap run
 * starts as soon as the ViewModel is created.
 */
package com.quavezo.player.feature.playlist

import android.os.SystemClock
import android.util.Log

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import app.playlist.HiddenPlaylistStore

import app.ui.playlist.AddPlaylistResult
import app.ui.playlist.PlaylistAccountStatus
import app.ui.playlist.PlaylistCoroutine
import app.ui.playlist.refreshAllProviders
import app.ui.playlist.refreshProvider
import app.ui.playlist.refreshStatuses
import app.ui.playlist.StatusCheck

import app.sync.ProviderRepository

import app.sync2.AccountStatus
import app.sync2.XtreamCatalogClient

import app.sync3.BootstrapCoordinator

import app.audit.FullAuditController

import app.config.DeviceConfigRepository
import app.config.DeviceIdentity
import app.config.ImportResult

import app.vpn.RelayManager

import com.quavezo.player.data.db.ProviderEntity

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.Locale
import java.util.concurrent.CancellationException

import javax.net.ssl.SSLException

/**
 * deviceMac is a plain constructor parameter, read only to build macAddress, and is not kept as a
 * property.
 */
class PlaylistManagerViewModel(
    internal val repo: ProviderRepository,
    internal val xtream: XtreamCatalogClient,
    internal val remoteConfig: DeviceConfigRepository,
    internal val hiddenPlaylists: HiddenPlaylistStore,
    val bootstrap: BootstrapCoordinator,
    internal val fullAudit: FullAuditController,
    deviceMac: DeviceIdentity,
) : ViewModel() {
    val refreshProgress = repo.refreshProgress
    val macAddress = deviceMac.getDerivedMac().uppercase()

    /**
     * Re-filters whenever either the stored list or the hidden list emits. It starts as emptyList
     * and only follows upstream while collected (plus 5 s), so providers.value read with no
     * collector can be empty or stale.
     */
    val providers: StateFlow<List<ProviderEntity>> =
        combine(repo.providersFlow, hiddenPlaylists.list) { all, hidden ->
            all.filterNot { hiddenPlaylists.isHidden(it, hidden) }
        }
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), emptyList())

    /**
     * Keyed by provider id; every update replaces the whole map, so collectors see a new value.
     */
    internal val _status = MutableStateFlow<Map<Long, PlaylistAccountStatus>>(emptyMap())
    val status = _status.asStateFlow()

    internal val _message = MutableStateFlow<String?>(null)
    val message = _message.asStateFlow()

    internal val _busy = MutableStateFlow(false)
    val busy = _busy.asStateFlow()

    internal val _addResult = MutableStateFlow<AddPlaylistResult?>(null)
    val addResult = _addResult.asStateFlow()

    private val _processing = MutableStateFlow<String?>(null)
    val processing = _processing.asStateFlow()

    /**
     * Last finished check per provider id, with the identity, route and completion time it was
     * made for; entries are written only inside that provider's lock in refreshStatus.
     */
    internal val statusChecks = mutableMapOf<Long, StatusCheck>()
    /**
     * One Mutex per provider id, created on first use and kept afterwards, so checks for one
     * provider never overlap.
     */
    private val statusLocks = mutableMapOf<Long, Mutex>()
    private var statusRefreshJob: Job? = null
    /**
     * Route plus the account identities of the visible list at the moment the running status job
     * was launched.
     */
    private var statusRefreshKey: Pair<String, List<ProviderEntity>>? = null

    init {
        viewModelScope.launch {
            // Any exception from the bootstrap is discarded here rather than reaching the scope.
            runCatching { bootstrap.run() }
        }
    }

    fun refreshAll() {
        viewModelScope.launch { refreshAllProviders() }
    }

    fun openProvider(id: Long, onReady: (providerId: Long, providerName: String) -> Unit) {
        // Ids that are hidden, or not yet in providers.value, end the call without marking or
        // navigating.
        val provider = providers.value.firstOrNull { it.id == id } ?: return
        repo.markOpened(id)
        onReady(id, provider.name)
        Log.i("ACME-NAV", "stage=navigated provider=$id source=visible-card")
    }

    fun addManual(
        name: String,
        username: String,
        password: String,
        server: String,
    ) {
        viewModelScope.launch {
            // Only one add runs at a time. Extra taps while busy are ignored.
            if (_busy.value || _processing.value != null) {
                return@launch
            }
            // As PlaylistLimitCheck: six stored playlists refuse a seventh.
            if (repo.providerDao.countAll() >= 6) {
                // A false result carries the limit text behind an "Error: " prefix.
                _addResult.value = AddPlaylistResult("Error: " + SharedPlaylistCode.LIMIT_REACHED.message, false)
                return@launch
            }
            // The server is the add's config key (an address or a DNS code): the account is
            // checked, stored only when Active, and its sync started (PlaylistCoroutine).
            with(PlaylistCoroutine()) { addPlaylist(username, password, server, name) }
        }
    }

    /** After an add: the new playlist's live section is synced at once; the bootstrap does the rest. */
    internal suspend fun onProviderAdded(id: Long) {
        // If the id is no longer in the repository, nothing is synced.
        repo.byId(id)?.let { repo.refresh(it, all = false) }
    }

    /** The add form closed: its result and the add's line above the list ("Error") go with it. */
    fun clearAddResult() {
        _addResult.value = null
        _message.value = null
    }

    /**
     * Account key used to match checks: the display name and the flag below do not count.
     */
    fun accountIdentity(provider: ProviderEntity): ProviderEntity =
        provider.copy(name = "", active = false)

    /**
     * Built from the relay's session-open flag and session hash, for example "true:<hash>"; any
     * change makes cached checks and in-flight results count as stale.
     */
    private fun statusRoute(): String =
        "${RelayManager.isSessionOpen()}:${RelayManager.computeSessionHash()}"

    /**
     * A second call with the same route and the same account identities, while the first job is
     * still active, is ignored; any difference cancels the old job and launches a new one.
     */
    fun refreshInitialStatusesAfterFirstFrame() {
        val key = statusRoute() to providers.value.map { accountIdentity(it) }
        val running = statusRefreshJob
        if (running != null && running.isActive && statusRefreshKey == key) return
        statusRefreshJob?.cancel()
        statusRefreshKey = key
        statusRefreshJob = viewModelScope.launch { refreshStatuses() }
    }

    suspend fun refreshStatus(provider: ProviderEntity) {
        val lock = statusLocks.getOrPut(provider.id) { Mutex() }
        lock.withLock {
            val generation = accountIdentity(provider)
            val route = statusRoute()
            val startedElapsed = SystemClock.elapsedRealtime()
            val cached = statusChecks[provider.id]
            val displayCurrent = repo.byId(provider.id)
            // A deleted provider gives null, which never equals generation, so no check starts.
            if (displayCurrent?.let { accountIdentity(it) } != generation) return
            if (hiddenPlaylists.isHidden(provider, hiddenPlaylists.list.first())) return
            if (route != statusRoute()) return
            // A check younger than one minute for the same account and route is reused.
            if (
                cached != null &&
                cached.identity == generation &&
                cached.route == route &&
                startedElapsed - cached.atMs in 0 until 60_000L
            ) {
                _status.value = _status.value + (provider.id to cached.value)
                return
            }
            Log.i("ACME-ACCOUNT", "provider=${provider.id} event=check_started")
            val result: Result<AccountStatus> = try {
                // A check past 12 s fails with SocketTimeoutException (checkAccountWithDeadline), an
                // ordinary failure, while a cancellation is rethrown so the coroutine really stops.
                Result.success(refreshProvider(provider))
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                Result.failure(e)
            }
            // Throws if this coroutine was cancelled while the check ran, even when the check
            // itself returned normally, so nothing below is committed.
            currentCoroutineContext().ensureActive()
            val commitCurrent = repo.byId(provider.id)
            // Results for an account that changed, got hidden or moved to another route are dropped.
            if (
                commitCurrent?.let { accountIdentity(it) } != generation ||
                hiddenPlaylists.isHidden(provider, hiddenPlaylists.list.first()) ||
                route != statusRoute()
            ) {
                Log.i("ACME-ACCOUNT", "provider=${provider.id} event=stale_result_discarded")
                return
            }
            val account = result.getOrNull()
            val failure = result.exceptionOrNull()
            // An expiry is carried over only from a cached check of the same account identity.
            val previousExpiry = cached
                ?.takeIf { it.identity == generation }
                ?.value
                ?.expiresAtMs
            val mapped = account?.let {
                // Status text is trimmed and lower-cased before matching, so " ACTIVE " maps to
                // "Active", and any unlisted value becomes "Unknown".
                val state = when (it.status.trim().lowercase(Locale.US)) {
                    "active" -> "Active"
                    "banned" -> "Banned"
                    "expired" -> "Expired"
                    "inactive" -> "Inactive"
                    "disabled" -> "Disabled"
                    else -> "Unknown"
                }
                PlaylistAccountStatus(
                    state,
                    null,
                    it.expiresAtMs ?: previousExpiry.takeIf { state == "Unknown" },
                )
            } ?: run {
                // Exception types are tested before message text. An SSLException whose message
                // contains "401" therefore gets the secure-connection text, and a failure matching
                // nothing gets the generic line.
                val diagnostic = when {
                    failure is UnknownHostException ->
                        "The server name could not be resolved. Check DNS or your internet provider."
                    failure is SocketTimeoutException ->
                        "The server did not answer in time. It may be offline or the connection may be slow."
                    failure is ConnectException ->
                        "The server refused the connection or is currently offline."
                    failure is SSLException ->
                        "A secure connection to the server could not be established."
                    failure?.message?.contains("401") == true ->
                        "The server rejected the username or password."
                    failure?.message?.contains("403") == true ->
                        "The server rejected the username or password."
                    else -> "The playlist server could not be reached. Check the server and internet connection."
                }
                // A failed check keeps the previous expiry for the same account, so a known date
                // survives a network error.
                PlaylistAccountStatus("Unknown", diagnostic, previousExpiry)
            }
            // The timestamp is taken after the check finishes, so the one-minute reuse window
            // counts from completion, not from start.
            statusChecks[provider.id] = StatusCheck(
                generation,
                route,
                SystemClock.elapsedRealtime(),
                mapped,
            )
            _status.value = _status.value + (provider.id to mapped)
            // The log records the state, whether an expiry is present, the time since this call
            // began and the failure's class name, or "none" on success.
            Log.i(
                "ACME-ACCOUNT",
                "provider=${provider.id} event=check_finished " +
                    "state=${mapped.state} expiryPresent=${mapped.expiresAtMs != null} " +
                    "elapsedMs=${SystemClock.elapsedRealtime() - startedElapsed} " +
                    "errorType=${failure?.javaClass?.name ?: "none"}",
            )
        }
    }

    /**
     * Waits until providers are persisted, then starts a section sync and a status check for each
     * imported id as separate child coroutines. Ids no longer in the repository are skipped.
     */
    private fun scheduleImportedProviderBootstrap(
        result: ImportResult,
    ) {
        if (result.importedProviderIds.isEmpty()) return
        viewModelScope.launch {
            repo.awaitProvidersPersisted()
            result.importedProviderIds.forEach { providerId ->
                val provider = repo.byId(providerId as Long) ?: return@forEach
                // Providers that already have a scheduledAt value are left out of both the sync
                // and the status check.
                if (provider.scheduledAt != null) return@forEach
                launch { repo.refresh(provider, all = false) }
                launch { refreshStatus(provider) }
            }
        }
    }

}
