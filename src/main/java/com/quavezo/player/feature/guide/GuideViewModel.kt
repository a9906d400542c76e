/*
 * channels switches to the channel flow of the latest active provider ids whenever the provider
 * list changes. loadEpgFor fetches one channel's programmes on request and merges them into a map
 * keyed by channel id.
 */
package com.quavezo.player.feature.guide

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.quavezo.player.data.db.EpgEntity
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.sync.CatalogRepository
import app.sync.ProviderRepository

/** Channels of the active providers and their programmes, loaded per channel on
 *  demand. Distinct from [GuideGridViewModel] (the full-screen grid). */
class GuideViewModel(
    providerRepo: ProviderRepository,
    private val catalog: CatalogRepository,
) : ViewModel() {
    val channels = providerRepo.observeProviders()
        .transformLatest { providers -> emitAll(catalog.guideChannels(providers.mapNotNull { p -> p.activeProviderId })) }
        .stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(5_000),
            emptyList(),
        )

    internal val _epgByChannel = MutableStateFlow<Map<Long, List<EpgEntity>>>(emptyMap())
    val epgByChannel = _epgByChannel.asStateFlow()

    /**
     * Calls are neither deduplicated nor cancelled: two loads of the same channel both run, and
     * the one that finishes last sets the list.
     */
    fun loadEpgFor(channelId: Long) {
        viewModelScope.launch {
            val programmes = catalog.programmesForChannel(channelId)
            // update retries on contention, so parallel loads for different channels keep each
            // other's entries. For example, {5=a} plus a load of 7 gives {5=a, 7=b}.
            _epgByChannel.update { it + (channelId to programmes) }
        }
    }
}
