package app.parental

import app.sync.ManagementReadState
import app.sync.ProviderIdentity
import ia.UiSupport.Companion.traced
import com.quavezo.player.feature.parental.LockedChannelsViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.transformLatest

/**
 * Each epoch restarts provider observation.
 */
internal fun LockedChannelsViewModel.parentalIdentities(epochs: Flow<Int>) =
    epochs.flatMapLatest { _ -> providerRepo.observeProviders().traced("PARENTAL") }

/**
 * A new selection cancels the previous request stream.
 */
@Suppress("UNCHECKED_CAST")
internal fun LockedChannelsViewModel.lockRequests(selections: Flow<Pair<ProviderIdentity?, String>>): Flow<ParentalFolderState> =
    selections.flatMapLatest { (identity, kind) ->
        // Without a provider there is nothing to load.
        if (identity == null) {
            flowOf(ParentalFolderState(ManagementReadState(emptyList<Any?>(), false, null as String?), 0))
        } else {
            // Each provider emission switches to the folders of the provider while it still matches
            // (LockedCatalogFlow case 0), dropping the flow of the previous emission.
            providerRepo.observeProviders().transformLatest(LockedCatalogFlow(0, identity, this, kind))
                as Flow<ParentalFolderState>
        }
    }
