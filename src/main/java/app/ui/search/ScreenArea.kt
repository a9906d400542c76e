package app.ui.search

/**
 * The zone of a grid screen that holds the focus: the folder list or the content grid. The movie
 * and series screens restore it with their saved category snapshot (CONTENT once the grid was
 * entered, FOLDER otherwise).
 */
enum class ScreenArea {
    FOLDER,
    CONTENT,
}
