/*
 * Declares an HTTP failure exception carrying the status code and a retry-after value, with the
 * action and host in its message.
 */
package com.quavezo.player.data.xtream

class XtreamClient {

    class XtreamHttpException(
        val retryAfterMs: Long,
        val statusCode: Int,
        actionName: String,
        host: String?,
    ) : IllegalStateException("Xtream HTTP $statusCode action=$actionName host=$host")
}
