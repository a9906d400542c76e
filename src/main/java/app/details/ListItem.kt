package app.details

/**
 * One title of a box-office section list (TmdbSearchCoroutine kind 1 builds it from a TMDB result):
 * its TMDB id and media type ("movie" or "tv"), title, poster URL, year and rating. A saved list
 * keeps it as six values (ListActions kind 25 saves it, StateTransform kind 16 restores it).
 */
data class ListItem(
    @JvmField val id: Int,
    @JvmField val mediaType: String,
    @JvmField val title: String,
    @JvmField val poster: String?,
    @JvmField val year: String?,
    @JvmField val rating: Double?,
) {
    /** The detail id of the title, "<mediaType>-<id>" (e.g. "movie-603"), as box-office/detail/{id} reads it. */
    fun key(): String = "$mediaType-$id"
}
