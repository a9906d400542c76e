/*
 * Runs one of two collectors picked by caseIndex: index 0 loads extra movie pages on explicit
 * requests, and any other index forwards provider changes. collectLatest cancels unfinished work
 * when a newer value arrives.
 */
package app.movies.ui

import com.quavezo.player.feature.movies.MoviesViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first

class MoviePagingFlow(
    private val caseIndex: Int,
    private val model: MoviesViewModel,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        when (caseIndex) {
            0 -> {
                model.explicitPageRequests
                    .collectLatest { request ->
                        model.activeProviderId.value
                            ?: return@collectLatest
                        // Requests not above the value at index 0 of explicitPageCount are
                        // dropped; with 3 stored, page 3 is skipped and page 4 loads.
                        if (request <= model.explicitPageCount.get(0)) return@collectLatest

                        model.loadingMorePages.value = true

                        try {
                            val loaded = loadMoviePage(model.catalog, model.importBackendPreference.flow.first(), model.activeProviderId.value ?: return@collectLatest, request)
                            model.statusMessage.value = loaded.statusMessage
                        } finally {
                            // Runs even when loading fails or a newer request cancels this one, so
                            // loadingMorePages is reset.
                            model.loadingMorePages.value = false
                        }
                    }
            }
            else -> {
                model.activeProviderId
                    .filterNotNull()
                    .distinctUntilChanged()
                    .collectLatest { providerId ->
                        model.onActiveProviderChanged(providerId)
                    }
            }
        }
    }
}
