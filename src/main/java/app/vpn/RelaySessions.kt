@file:JvmName("RelaySessions")

package app.vpn

import app.work.ConnectionGuard
import com.quavezo.player.data.db.ProviderDao
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import java.util.UUID
import java.util.concurrent.TimeUnit
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

/**
 * The heartbeat task of a relay session opened for a preflight (RelaySession case 8 schedules it every
 * `heartbeat_interval_seconds` until the session is adopted or closed).
 */
fun heartbeat(session: CandidateSession): Runnable = Runnable { runCatching { sendSessionHeartbeat(session) } }

/** One heartbeat of a candidate session not adopted yet; a closed session throws and is skipped. */
private fun sendSessionHeartbeat(session: CandidateSession) {
    val request = Request.Builder()
        .url(session.buildUrl("/v1/session/heartbeat"))
        .post("{}".toRequestBody(session.jsonMediaType))
        .build()
    session.execute(request, 0)
}

/** The app container's provider table, for the VPN's playlist scope (VpnConnectionManager.playlistState, ActionTask kind 3). */
@EntryPoint
@InstallIn(SingletonComponent::class)
interface ProvidersEntryPoint {
    fun getProviderDao(): ProviderDao
}

