/*
 * For each upstream value, forwards every emission of a database observation chosen by `variant`
 * to the collector. The value is taken as an optional id. Variants 0 to 2 select
 * continue-watching, newest channels and newest movies, each limited to 20. Any other variant
 * selects newest series, limited to 30.
 */
package app.home

import com.quavezo.player.feature.home.HomeViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf

internal class HomeRowsLoader(
    private val viewModel: HomeViewModel,
    private val variant: Int,
) : suspend (FlowCollector<Any?>, Any?) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Any?>, value: Any?) {
        // Null passes the cast, but a non-null value that is not a Long throws ClassCastException.
        val uid = value as Long?
        // Without an id an empty list is emitted instead of querying the database.
        val target: Flow<Any?> = if (uid == null) {
            flowOf(emptyList<Any?>())
        } else {
            when (variant) {
                0 -> {
                    val observed = viewModel.history.watchHistoryDao.observeContinueWatching(uid, 20)
                    observed
                }

                1 -> {
                    val observed = viewModel.catalog.channelDao.observeNewest(uid, 20)
                    observed
                }

                2 -> {
                    val observed = viewModel.catalog.movieDao.observeNewest(uid, 20)
                    observed
                }

                else -> {
                    val observed = viewModel.catalog.seriesDao.observeNewest(uid, 30)
                    observed
                }
            }
        }
        // Suspends until `target` completes, re-emitting each of its items.
        collector.emitAll(target)
    }
}
