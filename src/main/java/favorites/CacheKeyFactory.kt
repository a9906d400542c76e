package favorites

/**
 * The three favourite sections (also read as `FavoriteSection` and `PlaybackError` by the favourites
 * screen): [kind] is the stored content kind of the section's favourites and folders, [label] the
 * name shown in the screen header ("Favorite · <label>"). Ordinal 0 plays live, 1 opens a movie,
 * 2 opens a series (FavoriteItemClickHandler).
 */
enum class CacheKeyFactory(@JvmField val kind: String, @JvmField val label: String) {
    LIVE("LIVE", "Live TV"),
    MOVIE("MOVIE", "Movies"),
    SERIES("SERIES", "Series");

    companion object {
        /** The section of a stored kind, through the same normalisation as the folder keys. */
        @JvmStatic
        fun parseKind(kind: String): CacheKeyFactory = valueOf(kind.normalizeKind())
    }
}
