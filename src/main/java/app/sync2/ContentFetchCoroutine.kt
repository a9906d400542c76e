/*
 * Clamps the limits, builds the category filter, takes a relay token and hands everything to the
 * repository in one session.
 */
package app.sync2

import android.os.SystemClock

import com.quavezo.player.data.db.ProviderEntity

import app.vpn.RelayManager

suspend fun contentFetchCoroutine(minDelayMs: Int, maxDelayMs: Int, categoryId: String?, provider: ProviderEntity, normalizedKind: String, repository: XtreamCatalogClient, page: Int, proxyId: Int?, onResult: suspend () -> Unit, onVod: (Any?) -> Unit, onSeries: suspend (Any?) -> Unit, onError: (Any?) -> Unit): Any? {
    // Range 12..5000, which also caps maxAttempts: 3 becomes 12, and maxDelayMs 50 then gives 12.
    val timeoutSeconds = minDelayMs.coerceIn(12, 5_000)
    val maxAttempts = maxDelayMs.coerceIn(1, timeoutSeconds)
    val categoryScope = categoryId?.takeUnless(String::isBlank)
    // A null or blank category yields an empty map.
    val params = categoryScope?.let { mapOf("category_id" to it) }.orEmpty()
    val token = RelayManager.runExclusive(provider, normalizedKind, params)
    val startedAt = SystemClock.elapsedRealtime()
    return repository.refreshIfNeeded(provider, token, normalizedKind, RelaySession(normalizedKind, repository, timeoutSeconds, maxAttempts, page, proxyId, onResult, provider, onVod, onSeries, startedAt, onError))
}
