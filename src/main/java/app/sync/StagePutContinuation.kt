/*
 * Converts channel, movie or series entities to stage rows and writes each batch straight to the
 * staging DAO, without category filtering or the staging mutex.
 */
package app.sync

import com.quavezo.player.data.db.ChannelEntity
import com.quavezo.player.data.db.MovieEntity
import com.quavezo.player.data.db.SeriesEntity
import com.quavezo.player.data.db.SyncStagingDao
import com.quavezo.player.data.db.toStage

suspend fun putChannelStage(items: List<ChannelEntity>, dao: SyncStagingDao) {
    dao.putChannels(items.map { it.toStage() })
}

suspend fun putMovieStage(items: List<MovieEntity>, dao: SyncStagingDao) {
    dao.putMovies(items.map { it.toStage() })
}

suspend fun putSeriesStage(items: List<SeriesEntity>, dao: SyncStagingDao) {
    dao.putSeries(items.map { it.toStage() })
}
