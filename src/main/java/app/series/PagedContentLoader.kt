package app.series

import com.quavezo.player.data.db.ChannelEntity
import favorites.FavoriteContentRef
import java.util.ArrayList
import kotlin.jvm.internal.Ref

/**
 * kind 0 loads a page of series and kind 2 a page of movies (12 items per page)
 * from the provider repository and hands the result to the two actions (both in PagedContentLoaderRemoved.kt).
 *
 * kind 1 (the live page callback of favorites/FavoriteItemsLoader) walks the channels passed to [invoke]: a counter shared across calls skips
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
    /** Kind 1, as FavoriteItemsLoader makes it: [counter] counts the channels seen, [out] takes the kept ones. */
    constructor(counter: Ref.IntRef, stage: Int, out: ArrayList<FavoriteContentRef>, pageNumber: Int, providerId: Long, playlistId: String) :
        this(1, stage, pageNumber, providerId, playlistId, null, counter, out)

    /**
     * resultType is read only by kind 1.
     */
    suspend operator fun invoke(resultType: Any?) {
        when (kind) {
            else -> {
                val favoritesCount = onPage as Ref.IntRef
                val out = onFinished as ArrayList<FavoriteContentRef>
                for (channelDetail in resultType as List<ChannelEntity>) {
                    // The counter also advances for skipped channels and keeps counting across
                    // calls. With stage 2, pageNumber 3 and an empty list, indices 2, 3 and 4 are
                    // added.
                    val index = favoritesCount.element++
                    if ((index < stage) || out.size >= pageNumber) continue
                    val channel: ChannelEntity = channelDetail
                    out.add(
                        FavoriteContentRef(
                            providerId,
                            playlistId,
                            channel.remoteId,
                            channel.name,
                            channel.logo,
                            channel.streamUrl,
                            channel, null, null, 0,
                        )
                    )
                }
            }
        }
    }
}
