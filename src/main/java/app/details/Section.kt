package app.details

/**
 * The box-office sections (route box-office/list/{section}, the tabs of the box-office home): a
 * title and the TMDB list [endpoint] read through the metadata proxy. [mediaType] is the type of
 * every title of the list; null for a mixed list, whose results carry their own media_type.
 * The entries past POPULAR_MOVIES (the route's default) are the usual TMDB lists; the compiled
 * code names only POPULAR_MOVIES.
 */
enum class Section(
    @JvmField val title: String,
    @JvmField val endpoint: String,
    @JvmField val mediaType: String?,
) {
    POPULAR_MOVIES("Popular Movies", "/movie/popular", "movie"),
    TRENDING("Trending This Week", "/trending/all/week", null),
    TOP_RATED_MOVIES("Top Rated Movies", "/movie/top_rated", "movie"),
    POPULAR_TV("Popular TV Shows", "/tv/popular", "tv"),
}
