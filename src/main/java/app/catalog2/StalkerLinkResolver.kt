package app.catalog2

import com.quavezo.player.data.db.ProviderEntity
import java.net.URLEncoder
import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentHashMap

/**
 * Sessions of the Stalker portals, one per provider, kept for [SESSION_TTL_MS] and for the MAC
 * they were made with; resolveStalkerLink drops one and retries once when
 * create_link fails.
 */
class StalkerLinkResolver(private val api: StalkerApi) {
    val sessions = ConcurrentHashMap<Long, CachedSession>()

    suspend fun session(provider: ProviderEntity): Session {
        val mac = provider.panelDeviceMac ?: provider.username
        val cached = sessions[provider.id]
        if (cached != null && cached.mac == mac && System.currentTimeMillis() - cached.createdAtMs < SESSION_TTL_MS) {
            return cached.session
        }
        return refreshSession(provider)
    }

    suspend fun refreshSession(provider: ProviderEntity): Session {
        val session = api.handshake(provider)
        sessions[provider.id] = CachedSession(session, System.currentTimeMillis(), provider.panelDeviceMac ?: provider.username)
        return session
    }

    suspend fun createLink(provider: ProviderEntity, command: String, session: Session): String =
        api.createLink(provider, command, session)

    companion object {
        const val SESSION_TTL_MS = 10 * 60_000L
    }
}

// Moved here from the merged object SuspendWorker, beside the resolver it uses.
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
