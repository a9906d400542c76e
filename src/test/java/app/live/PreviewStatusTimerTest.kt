/*
 * Checks the status PreviewLoadJob writes for a channel preview, using a session whose playback
 * phase never changes. Each run gets a fresh status holder that starts at ERROR, so every
 * assertion shows a value the job itself wrote: an Opening session ends as STILL_LOADING and a
 * Ready session ends as INITIAL.
 */
package app.live

import androidx.compose.runtime.mutableStateOf
import app.diagnostic.PreviewLoadJob
import app.playback2.PlaybackState
import app.playback2.PlaybackStatus
import app.playback2.ProviderSession
import com.quavezo.player.data.db.ChannelEntity
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The live preview's status timer (PreviewLoadJob kind 1, run by ChannelPreview): a channel still opening after 3 s is STILL_LOADING; a ready one stays INITIAL. */
@RunWith(RobolectricTestRunner::class)
class PreviewStatusTimerTest {
    /**
     * Builds a session whose state flow holds one fixed phase with a second field of 0, so the job
     * sees the same phase from start to finish.
     */
    private fun session(phase: PlaybackStatus) = object : ProviderSession {
        override val state = MutableStateFlow(PlaybackState(phase, 0))
    }

    @Test
    fun aPreviewWithNoPictureIsStillLoadingAfterThreeSeconds() = runBlocking {
        val channel = ChannelEntity(providerId = 1, remoteId = "101", name = "Demo 101", logo = null, categoryId = "news", streamUrl = "http://x/101.ts")
        // Starts at ERROR, a value neither case should end on, so the assertion cannot pass unless
        // the job wrote the status.
        val opening = mutableStateOf(PreviewStatus.ERROR)
        PreviewLoadJob(channel, true, 1L, opening, mutableStateOf<ProviderSession?>(session(PlaybackStatus.Opening))).invoke(null)
        assertEquals(PreviewStatus.STILL_LOADING, opening.value)
        val ready = mutableStateOf(PreviewStatus.ERROR)
        // Uses the same channel and arguments as the first run, with only the session's phase
        // changed, so the phase alone decides the status.
        PreviewLoadJob(channel, true, 1L, ready, mutableStateOf<ProviderSession?>(session(PlaybackStatus.Ready))).invoke(null)
        assertEquals(PreviewStatus.INITIAL, ready.value)
    }
}
