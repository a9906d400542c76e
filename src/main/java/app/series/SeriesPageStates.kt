package app.series

/*
 * Kotlin entry to the compiled page state of the series grid (SeriesPageState keeps only its
 * constructors and a masked copy): the view model builds and copies it with named arguments and
 * calls the error `error`.
 */

/**
 * A page state with the grid's defaults: no rows, page 1, no totals, not loading. (The page comes
 * first so this factory and the class's own constructor never share a parameter list.)
 */
fun SeriesPageState(
    currentPage: Int = 1,
    items: List<Any?> = emptyList(),
    totalItems: Int = 0,
    totalPages: Int = 0,
    isLoading: Boolean = false,
    error: String? = null,
    catalogRevision: Long = 0L,
    providerId: Long? = null,
    categoryId: String = "",
): SeriesPageState =
    SeriesPageState(items, currentPage, totalItems, totalPages, isLoading, error, catalogRevision, providerId, categoryId)

fun SeriesPageState.copy(
    items: List<Any?> = this.items,
    currentPage: Int = this.currentPage,
    totalItems: Int = this.totalItems,
    totalPages: Int = this.totalPages,
    isLoading: Boolean = this.isLoading,
    error: String? = this.errorMessage,
    catalogRevision: Long = this.catalogRevision,
    providerId: Long? = this.providerId,
    categoryId: String = this.categoryId,
): SeriesPageState =
    SeriesPageState(items, currentPage, totalItems, totalPages, isLoading, error, catalogRevision, providerId, categoryId)

/** The rows of the page as grid rows (the compiled class keeps them as a plain list). */
@Suppress("UNCHECKED_CAST")
val SeriesPageState.gridItems: List<com.quavezo.player.data.db.SeriesGridItem>
    get() = items as List<com.quavezo.player.data.db.SeriesGridItem>
