@file:JvmName("AppHelpersKt")
@file:JvmMultifileClass

package app.ui

import kotlin.math.abs

/**
 * Drops the cached pages of a catalog grid that are no longer valid (the page loggers of the
 * series and movie screens, app.series.ActivePageLogger, call it after caching the page on screen):
 * pages outside 1..totalPages (when the total is known) and pages that are neither the current
 * page, its neighbours nor the page shown before it.
 */
fun removeInvalidFrames(cache: MutableMap<Any?, Any?>, currentPage: Int, previousPage: Int, totalPages: Int) {
    val stale = cache.keys.filter { key ->
        val page = (key as? Number)?.toInt() ?: return@filter true
        page < 1 || (totalPages > 0 && page > totalPages) ||
            (abs(page - currentPage) > 1 && page != previousPage)
    }
    stale.forEach { cache.remove(it) }
}
