/*
 * Resolves a movie's stream URL through the view model's provider, then passes it, with the entity
 * and the resolver callback, to MovieDetailViewModel.resolveForAnalysisEmit.
 */
package app.movies.ui

import app.sourceanalysis.SourceAnalysisTarget
import com.quavezo.player.data.db.MovieEntity
import com.quavezo.player.feature.movies.MovieDetailViewModel
import kotlinx.coroutines.CoroutineScope

class MovieDetailFlow(
    private val model: MovieDetailViewModel,
    private val entity: MovieEntity,
    private val resolver: (SourceAnalysisTarget?) -> Unit,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val mediaUrl = model.provider.resolveStreamUrl(
            providerId = entity.providerId,
            url = entity.streamUrl,
        )

        // This step waits for the resolution above, so it receives the resolved URL rather than
        // entity.streamUrl.
        MovieDetailViewModel.resolveForAnalysisEmit(
            resolver = resolver,
            entity = entity,
            mediaUrl = mediaUrl,
        )
    }
}
