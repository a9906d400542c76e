/*
 * Plays a tapped episode only if every check passes, and each mismatch returns quietly, so a stale
 * tap plays nothing. The provider row is read twice, before and after the stream URL is resolved,
 * so a provider replaced in the meantime also stops playback. The queue is set before the item is
 * published.
 */
package app.series

import app.library.sync.ValueMapper
import app.sync.EpisodeQueue
import app.sync.EpisodeQueueItem
import app.sync.ProviderIdentityFactory
import app.sync.ProviderUrls
import app.sync.StreamItem
import com.quavezo.player.data.db.EpisodeEntity
import com.quavezo.player.feature.series.SeriesDetailViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

/**
 * On episode click (SeriesDetailViewModel.playEpisode): checks that the series and
 * provider still match, builds the sorted episode queue, publishes it together with the tapped
 * stream and passes the resolved URL and title to [onReady].
 */
class EpisodePlaybackLauncher(
    private val model: SeriesDetailViewModel,
    private val episode: EpisodeEntity,
    private val providerId: Long,
    private val seriesRemoteId: String,
    private val onReady: (String, String) -> Unit,
    private val seriesName: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The series is reloaded by id, so a deleted series ends here.
        val s = model.catalog.seriesDao.byId(episode.seriesId) ?: return
        if (s.providerId != providerId ||
            s.remoteId != seriesRemoteId ||
            s.name != seriesName
        ) {
            return
        }
        val p = model.provider.providerDao.byId(providerId) ?: return
        val allEpisodes = model.catalog.episodeDao.observeForSeries(s.id).first()
        // For Xtream providers, only episodes whose stored URL matches the provider's remote URL
        // for that id stay; other kinds keep every episode.
        val queueSeasonSource =
            allEpisodes.filter {
                p.kind != "XTREAM" || ProviderUrls.matchesRemoteUrl(p, "EPISODE", it.remoteId, it.streamUrl)
            }
        // singleOrNull gives null for zero matches or for two or more, so a duplicated row also
        // stops playback.
        val tapped = queueSeasonSource.singleOrNull {
            it.remoteId == episode.remoteId &&
                it.season == episode.season &&
                it.episode == episode.episode &&
                it.title == episode.title
        } ?: return
        val url = model.provider.resolveStream(providerId, tapped.streamUrl)
        if (url.isBlank() || url.startsWith("stalker://")) return
        // Play only if the stored provider is still the one the episodes were loaded from.
        val current = model.provider.providerDao.byId(providerId) ?: return
        if (!ProviderIdentityFactory.fromProvider(p).matches(current)) return
        // An untitled episode is named like "Show S2E5" for series Show, season 2, episode 5.
        val title = tapped.title.ifBlank { "$seriesName S${tapped.season}E${tapped.episode}" }
        // Queue order comes from the two ValueMapper keys, the second breaking ties of the first.
        model.playback.currentItems.value =
            EpisodeQueue(
                tapped.id,
                queueSeasonSource
                        .sortedWith(compareBy(ValueMapper(7) as (EpisodeEntity) -> Comparable<*>?, ValueMapper(8) as (EpisodeEntity) -> Comparable<*>?))
                        .map { episodeRow ->
                            EpisodeQueueItem(providerId, seriesRemoteId, seriesName, s.poster, episodeRow.id, episodeRow.remoteId, episodeRow.season, episodeRow.episode, episodeRow.title, episodeRow.streamUrl)
                        },
            )
        model.playback.publishItem(
            StreamItem(
                providerId, "EPISODE", tapped.remoteId, title, s.poster, url, seriesRemoteId,
            ),
        )
        // onReady runs last, after the queue and the item are published.
        onReady(url, title)
    }
}
