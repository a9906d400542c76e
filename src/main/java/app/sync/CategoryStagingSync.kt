/*
 * Stages a provider's movie or series rows for one category into the staging store in pages. The
 * code in run picks the path from mode (0 means movies, anything else series), records the sync
 * stage, keeps rows of this category or with no category, stamps them with this category, and
 * writes them page by page while holding the repository mutex.
 */
package app.sync

import com.quavezo.player.data.db.MovieEntity
import com.quavezo.player.data.db.SeriesEntity
import com.quavezo.player.data.db.toStage
import kotlinx.coroutines.sync.withLock

class CategoryStagingSync(
    private val repo: ProviderRepository,
    private val providerId: Long,
    private val kind: String,
    private val categoryId: String,
    private val mode: Int
) {
    @Suppress("UNCHECKED_CAST")
    suspend fun run(items: List<*>) {
        // The cast is unchecked, so a list of the wrong element type is caught only when an
        // element is read during filtering.
        if (mode == 0) stageMovies(items as List<MovieEntity>) else stageSeries(items as List<SeriesEntity>)
    }

    private suspend fun stageMovies(raw: List<MovieEntity>) {
        // The stage is recorded before filtering, so it is recorded even when no rows match.
        repo.recordSyncStage(providerId, kind, categoryId)
        // Rows without a category are claimed for this category.
        raw.filter { it.categoryId == categoryId || it.categoryId == null }
            .map { it.copy(categoryId = categoryId) }
            .windowed(repo.pageSize, repo.pageSize, partialWindows = true)
            .forEach { page ->
                repo.mutex.withLock {
                    // The lock is taken once per page, not for the whole list: with pageSize 100,
                    // 250 rows become pages of 100, 100 and 50.
                    repo.stagingDao.putMovies(page.map { it.toStage() })
                }
            }
    }

    private suspend fun stageSeries(raw: List<SeriesEntity>) {
        repo.recordSyncStage(providerId, kind, categoryId)
        raw.filter { it.categoryId == categoryId || it.categoryId == null }
            .map { it.copy(categoryId = categoryId) }
            .windowed(repo.pageSize, repo.pageSize, partialWindows = true)
            .forEach { page ->
                repo.mutex.withLock {
                    repo.stagingDao.putSeries(page.map { it.toStage() })
                }
            }
    }
}
