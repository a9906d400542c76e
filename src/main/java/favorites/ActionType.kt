package favorites

/**
 * Where the focus of the favourites screen is or returns to (also read as `FolderHeaderZone`):
 * the section (kind) chooser, the folder list, or the header's action (settings) button.
 * Ordinals are read by FavoriteFocusCoroutine; the name is logged as FAVORITE_<name>.
 */
enum class ActionType {
    SECTION,
    FOLDER,
    ACTION,
}
