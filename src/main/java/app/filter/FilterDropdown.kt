package app.filter

/**
 * The dropdown open on the content-filter screen (FilterScreenContent): none, the genre list, the
 * rating list or the sort list. StateSetter kinds 25 to 27 toggle GENRE, RATING and SORT (choosing
 * the open one again closes it, NONE).
 */
enum class FilterDropdown {
    NONE,
    GENRE,
    RATING,
    SORT,
}
