package app.series

import com.quavezo.player.data.db.ChannelEntity
import com.quavezo.player.feature.movies.MoviesViewModel
import com.quavezo.player.feature.series.SeriesListViewModel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.onEmpty
import java.util.ArrayList
import kotlin.jvm.internal.Ref

/**
 * kind 0 loads a page of series and kind 2 a page of movies (12 items per page)
 * from the provider repository and hands the result to the two actions.
 *
 * kind 1 walks the channels passed to [invoke]: a counter shared across calls skips
 * the first [stage] channels, and at most [pageNumber] items are added to the output list.
 */
internal class PagedContentLoader(
    private val kind: Int,
    private val stage: Int,
    private val pageNumber: Int,
    private val providerId: Long,
    private val playlistId: String,
    private val viewModel: Any?,
    private val onPage: Any?,
    private val onFinished: Any?,
) {
    /**
     * resultType is read only by kind 1.
     */
    suspend operator fun invoke(resultType: Any?) {
        when (kind) {
            0, 2 -> {
                val groupTitle = if (kind == 0) "SERIES" else "MOVIE"
                val variant = if (kind == 0) 0 else 1
                val onPageAction = onPage as Action
                val onFinishedAction = onFinished as Action
                // Page numbers below 1 load page 1. Page 3 gives offset (3-1)*12 = 24.
                val offsetPage = pageNumber.coerceAtLeast(1)
                val offset = (offsetPage - 1).toLong() * 12
                val source = when (kind) {
                    0 -> (viewModel as SeriesListViewModel).providerRepo.pageOf(providerId, groupTitle, playlistId)
                    else -> (viewModel as MoviesViewModel).providerRepo.pageOf(providerId, groupTitle, playlistId)
                }
                // Consecutive equal emissions are dropped.
                val cache = PageRangeFlowMapper(source, offset, variant).distinctUntilChanged()
                // onEmpty runs the page action even when no page arrives.
                val previews = cache.onEmpty { onPageAction() }
                val collector = PageFetchFlow(previews, variant)
                // Upstream errors are swallowed here, so collection ends normally instead of
                // throwing.
                val loadStates = collector.catch { }
                loadStates.collect(PageResultCollector(onPageAction, onFinishedAction, variant))
            }
            else -> {
                val favoritesCount = onPage as Ref.IntRef
                val out = onFinished as ArrayList<FavoriteContentRef>
                for (channelDetail in resultType as List<LiveStreamItem>) {
                    // The counter also advances for skipped channels and keeps counting across
                    // calls. With stage 2, pageNumber 3 and an empty list, indices 2, 3 and 4 are
                    // added.
                    val index = favoritesCount.element++
                    if ((index < stage) || out.size >= pageNumber) continue
                    val channel: ChannelEntity = channelDetail.channel
                    out.add(
                        FavoriteContentRef(
                            providerId,
                            playlistId,
                            channel.remoteId,
                            channel.name,
                            channel.logo,
                            channel.streamUrl,
                            channel,
                        )
                    )
                }
            }
        }
    }
}
