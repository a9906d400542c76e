package app.parental

import adapters.FlowAdapter
import com.quavezo.player.data.db.ProviderEntity
import com.quavezo.player.feature.live.LiveViewModel
import com.quavezo.player.feature.parental.LockedChannelsViewModel
import com.quavezo.player.feature.settings.SettingsViewModel
import dbflow.TableObserver
import flows.ConstantFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import repository.ChannelPageFlow
import app.sync.FavoriteMigrator
import app.sync.ManagementReadState
import app.sync.ProviderIdentity
import app.sync.ProviderUrls
import support.FlowSupport

/** Switches to the flow that belongs to the latest upstream value; [caseIndex] selects the variant. */
internal class LockedCatalogFlow(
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
                val active = categoryOrder.applyOrder(
                    providerId, kind, categoryDao.observeForProviderKind(providerId, kind)
                )
                val shared = FlowSupport.share(
                    LockedFoldersFlow(active, viewModel, identity, kind, 0), "PARENTAL_FOLDERS"
                )
                RelaySession(shared, identity, kind, 0)
            }
        } else {
            // Without a matching provider, no catalog query runs and a fixed lock request is
            // emitted instead.
            ConstantFlow(2, LockRequest(ManagementReadState(null, false, 5), 3))
        }
        collector.emitAll(target)
    }

    private suspend fun favoriteState(collector: FlowCollector<Any?>, provider: ProviderEntity?) {
        val migrator = dependency as FavoriteMigrator
        val channelId = extra as String
        // A null provider yields a constant false, so no favorite lookup is made.
        val flow: Flow<Any?> = if (provider == null) {
            ConstantFlow(2, false)
        } else {
            // Favorites are looked up by the provider's canonical key together with kind and
            // channelId.
            migrator.favoriteDao.observeIsFavoriteCanonical(
                ProviderUrls.canonicalKey(provider), kind, channelId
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
                val active = categoryOrder.applyOrder(
                    providerId, kind, categoryDao.observeForProviderKind(providerId, kind)
                )
                RelaySession(active, viewModel, identity)
            }
        } else {
            // Without a matching provider, settings get an empty list rather than no emission.
            ConstantFlow(2, emptyList<Any?>())
        }
        collector.emitAll(settings)
    }

    private suspend fun liveCategory(collector: FlowCollector<Any?>, generation: Number) {
        val viewModel = dependency as LiveViewModel
        val token = generation.toInt()
        val target: Flow<Any?> = with(viewModel.catalog) {
            val providerId = extra as Long
            // A blank kind falls back to observeByKind with LIVE. Otherwise pages follow changes
            // to the catalog tables.
            val address: Flow<Any?> = if (kind.isBlank()) {
                FlowAdapter(observeByKind(providerId, "LIVE"), 6)
            } else {
                // Re-query whenever one of the catalog tables changes.
                val changes = channelFlow(
                    TableObserver(
                        db,
                        arrayOf(
                            "channel",
                            "channel_category",
                            "catalog_checkpoint",
                            "catalog_publication",
                        ),
                        null,
                        3,
                    )
                ).conflate()
                // Table changes that leave the page result equal to the previous one emit nothing.
                ChannelPageFlow(changes, this, providerId, kind, token).distinctUntilChanged()
            }
            address
        }
        // The values go through the wrapper built from collector, token and viewModel instead of
        // being passed on as they are.
        target.collect(ua.a0_2(collector, token, viewModel))
    }
}
