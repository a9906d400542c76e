package app.details

/**
 * One title of the box-office home's hero row (TmdbSearchCoroutine kind 0 builds up to 20 from a
 * section's TMDB list): TMDB id and media type, title, poster and backdrop URLs, year, rating and
 * overview.
 */
data class AppComponent(
    @JvmField val id: Int,
    @JvmField val mediaType: String,
    @JvmField val title: String,
    @JvmField val poster: String?,
    @JvmField val backdrop: String?,
    @JvmField val year: String?,
    @JvmField val rating: Double?,
    @JvmField val overview: String,
)
