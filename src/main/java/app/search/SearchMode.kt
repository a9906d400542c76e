package app.search

/** Where a search looks: the folder the search screen was opened from, or every folder. */
enum class SearchMode {
    CURRENT_FOLDER,
    ALL_FOLDERS,
}
