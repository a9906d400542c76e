package repository

import app.sync.ManagementReadState
import com.quavezo.player.data.db.ProviderEntity

/**
 * The playlist list of Settings > providers (SettingsViewModel.managementProviders). It is the state the
 * compiled settings screen reads (AccountSettings, MultiActionCoroutine, StagedTaskCoroutine cast it to
 * app.sync.ManagementReadState: rows, loading, error), so it is that class under this name. The default
 * is the loading state each (re)load starts with; a failed load shows no providers and the read error,
 * which offers a retry (retryManagementProviders).
 */
typealias PlaylistManagementUiState = ManagementReadState

fun PlaylistManagementUiState(
    isLoading: Boolean = true,
    loadFailed: Boolean = false,
    providers: List<ProviderEntity> = emptyList(),
): PlaylistManagementUiState =
    ManagementReadState(providers, isLoading, if (loadFailed) "Unable to read saved data. Retry." else null)
