package app.movies.ui

import com.quavezo.player.data.db.MovieGridItem

/*
 * Kotlin side of the Java page snapshot MoviePageState: MoviesViewModel builds it with named
 * values and defaults (page 1, nothing loading, no rows) and copies it changing a few fields.
 */

/**
 * A page snapshot; every value not given takes the default of the mask constructor. (The page
 * comes first so this factory and the class's own constructor never share a parameter list.)
 */
fun MoviePageState(
    currentPage: Int = 1,
    pages: List<MovieGridItem> = emptyList(),
    totalItems: Int = 0,
    totalPages: Int = 0,
    loading: Boolean = false,
    errorMessage: String? = null,
    catalogRevision: Long = 0L,
    providerId: Long? = null,
    categoryId: String = "",
): MoviePageState = MoviePageState(pages, currentPage, totalItems, totalPages, loading, errorMessage, catalogRevision, providerId, categoryId)

/** The rows of the page. */
@Suppress("UNCHECKED_CAST")
val MoviePageState.pages: List<MovieGridItem>
    get() = items as List<MovieGridItem>

/** A copy with the given fields changed. */
fun MoviePageState.copy(
    pages: List<MovieGridItem> = this.pages,
    currentPage: Int = this.currentPage,
    totalItems: Int = this.totalItems,
    totalPages: Int = this.totalPages,
    loading: Boolean = this.loading,
    errorMessage: String? = this.errorMessage,
    catalogRevision: Long = this.catalogRevision,
    providerId: Long? = this.providerId,
    categoryId: String = this.categoryId,
): MoviePageState = MoviePageState(pages, currentPage, totalItems, totalPages, loading, errorMessage, catalogRevision, providerId, categoryId)
