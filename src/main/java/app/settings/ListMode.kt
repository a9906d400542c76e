package app.settings

/**
 * Steps of the providers section (category hide and reorder): pick a playlist, then the content
 * type, then the folder checklist of that type.
 */
enum class ListMode {
    PLAYLIST,
    TYPE,
    FOLDERS,
}
