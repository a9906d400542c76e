package app.parental

import app.sync.LivePageSnapshot
import com.quavezo.player.data.db.CategoryEntity
import com.quavezo.player.data.db.ProviderEntity
import com.quavezo.player.feature.live.LiveViewModel
import com.quavezo.player.feature.parental.LockedChannelsViewModel
import com.quavezo.player.feature.settings.SettingsViewModel
import ia.UiSupport.Companion.traced
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import app.sync.FavoriteMigrator
import app.sync.ManagementReadState
import app.sync.ProviderIdentity
import app.sync.ProviderUrls

/**
 * Switches to the flow that belongs to the latest upstream value (a transformLatest step); [caseIndex] selects the
 * variant: 0 the locked-folders screen's folders (LockedChannelsViewModel.lockRequests), 1 a channel's favourite
 * state, 2 the settings folders of a playlist (SettingsViewModel.categories), 3 a live folder's channel window.
 */
class LockedCatalogFlow(
    private val caseIndex: Int,
    private val dependency: Any,
    private val extra: Any,
    private val kind: String,
) : suspend (FlowCollector<Any?>, Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(collector: FlowCollector<Any?>, arg: Any?) = when (caseIndex) {
        0 -> lockedChannels(collector, arg as List<ProviderEntity>)
        1 -> favoriteState(collector, arg as ProviderEntity?)
        2 -> lockedSettings(collector, arg as List<ProviderEntity>)
        else -> liveCategory(collector, arg as Number)
    }

    private suspend fun lockedChannels(
        collector: FlowCollector<Any?>, providers: List<ProviderEntity>
    ) {
        val identity = dependency as ProviderIdentity
        val viewModel = extra as LockedChannelsViewModel
        // An empty provider list counts as not activated.
        val activated = providers.any { identity.matches(it) }
        val target: Flow<Any?> = if (activated) {
            with(viewModel.catalog) {
                val providerId = identity.id
                val active = orderRepository.applyOrder(
                    providerId, kind, categoryDao.observeForProviderKind(providerId, kind)
                )
                val shared = lockedFolders(active).traced("PARENTAL_FOLDERS")
                // Each read becomes the screen's state (FeatureSuspendLambda kind 0).
                flow<Any?> { shared.collect(FeatureSuspendLambda(this, identity, kind, 0)) }
            }
        } else {
            // Without a matching provider, no catalog query runs and a fixed lock request is
            // emitted instead.
            flowOf(ParentalFolderState(ManagementReadState(null, false, 5), 3))
        }
        collector.emitAll(target)
    }

    private suspend fun favoriteState(collector: FlowCollector<Any?>, provider: ProviderEntity?) {
        val migrator = dependency as FavoriteMigrator
        val channelId = extra as String
        // A null provider yields a constant false, so no favorite lookup is made.
        val flow: Flow<Any?> = if (provider == null) {
            flowOf(false)
        } else {
            // Favorites are looked up by the provider's canonical key together with kind and
            // channelId.
            migrator.favoriteDao.observeIsFavoriteCanonical(
                ProviderUrls.buildProviderId(provider), kind, channelId
            )
        }
        collector.emitAll(flow)
    }

    private suspend fun lockedSettings(
        collector: FlowCollector<Any?>, providers: List<ProviderEntity>
    ) {
        val identity = dependency as ProviderIdentity
        val viewModel = extra as SettingsViewModel
        val activated = providers.any { identity.matches(it) }
        val settings: Flow<Any?> = if (activated) {
            with(viewModel.repo) {
                val providerId = identity.id
                val active = orderRepository.applyOrder(
                    providerId, kind, categoryDao.observeForProviderKind(providerId, kind)
                )
                // The list goes on only while the playlist is still managed (FeatureSuspendLambda kind 2).
                @Suppress("UNCHECKED_CAST")
                lockedFolders(flow<Any?> { active.collect(FeatureSuspendLambda(this, viewModel, identity)) } as Flow<List<CategoryEntity>>)
            }
        } else {
            // Without a matching provider, settings get an empty list rather than no emission.
            flowOf(ManagementReadState(emptyList<Any?>(), false, null as String?))
        }
        collector.emitAll(settings)
    }

    private suspend fun liveCategory(collector: FlowCollector<Any?>, generation: Number) {
        val viewModel = dependency as LiveViewModel
        val token = generation.toInt()
        val target: Flow<Any?> = with(viewModel.catalog) {
            val providerId = extra as Long
            // A blank kind falls back to every LIVE channel of the playlist. Otherwise pages follow changes
            // to the catalog tables.
            val address: Flow<Any?> = if (kind.isBlank()) {
                channelDao.observeForProvider(providerId).map { LivePageSnapshot(catalogRevision(providerId, "LIVE"), it.take(token), true) }
            } else {
                // Re-query whenever one of the catalog tables changes.
                val changes = db.invalidationTracker.createFlow(
                            "channel",
                            "channel_category",
                            "catalog_checkpoint",
                            "catalog_publication",
                ).conflate()
                // Table changes that leave the page result equal to the previous one emit nothing.
                changes.map {
                    LivePageSnapshot(
                        catalogRevision(providerId, "LIVE"),
                        channelDao.favoriteSourceWindow(providerId, kind, token, 0),
                        isCategoryComplete(providerId, "LIVE", kind),
                    )
                }.distinctUntilChanged()
            }
            address
        }
        // The values go through the wrapper built from collector, token and viewModel instead of
        // being passed on as they are.
        target.collect(ChannelPageCollector(collector, token, viewModel))
    }

    /** The folders read as a loaded read state; a failed read is the failed state ("Unable to read saved data. Retry."). */
    private fun lockedFolders(active: Flow<List<CategoryEntity>>): Flow<ManagementReadState> =
        active.map { rows -> ManagementReadState(rows, false, null as String?) }
            .catch { cause ->
                if (cause is kotlinx.coroutines.CancellationException) throw cause
                emit(ManagementReadState(null, false, 1))
            }
}

/**
 * The collector of [LockedCatalogFlow] case 3: a channel window read for the visible limit [token] is handed on
 * only while that limit is still the live screen's visible limit (a window read for a smaller limit is dropped
 * once the list grew). It is the compiled collector ua.a0_2(collector, generation, LiveViewModel);
 * app/live/ScopedContinuation is the continuation frame of its emit.
 */
class ChannelPageCollector(
    private val collector: FlowCollector<Any?>,
    private val token: Int,
    private val viewModel: LiveViewModel,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (viewModel._visibleChannelLimit.value == token) collector.emit(value)
    }
}
