package app.settings

import app.playlist.NavDirection

/**
 * A request to move the category [remoteId] one step in [direction] from its position [index]
 * (the category list's reorder keys write it into a state that the list then applies).
 */
data class CategoryMoveEvent(val remoteId: String, val direction: NavDirection, val index: Int)
