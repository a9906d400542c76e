/*
 * Runs one of several coroutine bodies, chosen by caseId, each of which reinterprets the untyped
 * owner, savedLong, savedA and savedB it was built with. Case 8 builds a get_series_info request
 * and passes the client a second instance with case 7, which reads the returned Response into
 * episodes. The other cases publish state on the view model they were given: focused series or
 * movie detail, filter folders, or live category preparation. They can also finish a reminder
 * broadcast, or remove a favorite and report the outcome through a callback. A slot that does not
 * match its case fails with ClassCastException at the cast.
 */
package app.db.reminder

import android.content.BroadcastReceiver
import android.util.Log
import app.repo.MetadataFetchTask
import app.sync2.EpisodeParser
import app.sync2.XtreamCatalogClient
import app.tasks.LambdaDispatcher
import app.live.LiveCategoryPreparation
import com.quavezo.player.feature.live.LiveViewModel
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.filter
import com.quavezo.player.data.db.ProviderEntity
import java.io.IOException
import java.io.InputStreamReader
import okhttp3.Response
import requests.ProviderRequest
import com.quavezo.player.core.ui.common.FavoriteToggleViewModel
import com.quavezo.player.data.db.CategoryListItem
import com.quavezo.player.data.db.MovieEntity
import com.quavezo.player.data.db.SeriesEntity
import com.quavezo.player.data.reminders.ReminderReceiver
import com.quavezo.player.feature.filter.ContentFilterViewModel
import com.quavezo.player.feature.movies.MoviesViewModel
import com.quavezo.player.feature.series.SeriesListViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.first

/**
 * The only type check on the saved slots is the cast in each case body, so a wrong combination
 * passed to the constructor surfaces only when invoke runs. The suppression covers the unchecked
 * casts to function types.
 */
@Suppress("UNCHECKED_CAST")
class QuavezoSuspendTask(
    private val caseId: Int,
    private val owner: Any?,
    private val savedLong: Long,
    private val savedA: Any?,
    private val savedB: Any?,
) : suspend (Any?) -> Any? {

    /**
     * Case 0 (the fired reminder) and case 12 (the filter screen's folders, ContentFilterViewModel.configure) do not
     * use the receiver; cases 3 and 16 (the focused series' / movie's detail, SeriesListViewModel.focusSeries and
     * MoviesViewModel.focusMovie) take the focus job's scope; case 6 (FavoriteToggleViewModel.removeCurrent) does not.
     * Case 8 (a series' episodes, CatalogRepository.refresh) hands case 7 the get_series_info Response. Case 15 (the
     * live folder opened, LiveViewModel.ensureCategoryReady) does not use the receiver.
     */
    override suspend fun invoke(receiver: Any?): Any? = when (caseId) {
        0 -> finishReminder()
        3 -> resolveFocusedSeries(receiver as CoroutineScope)
        6 -> removeFavorite()
        7 -> parseSeriesEpisodes(receiver as Response)
        8 -> fetchSeriesInfo()
        12 -> loadFolders()
        15 -> loadLiveCategory()
        16 -> resolveFocusedMovie(receiver as CoroutineScope)
        // Cases 1, 4, 5, 9, 11, 14, 17, 18 and the default (saveProvider) were moved out unchanged to QuavezoSuspendTaskRemoved.kt, the library cases 2, 10 and 13 to QuavezoSuspendTaskRepeatRemoved.kt.
        else -> throw IllegalStateException("QuavezoSuspendTask case $caseId is not built")
    }

    /**
     * owner is the scope running this work, savedA the broadcast's PendingResult, savedB the
     * receiver whose DAO is used, and savedLong the reminder row id to delete.
     */
    private suspend fun finishReminder(): Any? {
        val scope = owner as CoroutineScope
        val pendingResult = savedA as BroadcastReceiver.PendingResult
        try {
            (savedB as ReminderReceiver).reminderDao.delete(savedLong)
        } finally {
            // The broadcast stays alive until the work is done, whatever the outcome.
            pendingResult.finish()
            // Cancelling the owning scope ends any other work still in it. If delete threw, its
            // exception still propagates after this block.
            scope.cancel(null)
        }
        return Unit
    }

    /**
     * The Response comes in as the receiver from the client call built in case 8. savedLong is
     * passed to the parser unchanged, and owner must be the provider.
     */
    private suspend fun parseSeriesEpisodes(response: Response): Any? {
        val client = savedA as XtreamCatalogClient
        // A response without a body is treated as an I/O failure rather than as an empty episode
        // list.
        val body = response.body ?: throw IOException("Missing series episodes response")
        val reader = InputStreamReader(client.trackedBody(body).byteStream(), Charsets.UTF_8)
        // The dispatcher built with case 10 from the provider and client is cast to the (String,
        // String) -> String? callback the parser expects.
        return EpisodeParser.parseEpisodes(reader, savedLong, LambdaDispatcher(owner as ProviderEntity, 10, client) as (String, String) -> String?)
    }

    /**
     * savedA holds the series id as a String and is sent as series_id. savedB is the provider and
     * owner the client. The client's result is returned as is.
     */
    private suspend fun fetchSeriesInfo(): Any? {
        val provider = savedB as ProviderEntity
        val client = owner as XtreamCatalogClient
        val call = ProviderRequest.xtream(provider, "get_series_info", mapOf("series_id" to savedA as String))
        return client.execute(
            provider,
            call,
            "get_series_info",
            QuavezoSuspendTask(7, provider, savedLong, client, null)
        )
    }

    private suspend fun loadFolders(): Any? {
        val viewModel = owner as ContentFilterViewModel
        // Without an active provider the screen is marked not ready with entry error "provider",
        // and no folders are loaded.
        val provider = viewModel.providers.providerDao.firstActive()
        if (provider == null) {
            viewModel._ready.value = false
            viewModel._entryError.value = "provider"
            return Unit
        }
        val providerId = provider.id
        // Stored before the suspending reads below, so that any later call on the view model sees
        // this provider.
        viewModel.providerId = providerId
        // Each first() takes one snapshot of its flow; changes made after this pass are not
        // reflected here.
        val hidden = viewModel.hiddenStore.hiddenKeys.first()
        val locked = viewModel.lockedStore.lockedKeys.first()
        val folders = viewModel.catalog.categories(providerId, viewModel.kind).first()
        val visible = ArrayList<CategoryListItem>()
        for (item in folders) {
            val hiddenKey = viewModel.hiddenStore.key(providerId, viewModel.kind, item.remoteId)
            // The lock key concatenates the kind and the remote id, so kind K with remoteId 42
            // gives "CAT:K:42".
            val lockedKey = viewModel.lockedStore.key(providerId, "CAT:" + viewModel.kind + ":" + item.remoteId)
            // The folder the screen was opened from stays visible even when locked.
            if (hiddenKey !in hidden && (item.remoteId == viewModel.originCategoryId || lockedKey !in locked)) {
                visible.add(item)
            }
        }
        viewModel._folders.value = visible
        val originId = viewModel.originCategoryId
        // The origin folder is kept only if it is non-blank and survived the filter. If origin "7"
        // was hidden, selected is null, originCategoryId becomes "", and entry error "folder" is
        // set instead of starting preparation.
        val selected = if (!originId.isBlank() && visible.any { it.remoteId == originId }) {
            originId
        } else {
            null
        }
        viewModel.originCategoryId = selected ?: ""
        viewModel._selectedFolders.value = if (selected != null) setOf(selected) else emptySet()
        // Invalidation happens before either branch, so the previously prepared selection is
        // dropped even when preparation restarts.
        viewModel.invalidatePreparedSelection(false)
        if (selected == null) {
            viewModel._entryError.value = "folder"
        } else {
            viewModel.startPreparation(false)
        }
        return Unit
    }

    private suspend fun loadLiveCategory(): Any? {
        // owner is the category id and savedA the view model. The wait suspends until at least one
        // provider exists. Then the active provider is used, or else the first one.
        val categoryId = owner as String
        val viewModel = savedA as LiveViewModel
        val providers = viewModel.providers.filter { it.isNotEmpty() }.first()
        val providerId = (providers.firstOrNull { p -> p.active } ?: providers.first()).id
        val lockKey = viewModel.lockedStore.key(providerId, "CAT:LIVE:$categoryId")
        val locked = viewModel.lockedStore.lockedKeys.first()
        // A locked category is blocked unless it was already authorized; the blocked state is the
        // same one the failure path below sets.
        if (lockKey in locked && lockKey !in viewModel._authorizedLockedCategories.value) {
            viewModel._categoryPreparation.value = LiveCategoryPreparation(null, null, null, 0, 15)
            return Unit
        }
        viewModel._categoryPreparation.value = LiveCategoryPreparation(providerId, categoryId, null, 0, 12)
        // Used only for the log line. It is empty when the id is not among the loaded categories
        // and is cut to 120 characters.
        val rawCategoryName = viewModel.categories.value.firstOrNull { c -> c.remoteId == categoryId }?.name.orEmpty()
        Log.i(
            "QUAVEZO-LIVE-FOLDER",
            "event=open provider=${providerId} categoryId=${categoryId} categoryName=${rawCategoryName.take(120)}"
        )
        try {
            // The selection may have changed during the suspensions above. If so, this returns and
            // the state set just before stays in place.
            if (viewModel._selectedCategory.value != categoryId) {
                return Unit
            }
            val rows = viewModel.providerRepo.prepareCategory(providerId, "LIVE", categoryId)
            val current = viewModel.providers.value
            val activeId = (current.firstOrNull { p -> p.active } ?: current.firstOrNull())?.id
            // Checked again after prepareCategory suspends, so a result for a category or provider
            // that is no longer current does not overwrite newer state.
            if (viewModel._selectedCategory.value == categoryId && activeId != null && activeId == providerId) {
                // The row count is capped at 20: 35 rows gives 20, 7 rows gives 7.
                viewModel._categoryPreparation.value = LiveCategoryPreparation(providerId, null, categoryId, if (rows > 20) 20 else rows, 2)
                Log.i(
                    "QUAVEZO-LIVE-FOLDER",
                    "event=room-authoritative-ready provider=$providerId categoryId=$categoryId rows=$rows"
                )
                // 21600000 ms is six hours.
                viewModel.refreshSelectedFolderIfStale(categoryId, 21600000L, "focus-ready")
            }
        } catch (t: Throwable) {
            // Cancellation is rethrown so the coroutine still stops. Only other failures are
            // turned into the blocked state and a warning.
            if (t is CancellationException) throw t
            val current = viewModel.providers.value
            val fallbackId = (current.firstOrNull { p -> p.active } ?: current.firstOrNull())?.id
            // The failure state is written only if the same category and provider are still
            // current, just like the success path.
            if (viewModel._selectedCategory.value == categoryId && fallbackId != null && fallbackId == providerId) {
                viewModel._categoryPreparation.value = LiveCategoryPreparation(null, null, null, 0, 15)
            }
            // Only the exception's class name is logged, not its message.
            Log.w(
                "QUAVEZO-CATEGORY-PREP",
                "provider=$providerId section=LIVE categoryId=$categoryId result=failed type=${t::class.simpleName}"
            )
        }
        return Unit
    }

    /**
     * savedLong is the series id and owner the view model. The scope is the focus job's. A row
     * missing from the database ends the call without publishing anything.
     */
    private suspend fun resolveFocusedSeries(scope: CoroutineScope): Any? {
        val seriesId = savedLong
        val viewModel = owner as SeriesListViewModel
        var series = viewModel.catalog.seriesDao.byId(seriesId) ?: return Unit
        viewModel.providerRepo.noteFocus(series.providerId, "SERIES")
        // The stored row is shown at once; metadata, if fetched, replaces it after the debounce.
        viewModel._focusedSeriesInfo.value = series
        // Debounce quick focus changes before asking for metadata.
        delay(200L)
        // Throws CancellationException if the focus job was cancelled during the delay, so a
        // superseded focus never reaches the metadata fetch.
        scope.ensureActive()
        // A fetch happens if any one of the four fields is missing. For example, a row with a
        // year, rating and genre but a blank plot is still fetched.
        if (series.year == null || series.rating == null || series.genre.isNullOrBlank() || series.plot.isNullOrBlank()) {
            val fetched = viewModel.catalog.metadataLimiter.execute(
                MetadataFetchTask(viewModel.catalog, seriesId, 1)
            ) as SeriesEntity?
            if (fetched != null) {
                series = fetched
            }
        }
        // Checked again because the fetch suspends; a cancelled focus must not publish its result.
        scope.ensureActive()
        viewModel._focusedSeriesInfo.value = series
        val hasYear = series.year != null
        val hasRating = series.rating != null
        val hasGenre = !series.genre.isNullOrBlank()
        // Only whether each field is present is logged, not its value.
        Log.i(
            "QUAVEZO-SERIES-METADATA",
            "event=focus-resolved id=$seriesId year=$hasYear rating=$hasRating genre=$hasGenre plot=${!series.plot.isNullOrBlank()}"
        )
        return Unit
    }

    /**
     * Works like resolveFocusedSeries for a movie id, with a 180 ms debounce.
     */
    private suspend fun resolveFocusedMovie(scope: CoroutineScope): Any? {
        val movieId = savedLong
        val viewModel = owner as MoviesViewModel
        var movie = viewModel.catalog.movieDao.byId(movieId) ?: return Unit
        viewModel.providerRepo.noteFocus(movie.providerId, "MOVIE")
        viewModel._focusedMovieInfo.value = movie
        // Debounce quick focus changes before asking for metadata.
        delay(180L)
        scope.ensureActive()
        if (movie.year == null || movie.rating == null || movie.genre.isNullOrBlank() || movie.plot.isNullOrBlank()) {
            val fetched = viewModel.catalog.metadataLimiter.execute(
                MetadataFetchTask(viewModel.catalog, movieId, 0)
            ) as MovieEntity?
            if (fetched != null) {
                movie = fetched
            }
        }
        scope.ensureActive()
        viewModel._focusedMovieInfo.value = movie
        val hasYear = movie.year != null
        val hasRating = movie.rating != null
        val hasGenre = !movie.genre.isNullOrBlank()
        Log.i(
            "QUAVEZO-MOVIE-METADATA",
            "event=focus-resolved id=$movieId year=$hasYear rating=$hasRating genre=$hasGenre plot=${!movie.plot.isNullOrBlank()}"
        )
        return Unit
    }

    private suspend fun removeFavorite(): Any? {
        val viewModel = savedA as FavoriteToggleViewModel
        // savedB is a Triple of optional provider id, kind and remote id. owner is a callback that
        // receives the removal result.
        val args = savedB as Triple<*, *, *>
        val kind = args.second
        val remoteId = args.third
        // With no provider id given, the first active provider is used. If there is none, the call
        // returns without invoking the callback.
        val providerId = args.first as Long?
            ?: viewModel.provider.providerDao.firstActive()?.id
            ?: return Unit
        val removed = viewModel.favorites.removeFavorite(providerId, kind as String, remoteId as String)
        Log.i(
            "QUAVEZO-FAVORITE-WRITE",
            "action=remove providerId=$providerId kind=$kind remoteId=$remoteId removed=$removed"
        )
        (owner as (Boolean) -> Unit)(removed)
        return Unit
    }
}
