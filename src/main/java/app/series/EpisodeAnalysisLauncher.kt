/*
 * Resolves an episode's stream URL through the view model's provider, then passes the series id,
 * episode, category id, result callback and resolved URL to the view model's static
 * `resolveEpisodeForAnalysis$emit` helper.
 */
package app.series

import com.quavezo.player.data.db.EpisodeEntity
import com.quavezo.player.feature.series.SeriesDetailViewModel
import kotlinx.coroutines.CoroutineScope
import app.sourceanalysis.SourceAnalysisTarget

class EpisodeAnalysisLauncher(
    private val model: SeriesDetailViewModel,
    private val startId: Long,
    private val episodeEntity: EpisodeEntity,
    private val resultFlow: (SourceAnalysisTarget) -> Unit,
    private val categoryId: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Resolution has to finish first, because the resolved URL is one of the helper's
        // arguments.
        val sourceUrl = model.provider.resolveStreamUrl(startId, episodeEntity.streamUrl)
        SeriesDetailViewModel.`resolveEpisodeForAnalysis$emit`(resultFlow,startId,episodeEntity, categoryId,sourceUrl)
    }
}
