package app.dust

import android.util.Log
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.focus.FocusRequester
import app.diagnostics2.DiagnosticStatus
import app.diagnostics2.DiagnosticsProgress
import com.quavezo.player.data.db.ProviderEntity
import com.quavezo.player.feature.settings.SettingsViewModel
import favorites.CacheKeyFactory
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

// Publishes the elapsed milliseconds on every frame until cancelled.
private class FrameClockContinuation(
    private val paused: Boolean,
    private val elapsed: MutableLongState,
) {
    /**
     * Returns at once when paused, so elapsed keeps its last value; otherwise the loop ends only
     * when the coroutine is cancelled.
     */
    suspend operator fun invoke() {
        if (paused) return
        var startNanos = 0L
        while (true) {
            withFrameNanos { frameNanos ->
                if (startNanos == 0L) startNanos = frameNanos
                elapsed.longValue = (frameNanos - startNanos) / 1_000_000L
            }
        }
    }
}

internal class SettingsContinuation(
    private val model: SettingsViewModel,
    private val entity: ProviderEntity,
    private val enabled: Boolean,
) {
    suspend operator fun invoke() {
        // A true enabled hides the provider's playlist and a false one shows it.
        model.hiddenPlaylistsStore.setHidden(entity, enabled)
        Log.i(
            "QUAVEZO-PLAYLIST-VISIBILITY",
            "providerId=" + entity.id + " action=" + (if (enabled) "hide" else "show") +
                " refreshScheduled=false",
        )
        // The message is set only after setHidden returns, so a failed store call shows no
        // message.
        model._message.value = if (enabled) "Playlist hidden" else "Playlist visible"
    }
}

// Refreshes the clock every 250 ms until the progress is no longer running and its hold time has passed.
private class ProgressTickContinuation(
    private val active: Boolean,
    private val progress: MutableState<DiagnosticsProgress>,
    private val now: MutableLongState,
) {
    suspend operator fun invoke() {
        if (!active) return
        while (true) {
            // The loop stops only when the run state is not RUNNING and the retry time has passed; the
            // clock gets one last update at that point.
            if (progress.value.runState != DiagnosticStatus.RUNNING &&
                System.currentTimeMillis() >= progress.value.retryAvailableAtMs
            ) {
                now.longValue = System.currentTimeMillis()
                break
            }
            now.longValue = System.currentTimeMillis()
            delay(250L)
        }
    }
}

// The LaunchedEffect of the first favourite card of a grid (favorites/FavoriteItemContent): once the card is laid
// out it takes the focus; [entry] and [slot] are the folder the grid shows (the effect's keys).
class FavoriteFocusContinuation(
    private val focused: Boolean,
    private val focusRequester: FocusRequester,
    private val entry: CacheKeyFactory,
    private val slot: Int,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(p1: CoroutineScope) {
        if (focused) {
            // Focus is requested only while focused, and the accepted result is logged.
            val accepted = focusRequester.requestFocus()
            Log.i(
                "QUAVEZO-FAVORITE-FOCUS",
                "stage=FOLDER_ITEMS kind=" + entry.kind + " slot=" + slot + " event=entry accepted=" + accepted,
            )
        }
    }
}

// Plays a short shake on the offset while shaking is requested, otherwise resets it.
private class ShakeContinuation(
    private val suppressed: Boolean,
    private val offset: Animatable<Float, AnimationVector1D>,
    private val shaking: State<Boolean>,
) {
    suspend operator fun invoke() {
        if (!suppressed && shaking.value) {
            // The offset steps through 7, -3, 2 and 0 over 100+110+90+100 = 400 ms and ends at
            // rest.
            offset.animateTo(7.0f, tween(100))
            offset.animateTo(-3.0f, tween(110))
            offset.animateTo(2.0f, tween(90))
            offset.animateTo(0.0f, tween(100))
        } else {
            // When suppressed or not shaking, the offset jumps to 0 without animation.
            offset.snapTo(0.0f)
        }
    }
}
