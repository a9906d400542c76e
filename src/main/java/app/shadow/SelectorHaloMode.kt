package app.shadow

/**
 * Where the selector halo (SelectorHaloModifier) is drawn: NONE draws it around the focused item
 * itself; the icon modes leave it to the icon buttons of the search, filter and box screens.
 */
enum class SelectorHaloMode {
    NONE,
    BOX_ICON,
    FILTER_ICON,
    SEARCH_ICON,
}
