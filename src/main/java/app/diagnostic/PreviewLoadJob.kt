/*
 * Runs one of two suspend bodies, picked by which secondary constructor built the object. The
 * channel constructor gives kind 1, a timed preview status: INITIAL, then LOADING after 800 ms and
 * STILL_LOADING after 2200 ms more, each only while the session is neither ready nor failed. The
 * coordinator constructor gives kind 2, which fetches a job's metadata and stores it in a Room
 * transaction.
 */
package app.diagnostic

import android.os.SystemClock
import android.util.Log

import androidx.compose.runtime.MutableState
import androidx.room.withTransaction

import com.quavezo.player.data.db.ChannelEntity
import com.quavezo.player.data.db.MetadataJobEntity
import com.quavezo.player.data.db.ProviderEntity

import app.live.PreviewStatus as LivePlaybackState
import app.metadata.MetadataCoordinator
import app.playback2.ProviderSession
import app.sync.MetadataJobTransaction

import kotlinx.coroutines.delay

import java.util.concurrent.CancellationException

// Several preview bodies in one class; [kind] selects which one runs and how the fields are read. Kind 1 is the live
// preview's status timer (app.collections2 ChannelPreview), kind 2 the metadata job run of MetadataCoordinator.runJob;
// kind 0 stands in the listed PreviewLoadJobRemoved.kt.
class PreviewLoadJob private constructor(
    private val kind: Int,
    private val channel: Any?,
    private val enabled: Boolean,
    private val startTime: Long,
    private val stateHolder: Any?,
    private val provider: Any?
) : suspend (Any?) -> Any? {

    constructor(channel: ChannelEntity, enabled: Boolean, startTime: Long, stateHolder: MutableState<LivePlaybackState>, provider: MutableState<ProviderSession?>) :
        this(1, channel, enabled, startTime, stateHolder, provider)

    /**
     * The generic slots are reused here: coordinator goes into channel and job into stateHolder,
     * and the else branch casts them back.
     */
    constructor(coordinator: MetadataCoordinator, job: MetadataJobEntity, enabled: Boolean, provider: ProviderEntity, startTime: Long) :
        this(2, coordinator, enabled, startTime, job, provider)

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(p1: Any?): Any? {
        when (kind) {
            1 -> {
                val entity = channel as ChannelEntity
                val status = stateHolder as MutableState<LivePlaybackState>
                val session = provider as MutableState<ProviderSession?>
                Log.i("NOVA-PREVIEW-UI", "composed=true alpha=1.0 channel=" + entity.id + " overlayAboveSurface=false enabled=" + enabled)
                // With enabled false or a start time of 0 or less, no timer runs and status is not
                // reset to INITIAL.
                if (!enabled) return Unit
                if (startTime <= 0L) return Unit
                // centerToUiMs is elapsed realtime minus startTime, so a start of 1000 and a clock
                // of 1350 log 350.
                Log.i("NOVA-PREVIEW-PERF", "channel=" + entity.id + " centerToUiMs=" + (SystemClock.elapsedRealtime() - startTime))
                status.value = LivePlaybackState.INITIAL
                delay(800L)
                val current = (session.value as ProviderSession?)?.state?.value
                // && binds tighter than ||, so a positive video width counts as ready even when
                // isReady is false, e.g. width 1920.
                val ready = current != null && current.isReady || (current?.videoInfo?.width ?: 0) > 0
                // When the session has an error, status keeps its current value.
                if (!ready && current?.error == null) {
                    status.value = LivePlaybackState.LOADING
                }
                // This second check runs 3000 ms after INITIAL was set (800 + 2200).
                delay(2200L)
                val latest = (session.value as ProviderSession?)?.state?.value
                val readyNow = latest != null && latest.isReady || (latest?.videoInfo?.width ?: 0) > 0
                if (!readyNow && latest?.error == null) {
                    status.value = LivePlaybackState.STILL_LOADING
                }
                return Unit
            }

            else -> {
                val coordinator = channel as MetadataCoordinator
                val job = stateHolder as MetadataJobEntity
                try {
                    val detail = coordinator.fetchDetail(job.providerId, job.kind, job.remoteId, this.enabled)
                    // The transaction's result is cast to Boolean and returned as the job's
                    // outcome.
                    return coordinator.db.withTransaction(MetadataJobTransaction(coordinator, provider as ProviderEntity, startTime, detail, job, null, 2)) as Boolean
                } catch (e: CancellationException) {
                    // Cancellation is rethrown so that a cancelled coroutine is not recorded as a
                    // failed job.
                    throw e
                } catch (e: Throwable) {
                    // a failed fetch or store is recorded in its own transaction
                    coordinator.db.withTransaction(MetadataJobTransaction(coordinator, provider as ProviderEntity, startTime, job, e, null, 3))
                }
                // This is reached only after a failure was recorded, and the result of the failure
                // transaction is ignored.
                return false
            }
        }
    }
}
