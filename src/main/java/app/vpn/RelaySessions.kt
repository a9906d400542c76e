@file:JvmName("RelaySessions")

package app.vpn

import android.content.Context
import app.playlist.HiddenPlaylistStore
import app.work.ConnectionGuard
import com.quavezo.player.data.db.ProviderDao
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.stateIn
import java.util.UUID
import java.util.concurrent.TimeUnit
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

/**
 * Opens a relay session on [node] for one preflight (the session opener RelayManager.runPreflight
 * hands to VpnRouteSelector): POST `/v1/session/open` with the relay ticket [token]. A non-2xx reply
 * throws VpnRefusedException with its status; an unreadable reply or one without `session_id` throws
 * InvalidVpnResponseException. The session sends its own heartbeat every
 * `heartbeat_interval_seconds` (20 by default, kept within 10..60) until it is adopted or closed.
 */
fun openCandidateSession(
    node: VpnRouteNode,
    token: String,
    guard: ConnectionGuard,
    cancellation: Function0<*>,
    filter: Function1<*, *>,
): CandidateSession {
    guard.enter()
    cancellation.invoke()
    // Each open sends a fresh random instance_id, so two opens from one device never share it.
    val request = JSONObject().put("platform", "android-tv")
        .put("instance_id", "android-" + UUID.randomUUID()).put("location", node.locationId)
    val call = CandidateSession.client.newCall(
        Request.Builder()
            .url(ApiUrls.buildUrl(node.baseUrl, token, null, "/v1/session/open"))
            .post(request.toString().toRequestBody("application/json; charset=utf-8".toMediaType()))
            .build()
    )
    guard.track(call)
    val response: JSONObject = try {
        call.execute().use { result ->
            if (!result.isSuccessful) throw VpnRefusedException(result.code)
            val body = result.body ?: throw InvalidVpnResponseException()
            // At most 64 KiB of the reply is read; a longer one is cut and fails to parse.
            val bytes = body.byteStream().use { stream ->
                val buffer = ByteArray(65536)
                var total = 0
                while (total < buffer.size) {
                    val read = stream.read(buffer, total, buffer.size - total)
                    if (read < 0) break
                    total += read
                }
                buffer.copyOf(total)
            }
            try {
                JSONObject(String(bytes, Charsets.UTF_8))
            } catch (e: Exception) {
                throw InvalidVpnResponseException()
            }
        }
    } finally {
        guard.untrack(call)
    }
    val sessionId = response.optString("session_id").trim().ifEmpty { throw InvalidVpnResponseException() }
    val session = CandidateSession(
        node, token, sessionId, response, guard, cancellation, RelayManager.scheduler, filter,
    )
    try {
        val interval = response.optLong("heartbeat_interval_seconds", 20L).coerceIn(10L, 60L)
        session.refreshTask = RelayManager.scheduler.scheduleWithFixedDelay(
            { runCatching { sendSessionHeartbeat(session) } },
            interval,
            interval,
            TimeUnit.SECONDS,
        )
        return session
    } catch (e: Exception) {
        session.close()
        throw e
    }
}

/** One heartbeat of a candidate session not adopted yet; a closed session throws and is skipped. */
private fun sendSessionHeartbeat(session: CandidateSession) {
    val request = Request.Builder()
        .url(session.buildUrl("/v1/session/heartbeat"))
        .post("{}".toRequestBody(session.jsonMediaType))
        .build()
    session.execute(request, 0)
}

/** The app container's provider table, for the VPN's playlist scope. */
@EntryPoint
@InstallIn(SingletonComponent::class)
interface ProvidersEntryPoint {
    fun getProviderDao(): ProviderDao
}

/**
 * The playlists a VPN connect checks: the stored providers less the hidden playlists, following
 * both. Where the app container cannot be reached the snapshot is marked failed, and the connect
 * goes on without playlist checks.
 */
fun playlistScope(context: Context, scope: CoroutineScope): StateFlow<PlaylistScopeSnapshot?> {
    val appContext = context.applicationContext
    return flow {
        val providerDao = runCatching {
            EntryPointAccessors.fromApplication(appContext, ProvidersEntryPoint::class.java).getProviderDao()
        }.getOrNull()
        if (providerDao == null) {
            emit(PlaylistScopeSnapshot(1, null))
            return@flow
        }
        val hidden = HiddenPlaylistStore(appContext)
        emitAll(
            combine(providerDao.observeAll(), hidden.hiddenKeys) { providers, keys ->
                PlaylistScopeSnapshot(2, ArrayList(providers.filter { !HiddenPlaylistStore.isHidden(it, keys) }))
            }
        )
    }.stateIn(scope, SharingStarted.Eagerly, null)
}

