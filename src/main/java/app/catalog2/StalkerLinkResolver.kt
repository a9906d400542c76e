package app.catalog2

import com.quavezo.player.data.db.ProviderEntity
import java.util.concurrent.ConcurrentHashMap

/**
 * Sessions of the Stalker portals, one per provider, kept for [SESSION_TTL_MS] and for the MAC
 * they were made with; SuspendWorker.resolveStalkerLink drops one and retries once when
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
