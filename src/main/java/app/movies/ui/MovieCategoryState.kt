package app.movies.ui

import app.playlist.ContentSort

/**
 * The movie folder query that FavoriteStateLambda builds: the provider ([categoryId] holds the
 * active provider id, null when none), the folder id ([catKey]), whether the folder is locked and
 * not the one unlocked in this session ([locked]), and the grid sort.
 */
data class MovieCategoryState(
    val categoryId: Long?,
    val catKey: String,
    val locked: Boolean,
    val sort: ContentSort,
)
