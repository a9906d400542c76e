package app.icon

/**
 * The glyphs of the app's hand-drawn icon set (IconPainter draws each by its ordinal on a 24-unit
 * grid; IconComposables.IconTile and Dimensions.Icon take one). The recovered build keeps only the
 * ordinals: each name says what its ordinal draws. Some ordinals draw the same glyph as another
 * (25 as 1, 26 as 4, 20 as 7, 27 as 16).
 */
enum class IconType {
    HOME,
    TV,
    GRID,
    MONITOR,
    TABLE,
    SEARCH,
    CATEGORIES,
    TARGET,
    PLAY,
    ADD,
    INFO,
    CHEVRON_DOWN,
    CHEVRON_UP,
    CHEVRON_RIGHT,
    CHEVRON_LEFT,
    RETURN,
    FAVORITE,
    CHECK,
    SPEAKER,
    SUBTITLES,
    TARGET_ALT,
    PHONE,
    WALLET,
    CHART,
    LOCK,
    TV_ALT,
    TABLE_ALT,
    FAVORITE_ALT,
    RECORD,
    FOLDER,
}
