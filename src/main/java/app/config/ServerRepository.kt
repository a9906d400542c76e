/*
 * Resolves absolute server addresses through a remote API and keeps each outcome in memory. It
 * also offers static checks and normalization for server text typed by the user. resolveCached
 * returns anything that is not an absolute HTTP(S) URL unchanged, and the companion helpers decide
 * which inputs count as URLs or DNS codes.
 */
package app.config

import java.util.concurrent.CancellationException
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import remote.ServerApi

class ServerRepository(private val api: ServerApi) {
    private val cache = LinkedHashMap<String?, Result<Any?>>()

    /** Resolves [value] through the API once and reuses the outcome, including failures. */
    suspend fun resolveCached(value: String?): Any? {
        if (!isAbsoluteUrl(value)) return value
        // A cached failure is rethrown on every later call with the same value, so the API is not
        // asked again.
        cache[value]?.let { return it.getOrThrow() }
        val result = try {
            Result.success(api.resolve(value))
        } catch (e: CancellationException) {
            // Cancellation is rethrown before caching, so a cancelled call is never stored as a
            // failure.
            throw e
        } catch (e: Exception) {
            Result.failure(e)
        }
        cache[value] = result
        return result.getOrThrow()
    }

    companion object {
        fun isAbsoluteUrl(value: String?): Boolean =
            value?.toHttpUrlOrNull() != null

        /** A DNS code: a short token of letters and digits that stands for a server address. */
        fun isDnsCode(value: String?): Boolean =
            value != null && DNS_CODE.matches(value.trim())

        /**
         * Matches 3 to 32 letters, digits, underscores or hyphens; isDnsCode trims the input
         * first.
         */
        private val DNS_CODE = Regex("^[A-Za-z0-9_-]{3,32}$")

        fun normalizeServerUrl(raw: String, stripPath: Boolean): String {
            val text = raw.trim()
            require(text.isNotEmpty()) { "Server is required" }
            if (isAbsoluteUrl(text)) return text
            val hasScheme = text.startsWith("http://", ignoreCase = true) ||
                    text.startsWith("https://", ignoreCase = true)
            require(hasScheme || !text.contains("://")) { "Enter an HTTP or HTTPS address" }
            val candidate = if (hasScheme) text else "http://$text"
            val url = checkNotNull(candidate.toHttpUrlOrNull()) { "Invalid playlist address" }
            return if (stripPath) candidate else url.toString().trimEnd('/')
        }
    }
}
