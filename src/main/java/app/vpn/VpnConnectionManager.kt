/*
 * Keeps one shared VPN connection per process and publishes its progress through _state, read-only
 * as state. A connect that passes its guards runs on an IO coroutine: it loads the relay catalog,
 * waits briefly for the visible playlists, runs the step that yields a PreflightResult under
 * runSerialized, then publishes CONNECTED with per-route playlist checks and launches a speed
 * sample. Each such connect, and each teardown, increments epoch. Every later step carries the
 * epoch it began with, and a newer one makes ensureCurrentEpoch throw or makes
 * updateStateIfCurrent drop the update. disconnect and shutdown both end in teardown and differ
 * only in whether automatic connects stay suppressed.
 */
package app.vpn

import app.settings.ErrorMessageMapper

import android.content.Context
import android.os.SystemClock
import android.util.Log
import java.util.Locale
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicLong
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import com.quavezo.player.data.db.ProviderEntity
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Request

/**
 * Owns the VPN connection state. Every operation takes a new epoch; work that belongs to a
 * superseded epoch is fenced out by [ensureCurrentEpoch].
 */
@Suppress("UNCHECKED_CAST")
class VpnConnectionManager(context: Context) {
    @JvmField
    internal val appContext = context.applicationContext
    @JvmField
    internal val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    @JvmField
    internal val prefs = appContext.getSharedPreferences("quavezo_vpn_preferences", Context.MODE_PRIVATE)
    /**
     * The saved location is trimmed and lowercased, and a missing or blank value becomes "auto",
     * so " Auto " is read as "auto".
     */
    private val initialLocation = prefs.getString("selected_location", "auto")
        ?.trim()?.lowercase(Locale.ROOT).orEmpty().ifBlank { "auto" }
    private val initialAutoConnect = prefs.getBoolean("auto_connect_enabled", false)
    /**
     * Mutated only through update, so concurrent writers retry instead of losing each other's
     * fields. Steps tied to an operation go through updateStateIfCurrent so that a stale epoch
     * cannot overwrite newer state.
     */
    @JvmField
    internal val _state = MutableStateFlow(UiState(
        selectedLocationId = initialLocation,
        autoConnectEnabled = initialAutoConnect,
    ))
    @JvmField
    val state: StateFlow<UiState> = _state.asStateFlow()
    /**
     * Guards the epoch checks, the connecting flag, the connectJob and playlistJob references and
     * the state writes that must agree with them.
     */
    @JvmField
    val stateLock = Any()
    /**
     * Held by runSerialized, so at most one serialized action runs at a time, whatever its epoch.
     */
    internal val playlistLock = Any()

    /**
     * Replaced and cancelled only while stateLock is held (connect and teardown).
     */
    private var connectJob: Job? = null
    private var playlistJob: Job? = null
    @Volatile
    internal var cachedPlaylists: PlaylistScopeSnapshot? = null
    /** Elapsed-realtime timestamp of the last established connection, 0 when not connected. */
    @Volatile
    @JvmField
    var connectedAt: Long = 0L
    @Volatile
    @JvmField
    internal var connecting = false
    /** Set by an explicit disconnect; suppresses automatic connects until cleared. */
    @Volatile
    @JvmField
    var autoConnectSuppressed = false
    /** Monotonic operation epoch. */
    @JvmField
    val epoch = AtomicLong(0L)

    /**
     * Created on first access, and lazy synchronizes that creation by default, so
     * connectAfterPlaylists and getController share one flow.
     */
    @Suppress("UNCHECKED_CAST")
    val playlistState: StateFlow<PlaylistScopeSnapshot?> by lazy(app.text3.ActionTask(3, this) as () -> StateFlow<PlaylistScopeSnapshot?>)

    /** The visible playlists as ConnectReportHandler reads them for each route report. */
    fun getController(): StateFlow<PlaylistScopeSnapshot?> = playlistState

    init {
        // Pushes the saved location into RelayManager so its later reads agree with the
        // preferences from the start.
        RelayManager.setSelectedLocation(appContext, initialLocation)
    }

    /** Falls back to the automatic location when the saved one is no longer offered. */
    private fun loadRelays(forceRefresh: Boolean): Entitlement {
        // The first read may come from a cache; forceRefresh is true only for a superseding
        // connect.
        val catalog = RelayManager.bootstrapStatus(appContext, forceRefresh)
        val locations = catalog.locations
        val selected = RelayManager.getSelectedLocation(appContext)
        // An empty catalog keeps the saved choice, because absence can be judged only against a
        // non-empty list, and the id comparison ignores case.
        if (selected != "auto" && locations.isNotEmpty() &&
            locations.none { it.id.equals(selected, ignoreCase = true) }
        ) {
            RelayManager.setSelectedLocation(appContext, "auto")
            prefs.edit().putString("selected_location", "auto").apply()
            // The catalog is fetched again with a forced refresh after the reset to "auto", so the
            // returned entitlement matches the new selection.
            return RelayManager.bootstrapStatus(appContext, true)
        }
        return catalog
    }

    /**
     * Runs inside the connect job after the entitlement is published; every suspension or blocking
     * step is followed by an epoch check so a superseded attempt stops before it can publish
     * CONNECTED.
     */
    private suspend fun connectAfterPlaylists(operation: Long) {
        updateStateIfCurrent(operation) { it.copy(phase = ConnectionPhase.CONNECTING) }
        Log.i("QUAVEZO-VPN", "event=local_playlists_read_started epoch=$operation")
        // Waits at most 5 seconds for the first non-null snapshot; on timeout loaded is null and
        // the connect continues without playlist data.
        val loaded = withTimeoutOrNull(5000L) { playlistState.filterNotNull().first() }
        ensureCurrentEpoch(operation)
        val failed = loaded == null || loaded.failed
        // A failed or missing snapshot is replaced by a fallback snapshot, and failed stays true
        // so the message below reports the diagnostics as unavailable.
        val playlists = loaded?.takeUnless { it.failed } ?: PlaylistScopeSnapshot(3, null)
        if (failed) {
            Log.w("QUAVEZO-VPN", "event=local_playlists_unavailable epoch=$operation fallback=vpn_only")
        }
        Log.i(
            "QUAVEZO-VPN",
            "event=local_playlists_ready epoch=$operation visible=${playlists.providers.size} failed=$failed",
        )
        @Suppress("UNCHECKED_CAST")
        val outcome = runSerialized(operation, app.tasks.DeferredAction(this, playlists, operation) as () -> PreflightResult)
        synchronized(stateLock) {
            // Checked again under stateLock, because a teardown may have run between the
            // serialized step and this block.
            ensureCurrentEpoch(operation)
            // A session that is not ready throws IllegalStateException, which the connect job
            // turns into the ERROR state.
            check(RelayManager.isReady()) { "VPN session is not ready" }
            RelayManager.refreshState()
            // Set before the state turns CONNECTED, so any reader that sees CONNECTED also sees a
            // non-zero start time.
            connectedAt = SystemClock.elapsedRealtime()
            val current = playlistState.value
            // Playlist checks are computed against both the snapshot used for the measurements and
            // the one visible now; see buildServerChecks.
            val checks = buildServerChecks(outcome.reports, playlists, current)
            val selected = checks.firstOrNull { it.nodeId == outcome.nodeId }
            val accepted = selected?.acceptedCount() ?: 0
            val total = selected?.playlists?.size ?: 0
            cachedPlaylists = current
            _state.update {
                it.copy(
                    phase = ConnectionPhase.CONNECTED,
                    location = outcome.location ?: it.location,
                    selectedLocationId = RelayManager.getSelectedLocation(appContext),
                    locations = outcome.locations.ifEmpty { it.locations },
                    pingMs = outcome.latencyMs,
                    speedMbps = null,
                    speedTestRunning = true,
                    connectedSeconds = 0L,
                    message = when {
                        // Chosen in order: failed diagnostics first, then no checks for the
                        // selected node, then the count, e.g. 3 of 5 accepted gives "3/5 playlist
                        // checks accepted".
                        failed -> "VPN connected. Playlist diagnostics unavailable; server selection used VPN measurements."
                        total == 0 -> "VPN connected. No visible playlist checks available; connection is independent."
                        else -> "VPN connected \u2014 $accepted/$total playlist checks accepted. Playlist warnings do not stop VPN. Playback not tested."
                    },
                    routeReports = checks,
                    selectedNodeId = outcome.nodeId,
                    verifiedPlaylistCount = accepted,
                )
            }
        }
        startPlaylistRefresh(operation)
        startPingMonitor(operation)
        // VpnStepContinuation variant 0: the first, short speed sample of this operation.
        scope.launch(block = VpnStepContinuation(this, operation, null, 0) as suspend CoroutineScope.() -> Unit)
    }

    /** Downloads a sample through the relay and publishes the measured throughput in Mbit/s. */
    private fun measureSpeed(operation: Long, extended: Boolean) {
        // Throws CancellationException at once when the operation was superseded before the sample
        // began.
        ensureCurrentEpoch(operation)
        val speed: Double? = if (!RelayManager.isSessionOpen()) {
            null
        } else {
            val result = runCatching {
                // The session hash taken before the download is compared after it, so a sample
                // that spanned a route change is rejected.
                val route = RelayManager.computeSessionHash()
                // Short samples ask for 2 MiB (2097152 bytes) and extended ones for 16 MiB
                // (16777216 bytes); the download may stop earlier.
                val sampleBytes = (if (extended) 16 else 2) * 1048576
                // The nanoTime parameter makes every URL unique, and together with no-store it
                // keeps caches from serving the sample.
                val url = RelayManager.buildRelayRequestUrl("/v1/diagnostics/speed", true).toHttpUrl().newBuilder()
                    .addQueryParameter("bytes", sampleBytes.toString())
                    .addQueryParameter("sample", "2")
                    .addQueryParameter("n", System.nanoTime().toString())
                    .build()
                val request = Request.Builder()
                    .url(url)
                    .header("Cache-Control", "no-store")
                    .header("Accept-Encoding", "identity")
                    .build()
                val call = RelayManager.httpClient.newCall(request)
                // Bounds the whole call, including reading the body, to 15 seconds.
                call.timeout().timeout(15L, TimeUnit.SECONDS)
                val requestStarted = SystemClock.elapsedRealtimeNanos()
                call.execute().use { response ->
                    check(response.isSuccessful) { "relay_speed_${response.code}" }
                    val encoding = response.header("Content-Encoding")
                    // A compressed body would make the byte count differ from what crossed the
                    // network, so any encoding other than identity fails the sample.
                    if (encoding != null && !encoding.equals("identity", ignoreCase = true)) {
                        throw IllegalStateException("encoded_sample")
                    }
                    val stream = checkNotNull(response.body).byteStream()
                    val buffer = ByteArray(32768)
                    var totalBytes = 0L
                    var firstByteAt = 0L
                    var timedStart = 0L
                    var timedBytes = 0L
                    var timedEnd = 0L
                    // The loop ends on end of stream, after sampleBytes bytes, or once the timed
                    // window reaches 3 seconds. The read that crosses 64 KiB only starts the
                    // clock; its bytes are not counted in timedBytes.
                    while (totalBytes < sampleBytes) {
                        val read = stream.read(buffer)
                        if (read < 0) break
                        val now = SystemClock.elapsedRealtimeNanos()
                        if (firstByteAt == 0L) firstByteAt = now
                        totalBytes += read
                        // The first 64 KiB warm the connection and are not timed.
                        if (timedStart != 0L) {
                            timedBytes += read
                            timedEnd = now
                        } else if (totalBytes >= 65536L) {
                            timedStart = now
                        }
                        if (timedStart != 0L && now - timedStart >= 3_000_000_000L) break
                    }
                    // Also fails when the session closed during the download.
                    if (!RelayManager.isSessionOpen() || route != RelayManager.computeSessionHash()) {
                        throw IllegalStateException("route_changed")
                    }
                    val transferNanos = timedEnd - timedStart
                    Log.i(
                        "QUAVEZO-RELAY",
                        "event=speed_sample bytes=$totalBytes timedBytes=$timedBytes firstByteMs=" +
                            "${(firstByteAt - requestStarted) / 1000000} transferMs=${transferNanos / 1000000}",
                    )
                    // Samples under 512 KiB are accepted only from a server that sends the
                    // stream-v2 header, with at least 1 second timed and 32 KiB counted. Any
                    // sample with under 100 ms timed fails, including one whose timing never
                    // began, where transferNanos is 0.
                    if (totalBytes < 524288L && (response.header("X-Quavezo-Speedtest") != "stream-v2" ||
                            transferNanos < 1_000_000_000L || timedBytes < 32768L) ||
                        transferNanos < 100_000_000L
                    ) {
                        throw IllegalStateException("sample_too_short")
                    }
                    // Bytes times 8 gives bits, and dividing by nanoseconds times 1000 gives
                    // Mbit/s: 2,000,000 bytes in 1,000,000,000 ns gives 16.0.
                    timedBytes * 8000.0 / transferNanos
                }
            }
            // Every failure, including the sample_too_short and route_changed cases above, is
            // logged here and then yields a null speed.
            result.exceptionOrNull()?.let { error ->
                val detail = sanitizeTitle(error.message ?: "")
                Log.w(
                    "QUAVEZO-RELAY",
                    "event=speed_test_failed errorType=${error.javaClass.simpleName} detail=$detail",
                )
            }
            result.getOrNull()
        }
        // The phase is read outside the lock. updateStateIfCurrent still drops the result if the epoch
        // moved on.
        if (_state.value.phase == ConnectionPhase.CONNECTED) {
            // A zero or missing speed clears speedMbps and ends the running flag instead of
            // publishing a value.
            if (speed != null && speed > 0.0) {
                @Suppress("UNCHECKED_CAST")
                updateStateIfCurrent(operation, app.ui.callbacks.DispatchingCallback(9, speed) as (UiState) -> UiState)
            } else {
                updateStateIfCurrent(operation) { it.copy(speedMbps = null, speedTestRunning = false) }
                Log.w("QUAVEZO-VPN-SPEED", "result=unavailable")
            }
        }
    }

    /**
     * automatic marks a connect that is skipped when auto-connect is off or suppressed;
     * superseding lets it replace a connection that is already CONNECTED or CONNECTING, stopping a
     * running runner and forcing a catalog refresh.
     */
    fun connect(
        automatic: Boolean,
        superseding: Boolean,
    ) {
        synchronized(stateLock) {
            if (automatic && (!_state.value.autoConnectEnabled || autoConnectSuppressed)) return
            // A second call while an attempt is still in flight is ignored, even a superseding
            // one.
            if (connecting) return
            if (!superseding && _state.value.phase in listOf(
                    ConnectionPhase.CONNECTED,
                    ConnectionPhase.CONNECTING,
                )
            ) return

            autoConnectSuppressed = false
            // From here on, older jobs fail their epoch checks; the playlist refresh of the old
            // operation is cancelled right away, while a running connect job is left to be fenced
            // by those checks.
            val operation = epoch.incrementAndGet()
            playlistJob?.cancel()
            playlistJob = null
            connectedAt = 0L
            _state.update {
                it.copy(
                    phase = ConnectionPhase.CHECKING,
                    speedTestRunning = false,
                    connectedSeconds = 0L,
                    message = if (superseding) "Checking the selected VPN location…" else "Checking VPN and visible playlists…",
                    routeReports = emptyList<VpnRouteReport>(),
                    selectedNodeId = null,
                    verifiedPlaylistCount = 0,
                )
            }
            Log.i("QUAVEZO-VPN", "event=connect_started epoch=$operation automatic=$automatic")
            // The attempt only runs in the job launched below, never under stateLock.
            val attempt: suspend () -> Unit = {
            RelayManager.xrayRunner.let { old ->
                old.invalidateGeneration()
                if (superseding && old.isRunning()) {
                    old.forceStop()
                }
            }
                val entitlement = loadRelays(superseding)
                ensureCurrentEpoch(operation)
                // The entitlement is published even when inactive (ActionLambda kind 28).
                updateStateIfCurrent(operation, app.parental.ActionLambda(entitlement, 28, this) as (UiState) -> UiState)
                connectAfterPlaylists(operation)
            }
            // Set under stateLock before the job exists, so a concurrent connect returns at the
            // guard above.
            connecting = true
            // Started lazily so the job reference is published before the attempt can finish.
            val job = scope.launch(start = CoroutineStart.LAZY) {
                try {
                    attempt()
                } catch (cancelled: CancellationException) {
                    throw cancelled
                } catch (error: Exception) {
                    // A refused or failed connect ends the attempt in ERROR with its reason, told in words
                    // (ErrorMessageMapper kind 1 maps the failure's cause chain to the user's message).
                    Log.w("QUAVEZO-VPN", "event=connect_failed epoch=$operation error=${error.message}")
                    // CancellationException, including the one thrown by ensureCurrentEpoch, is
                    // rethrown above, so a superseded attempt never shows ERROR; other failures
                    // set ERROR only while this epoch is still current.
                    updateStateIfCurrent(operation) {
                        ErrorMessageMapper(this@VpnConnectionManager, error, automatic).invoke(it) as UiState
                    }
                } finally {
                    synchronized(stateLock) {
                        // Cleared only for the current epoch; after a newer connect or a teardown
                        // the flag belongs to that newer operation, and teardown clears it itself.
                        if (epoch.get() == operation) connecting = false
                    }
                }
            }
            connectJob = job
            job.start()
        }
    }

    /** Explicit user disconnect; suppresses automatic reconnects. */
    fun disconnect() {
        // Suppression is set before teardown and stays until the next connect that passes its
        // guards clears it.
        synchronized(stateLock) {
            autoConnectSuppressed = true
            Log.i("QUAVEZO-VPN", "event=manual_disconnect autoconnect_suppressed=true")
            teardown()
        }
    }

    /**
     * The VPN screen's auto-connect switch (compiled callers: ActionThunk kind 17): the preference
     * is written before the in-memory state changes; the state update retries on concurrent writers.
     */
    fun setAutoConnect(enabled: Boolean) {
        // apply writes the preference in the background; the in-memory state changes right away.
        prefs.edit().putBoolean("auto_connect_enabled", enabled).apply()
        _state.update { it.copy(autoConnectEnabled = enabled) }
    }

    /**
     * The VPN screen's speed-test button (AccountSettings.VpnContent, enabled only while connected
     * and no test runs): takes the extended sample again through the current session.
     */
    fun startSpeedTest() {
        // The check and the running flag are set under one lock, so a second tap while a test runs
        // returns without launching another sample.
        val operation = synchronized(stateLock) {
            if (_state.value.phase != ConnectionPhase.CONNECTED || _state.value.speedTestRunning) return
            _state.update { it.copy(speedTestRunning = true) }
            epoch.get()
        }
        // Uses the current epoch without incrementing it, so a later connect or teardown makes the
        // sample's result be dropped.
        scope.launch(block = VpnStepContinuation(this, operation, null, 2) as suspend CoroutineScope.() -> Unit)
    }

    /** Disconnect on app exit; does not suppress automatic reconnects. */
    fun shutdown() {
        synchronized(stateLock) {
            autoConnectSuppressed = false
            Log.i("QUAVEZO-VPN", "event=app_exit_disconnect autoconnect_suppressed=false")
            teardown()
        }
    }

    fun teardown() {
        // Incrementing the epoch first fences every job and callback of earlier operations before
        // anything is cancelled.
        val operation = synchronized(stateLock) {
            val next = epoch.incrementAndGet()
            // Fence the current request generation and cancel its in-flight calls.
            RelayManager.preflightGuard?.let { generation ->
                generation.cancelled.set(true)
                generation.calls.forEach { it.cancel() }
            }
            cachedPlaylists = null
            connectJob?.cancel()
            connectJob = null
            connecting = false
            playlistJob?.cancel()
            playlistJob = null
            connectedAt = 0L
            // Resets everything to the defaults of UiState except the location fields and the
            // auto-connect switch.
            _state.update {
                UiState(
                    location = it.location,
                    selectedLocationId = it.selectedLocationId,
                    locations = it.locations,
                    autoConnectEnabled = it.autoConnectEnabled,
                )
            }
            next
        }
        // The relay disconnect runs on the scope, outside stateLock, and receives the new epoch.
        scope.launch { RelayManager.disconnect(appContext, operation) }
    }

    /**
     * Serializes action under playlistLock and rejects it, by throwing CancellationException, when
     * the operation is stale before it starts or becomes stale while it runs.
     */
    fun <T> runSerialized(operation: Long, action: () -> T): T {
        synchronized(playlistLock) {
            ensureCurrentEpoch(operation)
            val result = action()
            ensureCurrentEpoch(operation)
            return result
        }
    }

    /**
     * The exception is the JVM CancellationException that coroutines also use, so callers in a
     * coroutine treat a superseded operation as cancellation, not failure.
     */
    fun ensureCurrentEpoch(operation: Long) {
        if (epoch.get() != operation) throw CancellationException("Superseded VPN operation")
    }

    /**
     * Does nothing once the operation is superseded; otherwise replaces any refresh job already
     * running.
     */
    fun startPlaylistRefresh(operation: Long) {
        synchronized(stateLock) {
            if (epoch.get() == operation) {
                playlistJob?.cancel()
                playlistJob = scope.launch(block = VpnStepContinuation(this, operation, null, 2) as suspend CoroutineScope.() -> Unit)
            }
        }
    }

    /**
     * The VPN screen's locations load (compiled callers: StateMachineContinuation kind 20, launched by
     * LocationRefreshLambda mode 0 once it set locationsLoading): reads the relay catalog and stores its
     * locations; the loading flag ends whether the read worked or not.
     */
    fun refreshLocations() {
        // Not tied to an epoch: its result is written even while a connect or teardown runs.
        val catalog = try {
            loadRelays(false)
        } catch (cancelled: CancellationException) {
            // A cancelled load still clears the loading flag before the cancellation is rethrown.
            _state.update { it.copy(locationsLoading = false) }
            throw cancelled
        } catch (error: Exception) {
            Log.w("QUAVEZO-VPN", "event=locations_refresh_failed error=${error.message}")
            null
        }
        // On failure the old locations and selection stay and only the loading flag is cleared.
        _state.update {
            it.copy(
                locations = catalog?.locations ?: it.locations,
                locationsLoading = false,
                selectedLocationId = if (catalog != null) RelayManager.getSelectedLocation(appContext) else it.selectedLocationId,
            )
        }
    }

    /** Runs [action] under the state lock while [operation] is still the current one (VpnStepContinuation 1). */
    fun runIfCurrent(operation: Long, action: () -> Unit) {
        // action runs while stateLock is held, so it must not block or suspend.
        synchronized(stateLock) {
            if (epoch.get() == operation) action()
        }
    }

    /**
     * The epoch check and the write happen under one lock, so a teardown cannot slip between them.
     */
    fun updateStateIfCurrent(operation: Long, mutate: (UiState) -> UiState) {
        synchronized(stateLock) {
            if (epoch.get() == operation) _state.update(mutate)
        }
    }

    companion object {
        @Volatile
        private var instance: VpnConnectionManager? = null
        /**
         * Double-checked creation: the volatile read avoids the lock once set, and the second
         * check stops two threads each building a manager.
         */
        fun getInstance(context: Context): VpnConnectionManager = instance ?: synchronized(this) {
            instance ?: VpnConnectionManager(context).also { instance = it }
        }

        /** The speed sample of [operation] as VpnStepContinuation runs it (short, or [extended] 16 MiB). */
        @JvmStatic
        fun runSpeedTest(manager: VpnConnectionManager, operation: Long, extended: Boolean) =
            manager.measureSpeed(operation, extended)

        /** Keeps only checks of providers that are still visible; flags lists that changed meanwhile. */
        @JvmStatic
        fun buildServerChecks(
            playlists: List<VpnRouteReport>,
            loaded: PlaylistScopeSnapshot?,
            current: PlaylistScopeSnapshot?,
        ): List<VpnRouteReport> {
            // A failed current snapshot counts as having no providers, so every playlist check is
            // removed.
            val currentProviders = current?.takeUnless { it.failed }?.providers ?: emptyList<Any?>()
            // Visible means present in both snapshots; if a provider was removed meanwhile, its
            // checks are dropped.
            val visibleIds = (loaded?.providers ?: emptyList<Any?>())
                .filter { it in currentProviders }
                .map { (it as ProviderEntity).id }
                .toSet()
            // Every report is kept, even one left with no playlist checks; detail is replaced
            // whenever the two snapshots are not equal.
            return playlists.map { playlist ->
                playlist.copy(
                    playlists = playlist.playlists.filter { (it as VpnPlaylistCheck).providerId in visibleIds },
                    detail = if (loaded == current) playlist.detail else "Playlist list changed; VPN connection is independent",
                )
            }
        }
    }
}
