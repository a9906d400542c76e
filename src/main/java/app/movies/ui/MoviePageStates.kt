package app.movies.ui

/*
 * Kotlin entry to the compiled page state of the movie grid (MoviePageState keeps only its
 * constructors and a masked copy): the view model builds and copies it with named arguments,
 * reading the rows as `pages`, the row count as `totalRows` and the error as `pageError`.
 */

/**
 * A page state with the grid's defaults: no rows, page 1, no totals, not loading. (The page comes
 * first so this factory and the class's own constructor never share a parameter list.)
 */
fun MoviePageState(
    currentPage: Int = 1,
    pages: List<Any?> = emptyList(),
    totalRows: Int = 0,
    totalPages: Int = 0,
    isLoading: Boolean = false,
    pageError: String? = null,
    catalogRevision: Long = 0L,
    providerId: Long? = null,
    categoryId: String = "",
): MoviePageState =
    MoviePageState(pages, currentPage, totalRows, totalPages, isLoading, pageError, catalogRevision, providerId, categoryId)

/** The rows of the current page. */
val MoviePageState.pages: List<Any?>
    get() = items

fun MoviePageState.copy(
    pages: List<Any?> = this.items,
    currentPage: Int = this.currentPage,
    totalRows: Int = this.totalItems,
    totalPages: Int = this.totalPages,
    isLoading: Boolean = this.loading,
    pageError: String? = this.errorMessage,
    catalogRevision: Long = this.catalogRevision,
    providerId: Long? = this.providerId,
    categoryId: String = this.categoryId,
): MoviePageState =
    MoviePageState(pages, currentPage, totalRows, totalPages, isLoading, pageError, catalogRevision, providerId, categoryId)
