/*
 * A deferred task that switches a player session to new media. When invoked it does nothing for a
 * released or disposing session. Otherwise it calls detachSession and, in fullscreen mode,
 * registers a freeze tracker under a fresh id. It then stores the request as pendingStart and
 * publishes a new state. Finally it either starts playback at once or asks the native queue to
 * stop first, with a callback that restores surfaces.
 */
package app.playback2;

import android.os.SystemClock;

import java.util.LinkedHashMap;
import java.util.Set;

public final class MediaLoadTask implements kotlin.jvm.functions.Function0 {
    public final VlcPlayer player;
    public final String url;
    public final long startMs;
    public final boolean autoStart;
    public final String userAgent;
    public final long cacheKey;
    public final long timeoutMs;

    public MediaLoadTask(VlcPlayer playerSession, String url, long startMs, boolean autoStart, String userAgent, long cacheKey, long timeoutMs) {
        this.player = playerSession;
        this.url = url;
        this.startMs = startMs;
        this.autoStart = autoStart;
        this.userAgent = userAgent;
        this.cacheKey = cacheKey;
        this.timeoutMs = timeoutMs;
    }

    @Override
    public final Object invoke() {
        VlcPlayer playerSession = this.player;
        if (playerSession.released) return kotlin.Unit.INSTANCE;
        if (playerSession.disposing) {
            return kotlin.Unit.INSTANCE;
        }
        playerSession.detachSession();
        if (playerSession.mode == ScreenMode.FULLSCREEN) {
            FreezeRegistry registry = FreezeRegistry.instance;
            VideoSizeContent videoSizeContent = playerSession.providerInfo;
            long now = SystemClock.elapsedRealtime();
            long sessionId;
            synchronized (registry) {
                // The id is the shared counter plus one, taken and stored under the registry lock
                // so two loads never get the same id; a counter of 41 yields 42.
                sessionId = FreezeRegistry.lastUpdateMs + 1L;
                FreezeRegistry.lastUpdateMs = sessionId;
                FreezeRegistry.trackers.put(sessionId, new FreezeTracker(sessionId, videoSizeContent, now, FreezeRegistry.sampleIntervalMs));
                // Keep at most 8 trackers, dropping the oldest first
                while (true) {
                    LinkedHashMap trackers = FreezeRegistry.trackers;
                    // After each put, the first key in the map's iteration order is removed until
                    // eight or fewer remain, so a ninth tracker costs exactly one older entry.
                    if (trackers.size() <= 8) {
                        break;
                    }
                    Set keys = trackers.keySet();
                    trackers.remove(kotlin.collections.CollectionsKt.first((Iterable) keys));
                }
            }
            playerSession.sessionId = sessionId;
            // Stats are held off until 3000 ms after this moment on the elapsed-realtime clock.
            playerSession.statsSinceMs = SystemClock.elapsedRealtime() + 3000L;
            playerSession.playbackState = "OPENING";
        }
        playerSession.surfaceDetached = false;
        playerSession.pendingReattach = false;
        // A negative start position is clamped, so -500 becomes 0, while 0 and positive values
        // pass through unchanged.
        playerSession.pendingStart = new PendingMedia(this.url, this.startMs < 0L ? 0L : this.startMs, this.autoStart, this.userAgent, this.cacheKey, this.timeoutMs);
        kotlinx.coroutines.flow.MutableStateFlow stateFlow = playerSession.stateFlow;
        PlaybackState playbackState = new PlaybackState(playerSession.surfaceDetached ? PlaybackStatus.Ready : PlaybackStatus.Opening, 524286);
        stateFlow.setValue(playbackState);
        // Playback starts directly only when the native queue is READY and nothing has started
        // yet. In every other case pending work tagged "replace" is cancelled, the native state is
        // set to STOPPING_FOR_REPLACE, and a stop is requested whose callback is PlayerAction kind
        // 6, which calls restoreSurfaces.
        if (playerSession.nativeQueue.state == QueueState.READY && !playerSession.playbackStarted) {
            playerSession.startPendingPlayback();
        } else {
            playerSession.cancelPending("replace");
            playerSession.nativeState = NativeState.STOPPING_FOR_REPLACE;
            playerSession.nativeQueue.requestStopWithCallback("replace", new PlayerAction(playerSession, 6));
        }
        return kotlin.Unit.INSTANCE;
    }
}
