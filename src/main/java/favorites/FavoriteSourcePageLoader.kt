/*
 * Loads one page of catalog items in a provider category, from the local database or from the
 * network. It checks the paging bounds and rejects a missing provider or a locked or restricted
 * folder. It then reads one more row than the page and picks the network path from the requested
 * origin and the provider's state. The result holds the visible rows, the next offset, the origin
 * used and whether the listing is complete.
 */
package favorites

import android.util.Log

import app.lock.pin.ParentalConstants
import app.sync.ProviderIdentity
import app.sync.ProviderIdentityFactory
import com.quavezo.player.feature.favorites.FavoriteSourceViewModel

import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.first

internal class FavoriteSourcePageLoader(
    private val offset: Int,
    private val pageSize: Int,
    private val viewModel: FavoriteSourceViewModel,
    private val providerId: Long,
    private val kindInfo: ProviderIdentity?,
    private val sourceKey: String,
    private val categoryId: String,
    private val sourceMode: FavoriteSourceOrigin?
) {
    suspend fun invoke(): FavoriteSourcePage {
        require(offset >= 0) { "Negative source offset" }
        require(pageSize in 1..96) { "Source page size must be 1..96" }
        // This bound keeps the one-row-larger window end and nextOffset from overflowing; with
        // pageSize 96, offset may be at most Int.MAX_VALUE - 97.
        require(offset <= Int.MAX_VALUE - 1 - pageSize) { "Source offset too large" }

        val provider = viewModel.visibleProvider(providerId, kindInfo)
            ?: error("Playlist is no longer available")
        val sourceIdentity = ProviderIdentityFactory.fromProvider(provider)
        val kind = CacheKeyFactory.parseKind(sourceKey).kind
        // The lock key is built from the kind and category id, e.g. "CAT:LIVE:12" for category 12,
        // and only the first emission of the locked ids is checked.
        if (viewModel.lockedStore.lockedIds.first().contains(
                viewModel.lockedStore.key(providerId, "CAT:$kind:$categoryId")
            )
        ) {
            error("Folder is locked")
        }
        val category = viewModel.providers.categoryCache.observe(
            providerId,
            kind,
            viewModel.providers.categoryDao.observeForProviderKind(providerId, kind)
        ).first().firstOrNull { it.remoteId == categoryId }
        // An unknown category passes these checks, so only a cached, locked or adult-named
        // category is refused.
        if (category != null && (category.locked || ParentalConstants.adultFilter.matches(category.name))) {
            error("Folder is restricted")
        }

        val restricted = viewModel.providers.isRestricted(provider)
        // One extra row beyond the page tells whether another page follows.
        val window = pageSize + 1
        val safeOffset = offset.coerceAtLeast(0)
        // After the require checks both already hold, and the window is at most 97 because
        // pageSize is at most 96.
        val roomWindow = window.coerceIn(1, 97)
        var rooms = emptyList<FavoriteContentRef>()
        // Any kind other than LIVE or MOVIE is read as series.
        if (sourceMode != FavoriteSourceOrigin.NETWORK) {
            rooms = when (kind) {
                "LIVE" -> viewModel.catalog.channelDao.favoriteSourceWindow(
                    providerId, categoryId, roomWindow, safeOffset
                ).map { channel ->
                    FavoriteContentRef(
                        providerId, kind, channel.remoteId, channel.name, channel.logo, channel.streamUrl, channel, null, null, 0
                    )
                }

                "MOVIE" -> viewModel.catalog.movieDao.favoriteSourceWindow(
                    providerId, categoryId, roomWindow, safeOffset
                ).map { movie ->
                    FavoriteContentRef(
                        providerId, kind, movie.remoteId, movie.name, movie.poster, movie.streamUrl, null, movie, null, 0
                    )
                }

                else -> viewModel.catalog.seriesDao.favoriteSourceWindow(
                    providerId, categoryId, roomWindow, safeOffset
                ).map { series ->
                    FavoriteContentRef(
                        providerId, kind, series.remoteId, series.name, series.poster, null, null, null, series, 0
                    )
                }
            }
        }

        // An explicit ROOM origin never falls back to the network; with no origin, only an empty
        // local result from an unrestricted XTREAM provider does.
        val useNetwork = sourceMode == FavoriteSourceOrigin.NETWORK || (
            sourceMode == null &&
                rooms.isEmpty() &&
                !restricted &&
                provider.kind.equals("XTREAM", ignoreCase = true)
            )
        if (!viewModel.isEligible(sourceIdentity)) error("Playlist is no longer available")
        if (useNetwork) {
            rooms = coroutineScope {
                FavoriteItemsLoader(
                    providerId, kind, categoryId, offset, window, viewModel, provider
                ).invoke()
            }
        }
        // Checking again after the fetch turns a provider that became ineligible during the fetch
        // into an error instead of a page.
        if (!viewModel.isEligible(sourceIdentity)) error("Playlist is no longer available")
        val resolvedMode = if (useNetwork) FavoriteSourceOrigin.NETWORK else FavoriteSourceOrigin.ROOM
        val visible = rooms.take(pageSize)
        // With pageSize 20, 21 rows give 20 visible and nextOffset offset + 20, while 20 rows give
        // null.
        val nextOffset = if (rooms.size > pageSize) {
            offset + pageSize
        } else {
            null
        }
        // A local page from an unrestricted XTREAM provider is complete once the sync has stored its
        // section or category in full (a complete catalog checkpoint); before, the network may hold
        // rows not stored locally.
        val complete = if (useNetwork) {
            // A network page is complete when the extra row did not arrive.
            rooms.size <= pageSize
        } else {
            // Restricted or non-XTREAM providers never take the network path, so their local page
            // is all there is.
            restricted || !provider.kind.equals("XTREAM", ignoreCase = true) ||
                viewModel.providers.isCategoryExcluded(providerId, kind, categoryId)
        }
        return FavoriteSourcePage(visible, nextOffset, resolvedMode, complete).also { page ->
            Log.i(
                "QUAVEZO-FAVORITE-READ",
                "event=items-ready provider=$providerId kind=$kind category=$categoryId " +
                    "offset=$offset rows=${page.items.size} hasMore=${page.nextOffset != null} " +
                    "source=${page.origin} complete=${page.catalogComplete}"
            )
        }
    }
}
