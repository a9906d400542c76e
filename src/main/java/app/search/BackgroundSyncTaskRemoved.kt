package app.search

import android.os.SystemClock
import android.util.Log
import androidx.lifecycle.ViewModel
import app.sync.SearchResults
import app.common.redactForLog
import app.feedback.SearchFeedback
import app.live.LiveCategoryPreparation
import com.quavezo.player.feature.filter.ContentFilterViewModel
import com.quavezo.player.feature.live.LiveViewModel
import com.quavezo.player.feature.search.SearchViewModel
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.mapLatest

/**
 * Kind 4 (live folder refresh) of BackgroundSyncTask (moved out unchanged; see excluded-sources.txt).
 */
class BackgroundSyncTaskRemoved {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            4 -> refreshLiveCategory()
        }
    }

    private suspend fun refreshLiveCategory() {
        val reason = argument as String
        val categoryId = owner as String
        val viewModel = source as LiveViewModel
        // Waits for a non-empty list, so providers.first() below cannot throw.
        val providers = viewModel.providers.filter { it.isNotEmpty() }.first()
        val providerId = (providers.firstOrNull { it.active } ?: providers.first()).id
        if (!viewModel.provider.isCategoryReady(providerId, "LIVE", categoryId)) {
            // If the kind cannot be prepared, nothing more is done.
            if (!viewModel.provider.prepareKind(providerId, "LIVE")) return
        }
        try {
            viewModel.provider.syncKindAsync(providerId, "LIVE", true).await()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // A failed sync of the whole kind still lets the folder refresh below run.
        }
        // The sync may have taken long, so selection, active provider and refresh eligibility are
        // checked again.
        if (viewModel._selectedCategory.value != categoryId ||
            activeLiveProviderId(viewModel) != providerId ||
            !viewModel.provider.shouldRefreshCategory(providerId, "LIVE", categoryId, stamp)
        ) {
            return
        }
        try {
            val rows = viewModel.provider.refreshCategoryAsync(providerId, "LIVE", categoryId, stamp).await()
            if (viewModel._selectedCategory.value == categoryId && activeLiveProviderId(viewModel) == providerId) {
                // The row limit is capped at 20. For example, 57 rows give 20 and 8 give 8. Zero
                // rows reset the preparation to its default.
                viewModel._categoryPreparation.value = if (rows > 0) {
                    LiveCategoryPreparation(
                        providerId = providerId,
                        categoryId = categoryId,
                        rowLimit = rows.coerceAtMost(20)
                    )
                } else {
                    LiveCategoryPreparation()
                }
            }
            Log.i(
                "QUAVEZO-BG-SYNC",
                "screen=LIVE provider=$providerId categoryId=$categoryId reason=$reason rows=$rows"
            )
        } catch (e: Throwable) {
            if (e is CancellationException) throw e
            Log.w(
                "QUAVEZO-BG-SYNC",
                "screen=LIVE provider=$providerId categoryId=$categoryId reason=$reason" +
                    " result=failed type=${e::class.simpleName}"
            )
        }
    }

    /**
     * Reads the current list without waiting. The active provider is preferred, then the first
     * one, and null is returned when the list is empty, which never equals a provider id.
     */
    private fun activeLiveProviderId(viewModel: LiveViewModel): Long? {
        val active = viewModel.providers.value.firstOrNull { it.active }
            ?: viewModel.providers.value.firstOrNull()
        return active?.id
    }


}
