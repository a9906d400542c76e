package favorites

/**
 * The content type a `favorites?contentType={contentType}` route opens the favourites screen on
 * (the navigation graph reads it with `valueOf`, so the argument is the constant's exact name).
 * The screen maps it to the section whose folders it shows ([section]); no section (the plain
 * `favorites` route) shows the kind chooser.
 */
enum class FavoriteSection(@JvmField val section: CacheKeyFactory) {
    LIVE(CacheKeyFactory.LIVE),
    MOVIE(CacheKeyFactory.MOVIE),
    SERIES(CacheKeyFactory.SERIES),
}
