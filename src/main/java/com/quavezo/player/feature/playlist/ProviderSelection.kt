package com.quavezo.player.feature.playlist

import app.sync.ProviderRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/** Scope of the provider selections started from the playlist screens; they outlive the screen that asked. */
private val selectionScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

/**
 * Makes the opened playlist the active provider (ProviderRepository.setActiveProvider) without waiting for it:
 * the playlist hub (PlaylistContentViewModel.selectProvider) calls it from the UI thread.
 */
fun ProviderRepository.selectProvider(providerId: Long) {
    selectionScope.launch { setActiveProvider(providerId) }
}
