package repository

import com.quavezo.player.data.db.ProviderEntity

/**
 * The playlist list of Settings > providers (SettingsViewModel.managementProviders). The default is
 * the loading state each (re)load starts with; a failed load shows no providers and offers a retry
 * (retryManagementProviders).
 */
data class PlaylistManagementUiState(
    val isLoading: Boolean = true,
    val loadFailed: Boolean = false,
    val providers: List<ProviderEntity> = emptyList(),
)
