/*
 * Stages one category's movies or series into the staging DAO while holding the repository's
 * staging mutex, so staging writes happen one at a time.
 */
package app.sync

import com.quavezo.player.data.db.MovieEntity
import com.quavezo.player.data.db.SeriesEntity
import com.quavezo.player.data.db.toStage
import kotlinx.coroutines.sync.withLock

suspend fun stageMovieCategory(items: List<MovieEntity>, repository: ProviderRepository, categoryId: String) {
    repository.stagingMutex.withLock {
        // Items with a null category are adopted into this category, items from any other category
        // are dropped, and the survivors are stamped and converted; for example, categories [null,
        // "7", "9"] staged as "7" keep two rows, both "7".
        repository.stagingDao.putMovies(items.filter { it.categoryId == null || it.categoryId == categoryId }.map { it.copy(categoryId = categoryId).toStage() })
    }
}

suspend fun stageSeriesCategory(items: List<SeriesEntity>, repository: ProviderRepository, categoryId: String) {
    repository.stagingMutex.withLock {
        repository.stagingDao.putSeries(items.filter { it.categoryId == null || it.categoryId == categoryId }.map { it.copy(categoryId = categoryId).toStage() })
    }
}
