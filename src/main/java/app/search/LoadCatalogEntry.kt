/*
 * Returns null when the view model's scope is ready for this plan and request, otherwise a
 * SearchPublication.
 */
package app.search

import com.quavezo.player.feature.search.SearchViewModel

class LoadCatalogEntry(
    val viewModel: SearchViewModel,
    val queryPlan: Long,
    val searchText: CurrentSearchRequest,
    val publication: String,
) {

    suspend operator fun invoke(): Any? {
        return if (viewModel.scopeReady(queryPlan, searchText)) {
            null
        } else {
            // The revision is fetched from the catalog during each call, keyed by plan and
            // publication.
            SearchPublication(
                queryPlan,
                viewModel.catalog.catalogRevision(queryPlan, publication),
                publication
            )
        }
    }

}
