/*
 * Refreshes one category of one provider's section while holding a per-provider lock, and returns
 * a count. It returns 0 if the provider is missing or hidden, or if the category appears in the
 * loaded provider state. It returns resumePosition's value unchanged if the section's check time
 * is at least freshAfter, and hands LIVE sections to refreshLive. Otherwise it stages the
 * category, pages items from the client into storage, finalizes, and saves the count. Finally it
 * marks the folder key as prepared and refreshed.
 */
package app.sync

import android.os.SystemClock
import app.telemetry.Telemetry

internal class SectionRefresher(
    private val repository: ProviderRepository,
    private val providerId: Long,
    private val section: String,
    private val categoryId: String,
    private val freshAfter: Long,
    private val folderKey: String,
    private val trigger: String,
) {
    suspend fun invoke(): Int {
        // The lock stays held through network paging, so a second refresh for the same provider
        // waits until this one finishes.
        val entry = repository.mutexFor(providerId)
        entry.lock()
        try {
            val provider = repository.providerDao.byId(providerId) ?: return 0
            if (repository.hiddenStore.loadHidden(provider)) return 0
            if (categoryId in repository.loadProviderState(providerId, section)) return 0
            // Section was checked recently enough: skip the network refresh.
            if ((repository.checkedAtNanos[ProviderRepository.renameKey(providerId, section)] ?: -1L) >= freshAfter) {
                return repository.resumePosition(providerId, section, categoryId)
            }
            if (section == "LIVE") {
                return repository.refreshLive(provider, categoryId)
            }
            repository.staleCategories.remove(ProviderRepository.renameKey(providerId, section))
            val refreshBatch = repository.createStaging(providerId, section, categoryId)
            refreshBatch.cleanupLiveLinks(providerId, section)
            Telemetry.log(
                "ACME-REFRESH",
                "priority-folder-start",
                mapOf(
                    "trigger" to trigger,
                    "providerId" to providerId.toString(),
                    "section" to section,
                    "categoryId" to categoryId,
                    "operation" to "SECTION",
                ),
            )
            // Any section other than LIVE or MOVIE takes the series path.
            if (section == "MOVIE") {
                repository.xtreamClient.fetchVodStreams(provider, repository.pageSize, startPage = 0, categoryId = categoryId) { page ->
                    repository.storeMoviePage(providerId, section, categoryId, page)
                }
            } else {
                repository.xtreamClient.fetchSeries(provider, repository.pageSize, startPage = 0, categoryId = categoryId) { page ->
                    repository.storeSeriesPage(providerId, section, categoryId, page)
                }
            }
            repository.finalizeCategoryRefresh(providerId, section, categoryId)
            // The count is read after finalizing, so it includes the pages just stored.
            val count = repository.resumePosition(providerId, section, categoryId)
            repository.saveCategoryCount(providerId, section, categoryId, count, true)
            repository.preparedCategoryKeys += folderKey
            // elapsedRealtime is monotonic, so wall-clock changes do not affect this timestamp.
            repository.lastRefreshed[folderKey] = SystemClock.elapsedRealtime()
            return count
        } finally {
            // Runs on every exit, including the early zero returns and exceptions thrown while
            // paging.
            entry.unlock()
        }
    }
}
