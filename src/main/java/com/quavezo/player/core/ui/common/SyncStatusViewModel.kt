package com.quavezo.player.core.ui.common

import androidx.lifecycle.ViewModel

import app.sync.ProviderRepository
import app.sync.StatusHolder as SyncStatusBus

/**
 * Exposes the sync status and the manual sync state.
 */
class SyncStatusViewModel(bus: SyncStatusBus, providers : ProviderRepository) : ViewModel() {

    /**
     * Both properties expose the injected flows as they are.
     */
    val status = bus.state

    val manual = providers.manualSync

}
