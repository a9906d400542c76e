package com.quavezo.player.feature.bootstrap

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.config.DeviceConfigRepository
import app.config.DeviceIdentity
import app.coroutines.StartupTaskContinuation
import app.coroutines.SyncTaskRunner
import app.startup.awaitInitialReady
import app.sync.ProviderRepository
import app.sync3.BootstrapCoordinator
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class BootstrapViewModel(
    val coordinator: BootstrapCoordinator,
    private val providers: ProviderRepository,
    val config: DeviceConfigRepository,
    val device: DeviceIdentity,
) : ViewModel() {
    val state = coordinator.budgetFlow
    private val initialStarted = AtomicBoolean(false)
    private val _initialResolved = MutableStateFlow(false)
    val initialResolved: StateFlow<Boolean> = _initialResolved.asStateFlow()

    // Waits for the initial preparation (up to 12 s); the initial state counts as resolved even on failure.
    suspend fun prepareAndResolve() {
        try {
            val scope = viewModelScope
            val hasProviders = providers.providerDao.all().isNotEmpty()
            awaitInitialReady(
                scope,
                hasProviders,
                12_000L,
                { coordinator.ensureSnapshot() },
                { coordinator.browseNow() },
            )
        } catch (ce: CancellationException) {
            // Coroutine cancellation must propagate, so it is rethrown before the catch-all below
            // can log and swallow it.
            throw ce
        } catch (t: Throwable) {
            Log.w("PLAYER-BOOT", "event=initial-wait-failed type=${t::class.java.simpleName}")
        } finally {
            // Runs on cancellation too, so the resolved flag flips to true whether the wait
            // succeeds, fails or is cancelled.
            _initialResolved.value = true
        }
    }

    fun ensureInitialPreparation() {
        // Only the first caller launches; later calls return at once, even after a failed
        // preparation.
        if (!initialStarted.compareAndSet(false, true)) return
        viewModelScope.launch {
            discoverInitialPlaylists()
            prepareAndResolve()
        }
    }

    /**
     * The initial discovery (StartupTaskContinuation kind 4, run through SyncTaskRunner): imports the playlists the backend keeps for
     * this device and readies the preparation of those that need one; the ids imported, none when the
     * backend can't be asked or refuses.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun discoverInitialPlaylists(): List<Long> = SyncTaskRunner().runStartup(StartupTaskContinuation(4, null, null, this)) as List<Long>

    /**
     * Not guarded by the start flag, so repeated calls may run snapshots concurrently.
     */
    fun retry() {
        viewModelScope.launch {
            coordinator.ensureSnapshot()
        }
    }

    fun browseNow() {
        viewModelScope.launch {
            coordinator.browseNow()
        }
    }
}
