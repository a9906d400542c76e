@file:JvmName("RelaySessions")

package app.vpn

import android.content.Context
import app.coroutines.SuspendInvoker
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
import kotlinx.coroutines.flow.catch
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

/** The app container's provider table, for the VPN's playlist scope. */
@EntryPoint
@InstallIn(SingletonComponent::class)
interface ProvidersEntryPoint {
    fun getProviderDao(): ProviderDao
}

/**
 * The playlists a VPN connect checks: the stored providers less the hidden playlists, following
 * both. Where the app container cannot be reached or the reading fails (SuspendInvoker's catch) the
 * snapshot is marked failed, and the connect goes on without playlist checks.
 */
fun playlistScope(context: Context, scope: CoroutineScope): StateFlow<PlaylistScopeSnapshot?> {
    val appContext = context.applicationContext
    return flow<PlaylistScopeSnapshot?> {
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
    }.catch(SuspendInvoker(3, null, 1)).stateIn(scope, SharingStarted.Eagerly, null)
}

