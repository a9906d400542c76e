/*
 * Loads one page of up to twelve series or movie rows and publishes it into the view model's page
 * state, and also saves a reordered channel list. Both page loaders take the same path. A missing
 * provider gives a bare state. No folder, or a blocked movie query, gives a snapshot with totals
 * only. Otherwise the loader marks loading and reads the folder slice at offset (page-1)*12. It
 * then does one of three things: shows partial rows while the category prepares, redirects an
 * out-of-range page through the requested-page state, or publishes the full page and logs it.
 * Failures restore the earlier state with an error name, and cancellation is rethrown.
 */
package app.series

import android.util.Log
import app.movies.ui.MoviePageState
import app.movies.ui.MoviePagingQuery
import app.movies.ui.copy
import app.movies.ui.runInDb
import com.quavezo.player.data.db.MovieGridItem
import app.playlist.ContentSort
import app.sync.SeriesCategoryLoad
import app.sync.isFolderCataloged
import app.search.runTransaction
import app.coroutines.loadSeriesCommittedRevision
import app.telemetry.Telemetry
import com.quavezo.player.data.db.ChannelEntity
import com.quavezo.player.feature.live.LiveViewModel
import com.quavezo.player.feature.movies.MoviesViewModel
import com.quavezo.player.feature.series.SeriesListViewModel
import java.util.concurrent.CancellationException

/**
 * Covers the List<MovieGridItem> casts in loadMoviePage, which the runtime does not check element
 * by element.
 */
@Suppress("UNCHECKED_CAST")
object PagedLoadCoroutine {

    /**
     * The input's first part holds provider id, folder id and sort, and the second holds the
     * requested page; the third part is never read here.
     */
    suspend fun loadSeriesPage(model: SeriesListViewModel, input: Triple<Triple<Long?, String, ContentSort>, Int, Any?>) {
        val (query, requestedPage) = input
        val providerId = query.first
        val folderId = query.second
        // Without a provider there is nothing to query, so the state resets to a fresh page 1.
        if (providerId == null) {
            model._pageState.value = SeriesPageState(currentPage = 1)
            return
        }
        if (folderId.isNullOrBlank()) {
            // No folder selected: only the section revision is published
            val revision = model.loadSeriesCommittedRevision(providerId)
            model._pageState.value = SeriesPageState(
                currentPage = 1,
                catalogRevision = revision,
                providerId = providerId,
                categoryId = folderId
            )
            return
        }
        val current = model._pageState.value
        model._pageState.value = current.copy(isLoading = true, error = null)
        // Pages below 1 are clamped, so 0 or -3 load as page 1 with offset 0.
        val safeRequestedPage = if (requestedPage < 1) 1 else requestedPage
        try {
            // Folder ids containing "__" are treated as virtual and counted as having rows without
            // asking the repository.
            val isVirtual = folderId.contains("__")
            val categoryHasRows = isVirtual || model.providerRepo.isFolderCataloged(providerId, "SERIES", folderId)
            // The row offset comes from the page, so page 3 skips (3-1)*12 = 24 rows.
            val folder = SeriesCategoryLoad(model.catalog, providerId, folderId, query.third, (safeRequestedPage - 1) * 12).run()
            val folderKey = model.folderTotalKey(providerId, folderId)
            // Folder not ready yet: show the cached rows and let the category finish preparing
            if (!categoryHasRows && !folder.complete) {
                model.folderTotalCache.remove(folderKey)
                model._pageState.value = SeriesPageState(
                    items = folder.items.take(12),
                    currentPage = safeRequestedPage,
                    isLoading = folder.items.isEmpty(),
                    totalItems = 0,
                    totalPages = 0,
                    catalogRevision = folder.revision,
                    providerId = providerId,
                    categoryId = folderId
                )
                model.ensureCategoryReady(folderId)
                // Once rows can be shown, the preparing marker is cleared even though the category
                // may still be preparing.
                if (folder.items.isNotEmpty()) model._preparingCategory.value = null
                Log.i("QUAVEZO-PAGE", "screen=SERIES category=$folderId page=$safeRequestedPage event=folder-pending rows=${folder.items.size} source=ROOM_CACHE")
                return
            }
            // The cache is read before rememberFolderTotal runs, so the log label shows whether a
            // total was stored before this load.
            val cached = model.folderTotalCache[folderKey]
            val total = folder.total
            model.rememberFolderTotal(providerId, folderId, total)
            // Rounds up to whole pages with at least one page: total 25 gives (25+11)/12 = 3, and
            // total 0 gives 1.
            val pages = maxOf(1, (total + 11) / 12)
            val page = safeRequestedPage.coerceIn(1, pages)
            // The check uses the raw requested page, so both a 0 and a 5 with only 3 pages cause a
            // redirect, to page 1 and page 3. This returns with loading still set, and page state
            // is published only by a later call for the corrected page.
            if (page != requestedPage) {
                model._requestedPage.value = page
                model.savedState["series_page"] = page
                return
            }
            val items = folder.items.take(12)
            model._pageState.value = SeriesPageState(
                items = items,
                currentPage = safeRequestedPage,
                totalPages = pages,
                totalItems = total,
                isLoading = false,
                error = null,
                catalogRevision = folder.revision,
                providerId = providerId,
                categoryId = folderId
            )
            Telemetry.track(
                "QUAVEZO-CATALOG-REVISION", "page-snapshot-emitted", mapOf(
                    "providerId" to providerId.toString(),
                    "section" to "SERIES",
                    "categoryId" to folderId,
                    "page" to safeRequestedPage.toString(),
                    "pages" to pages.toString(),
                    "total" to total.toString(),
                    "countSource" to if (cached != null) "CACHE" else "COUNT_ONCE",
                    "rows" to folder.items.size.toString(),
                    "pageReloaded" to "viewmodel-emitted",
                    "revision" to folder.revision.toString(),
                    "revisionMeaning" to "committed-room-section"
                )
            )
            Log.i("QUAVEZO-PAGE", "screen=SERIES category=$folderId page=$safeRequestedPage pages=$pages total=$total rows=${folder.items.size} totalSource=${if(cached != null) "CACHE" else "COUNT_ONCE"}")
        } catch (cancelled: CancellationException) {
            throw cancelled
        } catch (failure: Throwable) {
            // Restores the state captured before loading began and adds the failure's class name;
            // "load" covers classes with no simple name.
            model._pageState.value = current.copy(isLoading = false, error = failure::class.simpleName ?: "load")
            Log.w("QUAVEZO-PAGE", "screen=SERIES event=load-failed category=$folderId page=$requestedPage type=${failure::class.simpleName}")
        }
    }

    /**
     * Moves one entry and then rewrites the position of every channel, spaced by 100 (index 0 gets
     * 100, index 1 gets 200). An index out of range throws before any position is written.
     */
    suspend fun reorderChannels(model: LiveViewModel, list: List<ChannelEntity>, fromIndex: Int, toIndex: Int) {
        val newList = list.toMutableList()
        val item = newList.removeAt(fromIndex)
        newList.add(toIndex, item)

        // Update positions in DB
        newList.forEachIndexed { index, channel ->
            model.channelDao.setPosition(channel.id, (index + 1) * 100)
        }
    }

    /**
     * Same flow as loadSeriesPage, but the movie query can also be blocked, and the page lands
     * under the "movie_page" saved-state key.
     */
    suspend fun loadMoviePage(model: MoviesViewModel, input: Triple<MoviePagingQuery, Int, Any?>) {
        val (query, requestedPage) = input
        val providerId = query.providerId
        val folderId = query.selected
        if (providerId == null) {
            // Unlike the series loader, this keeps the currently requested page instead of
            // resetting to 1.
            model._pageState.value = MoviePageState(currentPage = model._requestedPage.value)
            return
        }
        // A blocked folder still reports its total and revision, but no rows are exposed.
        if (folderId.isNullOrBlank() || query.blocked) {
            // Only totals and revision are published, no page rows
            val snapshot = if (folderId.isNullOrBlank()) {
                // With no folder chosen, the snapshot comes from ViewModelTask run inside a
                // catalog transaction and is cast to PageSnapshot.
                model.catalog.runTransaction { app.parental.ViewModelTask(model, providerId).invoke() as app.sync.PageSnapshot }
            } else {
                // Reads at offset 0 only to get the blocked folder's total and revision.
                model.catalog.runInDb(providerId, folderId, query.sort, 0)
            }
            model._pageState.value = MoviePageState(
                currentPage = model._requestedPage.value,
                totalItems = snapshot.total,
                totalPages = if (folderId.isNullOrBlank()) 0 else maxOf(1, (snapshot.total + 11) / 12),
                catalogRevision = snapshot.revision,
                providerId = providerId,
                categoryId = folderId
            )
            return
        }
        val current = model._pageState.value
        model._pageState.value = current.copy(loading = true, errorMessage = null)
        val safeRequestedPage = if (requestedPage < 1) 1 else requestedPage
        try {
            val isVirtual = folderId.contains("__")
            val categoryHasRows = isVirtual || model.providerRepo.isFolderCataloged(providerId, "MOVIE", folderId)
            val folder = model.catalog.runInDb(providerId, folderId, query.sort, (safeRequestedPage - 1) * 12)
            val folderKey = model.folderTotalKey(providerId, folderId)
            // Folder not ready yet: show the cached rows and let the category finish preparing
            if (!categoryHasRows && !folder.complete) {
                model.folderTotalCache.remove(folderKey)
                model._pageState.value = MoviePageState(
                    pages = folder.items.take(12) as List<MovieGridItem>,
                    currentPage = safeRequestedPage,
                    loading = folder.items.isEmpty(),
                    totalItems = 0,
                    totalPages = 0,
                    catalogRevision = folder.revision,
                    providerId = providerId,
                    categoryId = folderId
                )
                model.ensureCategoryReady(folderId)
                if (folder.items.isNotEmpty()) model._preparingCategory.value = null
                Log.i("QUAVEZO-PAGE", "screen=MOVIES category=$folderId page=$safeRequestedPage event=folder-pending rows=${folder.items.size} source=ROOM_CACHE")
                return
            }
            val cached = model.folderTotalCache[folderKey]
            val total = folder.total
            model.rememberFolderTotal(providerId, folderId, total)
            val pages = maxOf(1, (total + 11) / 12)
            val page = safeRequestedPage.coerceIn(1, pages)
            if (page != requestedPage) {
                model._requestedPage.value = page
                // Saves the corrected page so it survives state restoration.
                model.savedState["movie_page"] = page
                return
            }
            val items = folder.items.take(12) as List<MovieGridItem>
            model._pageState.value = MoviePageState(
                pages = items,
                currentPage = safeRequestedPage,
                totalPages = pages,
                totalItems = total,
                loading = false,
                errorMessage = null,
                catalogRevision = folder.revision,
                providerId = providerId,
                categoryId = folderId
            )
            Telemetry.track(
                "QUAVEZO-CATALOG-REVISION", "page-snapshot-emitted", mapOf(
                    "providerId" to providerId.toString(),
                    "section" to "MOVIE",
                    "categoryId" to folderId,
                    "page" to safeRequestedPage.toString(),
                    "pages" to pages.toString(),
                    "total" to total.toString(),
                    "countSource" to if (cached != null) "CACHE" else "COUNT_ONCE",
                    "rows" to folder.items.size.toString(),
                    "pageReloaded" to "viewmodel-emitted",
                    "revision" to folder.revision.toString(),
                    "revisionMeaning" to "committed-room-section"
                )
            )
            Log.i("QUAVEZO-PAGE", "screen=MOVIES category=$folderId page=$safeRequestedPage pages=$pages total=$total rows=${folder.items.size} totalSource=${if(cached != null) "CACHE" else "COUNT_ONCE"}")
        } catch (cancelled: CancellationException) {
            throw cancelled
        } catch (failure: Throwable) {
            model._pageState.value = current.copy(loading = false, errorMessage = failure::class.simpleName ?: "load")
            Log.w("QUAVEZO-PAGE", "screen=MOVIES event=load-failed category=$folderId page=$requestedPage type=${failure::class.simpleName}")
        }
    }
}
