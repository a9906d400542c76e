package com.quavezo.player.feature.onboarding

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.config.DeviceIdentity
import app.playlist.ChannelLoader
import app.sync.ProviderRepository
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * Drives the onboarding dialog. [show] tells whether it is shown;
 * [dismiss] marks onboarding as done.
 */
class OnboardingViewModel(
    private val prefs: ChannelLoader,
    private val provider: ProviderRepository,
    private val deviceMac: DeviceIdentity,
) : ViewModel() {
    /** MAC address reported for this device. */
    val mac: String = deviceMac.derivedMac

    /**
     * Shown only when onboarding is not done AND the user has no Xtream
     * provider configured yet.
     */
    val show: StateFlow<Boolean> =
        combine(
            prefs.onboardingDone,
            provider.hasXtream,
        ) { done, hasXtream -> !done && !hasXtream }
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), false)

    /**
     * This returns before the write. The dialog hides only once onboardingDone emits true, or once
     * an Xtream provider exists.
     */
    fun dismiss() {
        viewModelScope.launch { prefs.setOnboardingDone(true) }
    }
}
