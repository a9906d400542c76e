/*
 * Drives the full-screen programme grid. channels follows the provider list, and reloadFor runs an
 * EpgLoader on the IO dispatcher for the visible channels, handing it this view model and a
 * generation number. Each reload cancels the one before it, and only the newest reload clears the
 * loading flag.
 */
package com.quavezo.player.feature.guide

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.quavezo.player.data.db.ChannelEntity
import com.quavezo.player.data.db.EpgDao
import com.quavezo.player.data.db.EpgEntity
import app.guide.EpgLoader
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.sync.CatalogRepository
import app.sync.ItemFlowHolder
import app.sync.ProviderRepository
import app.sync.StreamItem

class GuideGridViewModel(
    providerRepo: ProviderRepository,
    private val catalog: CatalogRepository,
    private val provider: ProviderRepository,
    internal val epgDao: EpgDao,
    private val playback: ItemFlowHolder,
) : ViewModel() {
    /**
     * transformLatest drops the channel flow of the previous provider list whenever the list
     * changes, and providers with no active id are skipped. The state starts as an empty list.
     */
    val channels = providerRepo.observeProviders()
        .transformLatest { providers -> emitAll(catalog.guideChannels(providers.mapNotNull { p -> p.activeProviderId })) }
        .stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(5_000),
            emptyList(),
        )
    internal val _programmes = MutableStateFlow<Map<Long, List<EpgEntity>>>(emptyMap())
    val programmes = _programmes.asStateFlow()
    /** True while a reload is in flight. */
    private val _loading = MutableStateFlow(false)
    val loading = _loading.asStateFlow()
    private var reloadJob: Job? = null
    /**
     * Only reloadFor changes this, and only by incrementing it; each reload keeps its own value to
     * tell whether it is still the latest.
     */
    internal var reloadGeneration = 0L

    /** Publishes the selected channel as the live playback item. */
    fun preparePlayback(channel: ChannelEntity) {
        playback.publishItem(
            StreamItem(
                channel.providerId,
                "LIVE",
                channel.remoteId,
                channel.name,
                channel.logo,
                channel.streamUrl,
                null,
            ),
        )
    }
    /** Generation-guarded: only the latest reload publishes its result. */
    fun reloadFor(visible: List<ChannelEntity>) {
        val generation = ++reloadGeneration
        // Cancellation is cooperative, so the old reload's IO work can still be running after this
        // line.
        reloadJob?.cancel(null)
        reloadJob = viewModelScope.launch {
            _loading.value = true
            // Keys are channel ids, as the guide rows read them; the loader publishes only while
            // this is still the latest reload.
            withContext(Dispatchers.IO) {
                EpgLoader(visible, this@GuideGridViewModel, generation)(this)
            }
            // withContext throws in a cancelled job, so a superseded reload normally stops before
            // this check. Example: reload 1 is running and reload 2 starts, making the generation
            // 2; reload 1 cannot clear the flag.
            if (generation == reloadGeneration) {
                _loading.value = false
            }
        }
    }

}
