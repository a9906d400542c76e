package com.quavezo.player.feature.app

import android.app.Application
import android.content.Context
import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.config.DeviceConfigRepository
import app.config.DeviceIdentity
import app.config.DeviceLicenseState
import app.config.DeviceRegistrar
import app.config.ServerRepository
import app.gates.ConfigSyncCoroutine
import app.gates.GateState
import app.gates.StoreClearCoroutine
import app.playlist.ChannelLoader
import app.playlist.FolderSetLoader
import app.reminders.ReminderHolder
import app.sync.FavoriteMigrator
import ia.UiSupport
import java.util.Locale
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * The app-wide view model behind AppRoot: the licence gate (device configuration of the backend for
 * this device's MAC), the terms of use and the TV/mobile interface choice.
 *
 * The gate stays closed until the backend's device block reports an active, unexpired licence; a
 * failed or refused check never opens it. RELOAD ([reloadLicense]) asks again.
 */
class AppViewModel(
    val store: ChannelLoader,
    val remoteConfig: DeviceConfigRepository,
    val registrar: DeviceRegistrar,
    val identity: DeviceIdentity,
    val favoriteMigrator: FavoriteMigrator,
    val folderSetLoader: FolderSetLoader,
    application: Application,
) : ViewModel() {
    val context: Context = application

    val _licenseGate = MutableStateFlow(GateState())
    val licenseGate: StateFlow<GateState> = _licenseGate.asStateFlow()

    private var accessExpiryJob: Job? = null
    private var launchRefreshDone = false

    init {
        // Every licence state the device configuration publishes updates the gate
        // (ViewModelDispatcher kind 7).
        viewModelScope.launch { ConfigSyncCoroutine(this@AppViewModel, 0)(this) }
        reloadLicense()
        // The registration is cached for a day and only logged; its outcome does not touch the gate.
        viewModelScope.launch {
            try {
                registrar.register(false)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                Log.w("LUMORA-DEVICE", "event=register_skipped errorCategory=${e.javaClass.simpleName}")
            }
        }
        // The favourites of the old folder store move into the database once (FavoriteMigrator keeps the done flag).
        viewModelScope.launch(Dispatchers.IO) { runCatching { favoriteMigrator.migrateLegacyFavorites(folderSetLoader) } }
    }

    /** The device MAC shown on the verification screen and sent to the backend. */
    fun getMacAddress(): String = identity.getDerivedMac().uppercase(Locale.ROOT)

    /** Asks the backend for this device's configuration again; the gate shows "CHECKING…" meanwhile. */
    fun reloadLicense() {
        val before = _licenseGate.value
        _licenseGate.value = before.copy(loading = true)
        viewModelScope.launch {
            try {
                remoteConfig.fetchDeviceConfig(getMacAddress(), ServerRepository(remoteConfig.dnsResolver())) { status ->
                    Log.i("ORBIT-LICENSE", "event=status message=$status")
                }
                _licenseGate.value = gateFor(remoteConfig.configFlow.value)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                Log.w("ORBIT-LICENSE", "event=check_failed errorCategory=${e.javaClass.simpleName}")
                // A refusal the backend published keeps its own explanation; otherwise the error's.
                val after = gateAfterFailedCheck(before)
                _licenseGate.value = after.copy(
                    loading = false,
                    message = after.message ?: e.message ?: "The licence could not be checked. Try again.",
                )
            }
        }
    }

    /** The gate for a licence state: open only for a loaded, active, unexpired licence. */
    fun gateFor(state: DeviceLicenseState): GateState {
        if (!state.loaded) return _licenseGate.value.copy(loading = true)
        val status = state.status.trim().lowercase(Locale.ROOT)
        val refused = state.active == false ||
            state.isExpiredAt(System.currentTimeMillis()) ||
            status in BLOCKING_STATUSES
        return if (refused) {
            GateState(
                ready = false,
                open = false,
                loading = false,
                mode = false,
                message = "This device is ${status.ifBlank { "inactive" }.replace('_', ' ')}.",
            )
        } else {
            GateState(ready = true, open = true, loading = false, mode = true)
        }
    }

    /**
     * The gate after a check that failed: the gate from before the check, no longer loading. A
     * refused licence the backend already published keeps the gate closed.
     */
    fun gateAfterFailedCheck(fallback: GateState): GateState {
        val published = remoteConfig.configFlow.value
        if (published.loaded) {
            val gate = gateFor(published)
            if (!gate.ready) return gate
        }
        return fallback.copy(loading = false)
    }

    /** Closes the gate once the licence's expiry time passes (checked every minute). */
    fun scheduleAccessExpiry(state: DeviceLicenseState) {
        accessExpiryJob?.cancel()
        if (state.expiresAt == null) return
        accessExpiryJob = viewModelScope.launch {
            while (!state.isExpiredAt(System.currentTimeMillis())) {
                delay(60_000L)
            }
            _licenseGate.value = gateFor(state)
        }
    }

    /** Stores the acceptance of the terms of use. */
    fun acceptTerms(): Job = viewModelScope.launch { ConfigSyncCoroutine(this@AppViewModel, 1)(this) }

    /** Stores the chosen interface (TV or mobile). */
    fun setUiMode(mode: ReminderHolder): Job = viewModelScope.launch { store.setUiMode(mode) }

    /** Stores the buffer length in seconds (kept within 5..300). */
    fun setBufferSeconds(seconds: Int): Job = viewModelScope.launch { StoreClearCoroutine(this@AppViewModel, seconds, 0)(this) }

    /** Stores the EPG time offset in minutes (kept within -720..720). */
    fun setEpgTimeOffsetMin(minutes: Int): Job = viewModelScope.launch { StoreClearCoroutine(this@AppViewModel, minutes, 1)(this) }

    /** Stores the sync interval in hours, then schedules the light refresh again. */
    fun setSyncIntervalHours(hours: Int): Job = viewModelScope.launch { StoreClearCoroutine(this@AppViewModel, hours, 2)(this) }

    /** The light refresh at launch runs once per view model, and only when the user enabled it. */
    fun maybeRunLaunchLightRefresh(autoSyncOnLaunch: Boolean) {
        if (!autoSyncOnLaunch || launchRefreshDone) return
        launchRefreshDone = true
        UiSupport.enqueueLightRefresh(context)
    }

    companion object {
        val BLOCKING_STATUSES = setOf("blocked", "disabled", "suspended", "inactive", "not_activated", "not activated", "expired")
    }
}
