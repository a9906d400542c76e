package app.xtream

import app.sync2.ActiveStateHolder

/**
 * The request-priority element of a coroutine context (XtreamCatalogClient.performRequest reads
 * [ActiveStateHolder]): with [priority] the requests made inside run with priority (its job completed).
 */
fun XtreamRequestContext(priority: Boolean): ActiveStateHolder = ActiveStateHolder(priority)
