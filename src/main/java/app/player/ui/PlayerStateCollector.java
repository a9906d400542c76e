/*
 * Collects a flow of playback states and turns each one into updates on the player activity, and
 * only kind 0 has behaviour. Every emission first renders the state. It then updates the cache
 * governor's seek target, bitrate and buffering flags, writes one-time log lines, and runs a stall
 * check that waits on a delayed confirm. After that it reapplies remembered audio track and delay
 * settings, launches a start task once per non-live item, and sets the loading, pause and error
 * views. Equality and hashing go through the function reference to renderPlaybackState, so two
 * kind-0 collectors on the same activity compare equal. Any other kind throws
 * IllegalStateException from every overridden method.
 */
package app.player.ui;

import android.os.Handler;
import android.os.SystemClock;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwnerKt;
import app.playback.CacheGovernor;
import app.playlist.AudioSetting;
import app.sync.StreamItem;
import app.tasks.CoroutineTask;
import app.util2.AppHelpers;
import app.playback2.PlaybackCapabilities;
import app.playback2.PlaybackError;
import app.playback2.PlaybackState;
import app.playback2.PlaybackStatus;
import app.playback2.PlayerControlAction;
import app.playback2.TrackSelectTask;
import app.playback2.VideoInfo;
import kotlin.comparisons.ComparisonsKt;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import app.playback2.VlcPlayer;
import app.playback2.VlcTrack;
import com.quavezo.player.feature.player.QuavezoPlayerActivity;
import kotlin.Function;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.AdaptedFunctionReference;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.FlowCollector;

import java.util.List;

/**
 * Flow collector whose target is chosen by kind. Kind 0 renders playback state on the player
 * activity, 1 forwards painter state, and any other kind sends feed events to the refresher's
 * channel (kind 1 and the others stand in PlayerStateCollectorRemoved.java).
 */
public final class PlayerStateCollector implements FlowCollector, FunctionAdapter {
    public final int kind;
    /**
     * For kind 0 this is the player activity, whose fields emit reads and writes directly.
     */
    public final Object target;

    public PlayerStateCollector(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Builds a fresh adapted reference on each call. Equality therefore rests on the reference's
     * own equals, not on identity.
     */
    @Override
    public final Function getFunctionDelegate() {
        switch (this.kind) {
            case 0: {
                return new AdaptedFunctionReference(2, (QuavezoPlayerActivity) this.target, QuavezoPlayerActivity.class, "renderPlaybackState",
                        "renderPlaybackState(Lapp/playback2/PlaybackState;)V", 4);
            }
            default: {
                throw new IllegalStateException("PlayerStateCollector kind " + this.kind + " was moved out");
            }
        }
    }

    @Override
    public final boolean equals(Object object) {
        switch (this.kind) {
            case 0: {
                // Any object that is a FlowCollector but not a FunctionAdapter is unequal, as is
                // anything that isn't a FlowCollector at all.
                if (!(object instanceof FlowCollector)) return false;
                if (object instanceof FunctionAdapter) {
                    return this.getFunctionDelegate().equals(((FunctionAdapter) object).getFunctionDelegate());
                }
                return false;
            }
            default: {
                throw new IllegalStateException("PlayerStateCollector kind " + this.kind + " was moved out");
            }
        }
    }

    @Override
    public final int hashCode() {
        switch (this.kind) {
            case 0: {
                return this.getFunctionDelegate().hashCode();
            }
            default: {
                throw new IllegalStateException("PlayerStateCollector kind " + this.kind + " was moved out");
            }
        }
    }

    @Override
    public final Object emit(Object object, Continuation continuation) {
        switch (this.kind) {
            case 0: {
                PlaybackState state = (PlaybackState) object;
                QuavezoPlayerActivity player = (QuavezoPlayerActivity) this.target;
                player.renderPlaybackState(state);
                CacheGovernor governor = player.getCacheGovernor();
                // Governor bookkeeping runs only while the governor's playing flag is set;
                // otherwise its fields keep their old values.
                if (governor.playing) {
                    long positionMs = SystemClock.elapsedRealtime();
                    long position = state.positionMs;
                    // A negative position is clamped to 0 before it is stored as the seek target.
                    governor.seekTargetMs = position < 0L ? 0L : position;
                    Long postBitrate = state.videoInfo.bitrate;
                    if (postBitrate == null || postBitrate.longValue() <= 0L) {
                        postBitrate = null;
                    }
                    long bitrateBps;
                    // Bitrate priority: the stream's reported bitrate if positive, then the
                    // governor's current value if positive, then an estimate. The estimate is
                    // stored back, so later emissions reuse it as the governor value.
                    if (postBitrate == null) {
                        long configuredBitrate = governor.bitrateBps;
                        postBitrate = configuredBitrate;
                        if (configuredBitrate <= 0L) {
                            postBitrate = null;
                        }
                        if (postBitrate == null) {
                            // No known bitrate: estimate one from the video size.
                            int width = state.sourceWidth;
                            int[] dimensions = new int[3];
                            dimensions[0] = state.sourceHeight;
                            VideoInfo videoInfo = state.videoInfo;
                            dimensions[1] = videoInfo.width;
                            dimensions[2] = videoInfo.height;
                            int largest = ComparisonsKt.maxOf(width, dimensions);
                            // The largest of source width, source height and decoded width and
                            // height picks the tier. Example: 1920 by 1080 gives 1920, which is at
                            // least 1600, so 12000000 bps; all dimensions at 0 give 0.
                            bitrateBps = largest >= 3200 ? 30000000L
                                    : largest >= 1600 ? 12000000L : largest >= 1000 ? 7000000L : largest > 0 ? 4000000L : 0L;
                        } else {
                            bitrateBps = postBitrate;
                        }
                    } else {
                        bitrateBps = postBitrate;
                    }
                    governor.bitrateBps = bitrateBps;
                    // Below 99.5 percent the current clock time is recorded and pauseStartMs is
                    // reset. The 30 s window below is counted from this time.
                    if (state.phase == PlaybackStatus.Buffering && state.bufferingPercent < 99.5F) {
                        governor.lastNetworkCheckMs = positionMs;
                        governor.buffering = true;
                        governor.pauseStartMs = 0L;
                        Log.i("ACME-CACHE-GOVERNOR", "event=buffering-pause percent=" + state.bufferingPercent + " aheadMs=" + governor.bufferAheadMs);
                    } else if (state.isPlaying && state.firstFrameRendered) {
                        // pauseStartMs takes the clock time only on the first playing emission
                        // after a reset, so later emissions keep the earlier time.
                        if (governor.pauseStartMs == 0L) {
                            governor.pauseStartMs = positionMs;
                        }
                        // Example: buffering seen at clock time 100000 keeps the buffering flag
                        // set until a playing emission at 130000 or later clears it.
                        if (positionMs - governor.lastNetworkCheckMs >= 30000L) {
                            governor.buffering = false;
                        }
                    }
                }
                // The flag makes this log appear once per activity, and only once both source
                // dimensions are positive.
                if (!player.videoSizeLogged) {
                    int sourceWidth = state.sourceWidth;
                    if (sourceWidth > 0) {
                        int sourceHeight = state.sourceHeight;
                        if (sourceHeight > 0) {
                            player.videoSizeLogged = true;
                            Log.i("ACME-PLAYER", "video-size sourceWidth=" + sourceWidth + " sourceHeight=" + sourceHeight);
                            Log.i("ACME-PLAYER", "hardware-decoding=" + state.hardwareDecoding);
                        }
                    }
                }
                PlaybackStatus status = state.phase;
                PlaybackStatus ready = PlaybackStatus.Ready;
                // The channel is logged only while Ready and playing, and only when it differs
                // from the last logged id, so repeated emissions don't repeat the line.
                if (status == ready && state.isPlaying) {
                    long loggedChannel = player.loggedChannelId;
                    long channel = player.currentChannelId;
                    if (loggedChannel != channel) {
                        player.loggedChannelId = channel;
                        Log.i("ACME-PLAYER", "playing channel=" + channel);
                    }
                }
                long now = SystemClock.elapsedRealtime();
                // playbackEstablishedAt is set only while it is 0, so it keeps the first time a
                // frame rendered or Ready-and-playing was seen.
                if ((state.firstFrameRendered || state.phase == ready && state.isPlaying) && player.playbackEstablishedAt == 0L) {
                    player.playbackEstablishedAt = now;
                    Log.i("ACME-WEAK-CONNECTION", "event=playback-established");
                }
                // The tracker is updated before its sample time is read below, so the stall check
                // uses this emission's data.
                player.stallTracker.update(state, player.getTrackerContext(), now);
                long establishedAt = player.playbackEstablishedAt;
                // The stall check runs only 2 s or more after playback was established, without
                // suppression or error, after the first frame, and with buffering under 99.5
                // percent. Failing any condition clears a pending candidate.
                if (establishedAt > 0L && now - establishedAt >= 2000L && !player.stallCheckSuppressed && state.error == null
                        && state.firstFrameRendered && state.bufferingPercent < 99.5F) {
                    long advancePlaybackPosition = now - player.stallTracker.sampleTimeMs;
                    // A negative gap is treated as 0. Example: now 10000 and sample time 7500 give
                    // 2500, which is at least 2000, so this counts as a stall.
                    if ((advancePlaybackPosition < 0L ? 0L : advancePlaybackPosition) >= 2000L) {
                        // The rebuffer event is recorded on every emission that sees the gap, even
                        // while a confirm is already pending or done.
                        player.getConnectionMonitor().recordEvent("rebuffer");
                        Runnable confirmTask = player.stallConfirmRunnable;
                        Handler handler = player.handler;
                        // A stall only counts once it persists for another 450 ms.
                        if (!player.stallCandidatePending && !player.stallConfirmed) {
                            player.stallCandidatePending = true;
                            // The pending flag and the earlier removeCallbacks keep the confirm
                            // runnable posted only once at a time.
                            handler.removeCallbacks(confirmTask);
                            handler.postDelayed(confirmTask, 450L);
                            Log.i("ACME-WEAK-CONNECTION", "event=stall-candidate confirmMs=450");
                        }
                    } else {
                        player.clearStallCandidate();
                    }
                } else {
                    player.clearStallCandidate();
                }
                StreamItem currentStream = player.getCurrentStream();
                if (currentStream != null) {
                    String cacheKey = QuavezoPlayerActivity.audioMemoryKey(currentStream);
                    if (!Intrinsics.areEqual(player.appliedAudioKey, cacheKey)) {
                        PlaybackStatus currentStatus = state.phase;
                        PlaybackCapabilities capabilities = state.capabilities;
                        // Audio settings are applied only once the stream is Ready or has rendered
                        // a frame, and only when the applied key differs from this stream's key.
                        if (currentStatus == ready || state.firstFrameRendered) {
                            AudioSetting audioSetting = AppHelpers.loadAudioSettings(player, currentStream.providerId, currentStream.kind, currentStream.remoteId);
                            // With no saved setting the key is still marked applied, so the delay
                            // reset to 0 runs once per stream rather than on each emission.
                            if (audioSetting == null) {
                                player.appliedAudioKey = cacheKey;
                                player.setAudioDelay(0L);
                                player.setAudioMemoryActive(false);
                            } else {
                                long delay = audioSetting.audioDelayMs;
                                int trackId = audioSetting.audioTrackId;
                                // A saved track id of 0 or more with no tracks listed yet skips
                                // this step. The key then stays unapplied and the step is tried
                                // again on the next emission.
                                if (trackId < 0 || !capabilities.audioTracks.isEmpty()) {
                                    boolean trackAvailable = false;
                                    if (trackId >= 0) {
                                        List audioTracks = capabilities.audioTracks;
                                        if (!audioTracks.isEmpty()) {
                                            for (Object track : audioTracks) {
                                                if (((VlcTrack) track).id == trackId) {
                                                    trackAvailable = true;
                                                    break;
                                                }
                                            }
                                        }
                                    }
                                    // The saved track is selected only if a listed track has the
                                    // same id. The delay is applied either way.
                                    if (trackAvailable) {
                                        VlcPlayer controller = player.controller;
                                        controller.runOnMain(new TrackSelectTask(controller, trackId, 0));
                                    }
                                    VlcPlayer controller = player.controller;
                                    controller.runOnMain(new PlayerControlAction(controller, delay, 1));
                                    player.setAudioDelay(delay);
                                    player.setAudioMemoryActive(true);
                                    player.appliedAudioKey = cacheKey;
                                    Log.i("ACME-AUDIO-MEMORY",
                                            "action=apply key=" + cacheKey + " trackId=" + trackId + " delayMs=" + delay);
                                }
                            }
                        }
                    }
                }
                StreamItem itemToPrefetch = player.getCurrentStream();
                // Live items are skipped. Other items qualify once a frame has rendered or the
                // state is Ready and playing.
                if (itemToPrefetch != null && !Intrinsics.areEqual(itemToPrefetch.kind, "LIVE")
                        && (state.firstFrameRendered || state.phase == PlaybackStatus.Ready && state.isPlaying)) {
                    // The key joins provider id, kind and remote id, such as "3:MOVIE:42". The
                    // task is launched only when this key differs from the last one started.
                    String playbackKey = itemToPrefetch.providerId + ":" + itemToPrefetch.kind + ":" + itemToPrefetch.remoteId;
                    if (!Intrinsics.areEqual(player.startedItemKey, playbackKey)) {
                        player.startedItemKey = playbackKey;
                        CoroutineTask startTask = new CoroutineTask(player, itemToPrefetch, state, 5);
                        // The task runs in the activity's lifecycle scope with the default start
                        // mode.
                        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(player), EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                                (kotlin.jvm.functions.Function2) (scope, cont) -> startTask.invoke(scope, (Continuation) cont));
                    }
                }
                boolean loadingVisible = false;
                // The indicator shows only with no error, no first frame, and no playback, while
                // Opening or while Buffering below 99.5 percent; every other state hides it.
                if (state.error == null && !state.firstFrameRendered && !state.isPlaying) {
                    PlaybackStatus loadingStatus = state.phase;
                    if (loadingStatus == PlaybackStatus.Opening || loadingStatus == PlaybackStatus.Buffering && state.bufferingPercent < 99.5F) {
                        loadingVisible = true;
                    }
                }
                if (loadingVisible) {
                    LoadingIndicator loadingView = player.getLoadingView();
                    loadingView.show();
                } else {
                    LoadingIndicator loadingView2 = player.getLoadingView();
                    loadingView2.hide();
                }
                View pauseView = player.pauseView;
                // The pause view shows only when the state is Ready and not playing.
                pauseView.setVisibility(state.phase == PlaybackStatus.Ready && !state.isPlaying ? View.VISIBLE : View.GONE);
                TextView errorView = player.errorView;
                PlaybackError error = state.error;
                String message;
                if (error != null) {
                    message = error.message;
                } else {
                    message = null;
                }
                // A missing error, or an error with a null message, clears the text; visibility is
                // decided on the next step from the error alone.
                errorView.setText(message == null ? "" : message);
                View errorView2 = player.errorView;
                errorView2.setVisibility(state.error == null ? View.GONE : View.VISIBLE);
                return Unit.INSTANCE;
            }
            default: {
                throw new IllegalStateException("PlayerStateCollector kind " + this.kind + " was moved out");
            }
        }
    }
}
