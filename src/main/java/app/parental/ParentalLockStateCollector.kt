package app.parental

import app.sync.ManagementReadState
import app.sync.ProviderIdentity
import ia.UiSupport.Companion.traced
import com.quavezo.player.feature.parental.LockedChannelsViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.mapLatest

/**
 * Each epoch restarts provider observation.
 */
internal fun LockedChannelsViewModel.parentalIdentities(epochs: Flow<Int>) =
    epochs.flatMapLatest { _ -> providerRepo.observeProviders().traced("PARENTAL") }

/**
 * A new selection cancels the previous request stream.
 */
internal fun LockedChannelsViewModel.lockRequests(selections: Flow<Pair<ProviderIdentity?, String>>): Flow<ParentalFolderState> =
    selections.flatMapLatest { (identity, kind) ->
        // Without a provider there is nothing to load.
        if (identity == null) {
            flowOf(ParentalFolderState(ManagementReadState(emptyList<Any?>(), false, null as String?), 0))
        } else {
            // Each provider emission reloads the catalog, and mapLatest drops a load still
            // running.
            providerRepo.observeProviders().mapLatest { ParentalFolderState(identity, kind, readLockedCatalog(identity, kind)) }
        }
    }
