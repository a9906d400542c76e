package app.catalog2

import com.quavezo.player.data.db.ProviderEntity
import java.net.URLEncoder
import java.util.concurrent.CancellationException

object SuspendWorker {

    suspend fun resolveStalkerLink(url: String, resolver: StalkerLinkResolver, provider: ProviderEntity): String {
        val command = URLEncoder.encode(url.removePrefix("stalker://"), "UTF-8")
        val attempt = runCatching {
            val session = resolver.session(provider)
            resolver.createLink(provider, command, session)
        }
        val error = attempt.exceptionOrNull() ?: return attempt.getOrThrow()
        // Cancellation is rethrown so a cancelled caller does not throw away the stored session
        // and start a retry.
        if (error is CancellationException) {
            throw error
        }
        // Drop the stored session and retry once with a new one
        resolver.sessions.remove(provider.id)
        val session = resolver.refreshSession(provider)
        // Errors from the retry are not caught and reach the caller.
        return resolver.createLink(provider, command, session)
    }
}
