package favorites

/**
 * The entries of the favourite hub's wheel (app/ui/playlist RadialMenuContent variant 1, FavoriteTapAction variant 1,
 * KeyEventHandler2 kind 1): each opens the favourite section [cacheKey] of the favourites screen; [label] is the
 * entry's name on the wheel.
 */
enum class ChannelItem(@JvmField val cacheKey: CacheKeyFactory, @JvmField val label: String) {
    LIVE(CacheKeyFactory.LIVE, "Live TV"),
    MOVIES(CacheKeyFactory.MOVIE, "Movies"),
    SERIES(CacheKeyFactory.SERIES, "Series"),
}
