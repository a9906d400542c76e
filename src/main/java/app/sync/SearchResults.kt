package app.sync

import com.quavezo.player.data.db.ChannelSearchItem
import com.quavezo.player.data.db.MovieSearchItem
import com.quavezo.player.data.db.SeriesSearchItem

/**
 * The rows of one search: channels, movies and series, each list capped on its own by the caller
 * (SearchViewModel). The search screen shows movies, then series, then channels.
 */
data class SearchResults(
    val channels: List<ChannelSearchItem> = emptyList(),
    val movies: List<MovieSearchItem> = emptyList(),
    val series: List<SeriesSearchItem> = emptyList(),
)
