package app.ui.search

/**
 * Which round button SearchButtons.SearchButton draws: its focus halo, icon and description follow
 * the ordinal (SEARCH: search halo, search icon, "Search"; FILTER: filter halo, filter icon,
 * "Filter"; PAGE: box halo, the carousel icon drawn a little larger, "Page").
 */
enum class PreflightResult {
    SEARCH,
    FILTER,
    PAGE,
}
