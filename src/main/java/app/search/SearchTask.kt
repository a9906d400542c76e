package app.search

import com.quavezo.player.feature.search.SearchViewModel

/**
 * Background jobs of [SearchViewModel]; [taskType] selects which one runs.
 */
class SearchTask(
    val viewModel: SearchViewModel,
    val taskType: Int
) {
    suspend operator fun invoke() {
        when (taskType) {
            0 -> {
                // Use the first active provider as the current one.
                val defaultProvider = viewModel.provider.providerDao.firstActive()
                // With no active provider, providerId keeps whatever value it already had.
                if (defaultProvider != null) {
                    viewModel.providerId.value = defaultProvider.id
                }
            }
            else -> {
                // Any taskType other than 0, 1 or 2 clears the history (kinds 1 and 2 stand in SearchTaskRemoved.kt).
                viewModel.history.clear()
            }
        }
    }
}
