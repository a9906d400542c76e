package app.filter

/** Order of the content-filter results by date added. */
enum class SortOrder {
    NEWEST,
    OLDEST,
}

/**
 * How the filter index was built; the results summary shows "INDEX · 1 FOLDER" for [LIGHT] and
 * "INDEX · MULTI FOLDER" otherwise (FilterScreenKt.FilterResultsSummary).
 */
enum class ViewMode {
    LIGHT,
}

/** The focused result shown in the filter screen's detail panel. */
data class FilterDetail(
    val name: String,
    val poster: String?,
    val year: Int?,
    val rating: Double?,
    val genre: String?,
    val plot: String?,
)
