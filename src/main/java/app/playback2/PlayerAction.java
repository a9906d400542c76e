/*
 * One callable type carries several player operations and picks one by kind when invoked. Kind 0
 * detaches views on the main thread, 1 stops and 2 releases the native player. Kind 3 tears the
 * session down and wakes sessions waiting for admission, 4 retries metadata, and 5 and 6 restore
 * surfaces. Kind 7 resumes or plays, and any other value pauses. Kinds chain: MediaLoadTask uses 6
 * as its stop callback, and kind 3 schedules kind 7 for waiting sessions.
 */
package app.playback2;

import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;
import android.view.SurfaceView;



import java.util.List;

import org.videolan.libvlc.interfaces.IVLCVout;

public final class PlayerAction implements kotlin.jvm.functions.Function0 {
    /**
     * Fixed at construction; values 0 to 7 have their own branches and any other value takes the
     * pause branch.
     */
    public final int kind;
    public final VlcPlayer player;

    public PlayerAction(VlcPlayer playerSession, int n) {
        this.kind = n;
        this.player = playerSession;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                VlcPlayer player = this.player;
                // Remember the views so they can be attached again later
                if (!player.disposing) {
                    // Views are saved only when a video surface exists. The subtitle surface is
                    // saved with it even when that one is null.
                    SurfaceView videoView = player.videoSurface;
                    if (videoView != null) {
                        player.deferredVideoView = videoView;
                        player.deferredSubtitleView = player.subtitleSurface;
                    }
                }
                // Removing the listener means the native player delivers no further events to this
                // session.
                player.mediaPlayer.setEventListener(null);
                // Precondition: this branch must run on the main looper, otherwise it throws
                // IllegalStateException.
                if (!kotlin.jvm.internal.Intrinsics.areEqual(Looper.myLooper(), Looper.getMainLooper())) {
                    throw new IllegalStateException("Check failed.");
                }
                // The attach sequence advances on every detach, even when nothing was attached.
                player.viewAttachSeq += 1L;
                IVLCVout vlcVout = player.mediaPlayer.getVLCVout();
                // Views are detached only if VLCVout reports them attached. The "detach" log fires
                // if either the session's own flag or VLCVout thought they were attached.
                boolean wasAttached = player.viewsAttached || vlcVout.areViewsAttached();
                if (vlcVout.areViewsAttached()) {
                    vlcVout.detachViews();
                }
                // All view fields are reset unconditionally, so later code sees no surface and a 0
                // by 0 size.
                player.viewsAttached = false;
                player.attachResult = false;
                player.videoSurface = null;
                player.subtitleSurface = null;
                player.surfaceWidth = 0;
                player.surfaceHeight = 0;
                if (wasAttached) {
                    player.logAction("detach");
                }
                return kotlin.Unit.INSTANCE;
            }
            case 1:
                this.player.mediaPlayer.stop();
                break;
            case 2:
                this.player.mediaPlayer.release();
                break;
            case 3: {
                // Setting released first makes the released checks in MediaLoadTask, kind 7 and
                // the pause branch return early from here on. Removing the session from
                // activeSessions keeps it out of the wake-up loop below.
                this.player.released = true;
                this.player.closed = true;
                VlcPlayer.activeSessions.remove(this.player);
                this.player.pendingStart = null;
                this.player.deferredVideoView = null;
                this.player.deferredSubtitleView = null;
                MediaProbe mediaProbe = this.player.progressTracker;
                // Probe work is cancelled at three levels: pending requests, the coroutine scope,
                // and the executor, whose shutdownNow also interrupts running tasks.
                mediaProbe.cancelPending();
                kotlinx.coroutines.CoroutineScopeKt.cancel(mediaProbe.scope, (java.util.concurrent.CancellationException) null);
                mediaProbe.executor.shutdownNow();
                this.player.nativeWorker.shutdown();
                this.player.nativeState = NativeState.IDLE;
                kotlinx.coroutines.flow.MutableStateFlow stateFlow = this.player.stateFlow;
                PlaybackState idleState = new PlaybackState(null, 524287);
                stateFlow.setValue(idleState);
                this.player.clearAdmissionWait();
                // The queued events are copied and the list cleared before they run. Each action
                // runs in its own try, so a failing action only logs its exception class and the
                // rest still run.
                List<kotlin.jvm.functions.Function0> list = kotlin.collections.CollectionsKt.toList(this.player.pendingEvents);
                this.player.pendingEvents.clear();
                for (kotlin.jvm.functions.Function0 action : list) {
                    Object result;
                    try {
                        result = action.invoke();
                    } catch (Throwable throwable) {
                        result = kotlin.ResultKt.createFailure(throwable);
                    }
                    Throwable error = (result instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) result).exception : null);
                    if (error != null) {
                        Log.w("QUAVEZO-SHUTDOWN", "step=completion-failed type=".concat(error.getClass().getSimpleName()));
                    }
                }
                // Let a session that was waiting for this one to close start now
                List<VlcPlayer> sessions = kotlin.collections.CollectionsKt.toList(VlcPlayer.activeSessions);
                for (VlcPlayer playerSession : sessions) {
                    // A candidate is skipped if its surface is detached, it is not waiting for
                    // admission, it is inactive, or it still sees another active session.
                    // Otherwise its wait is cleared and it starts its pending media, or replays
                    // kind 7 if a reattach is pending.
                    if (playerSession.surfaceDetached || !playerSession.admissionWaiting || !playerSession.isActive() || playerSession.anotherSessionActive()) continue;
                    playerSession.clearAdmissionWait();
                    if (playerSession.pendingStart != null) {
                        playerSession.startPendingPlayback();
                        continue;
                    }
                    if (!playerSession.pendingReattach) continue;
                    playerSession.runOnMain(new PlayerAction(playerSession, 7));
                }
                return kotlin.Unit.INSTANCE;
            }
            case 4: {
                // The metadata retry runs only for an active session.
                if (!this.player.isActive()) return kotlin.Unit.INSTANCE;
                this.player.metadataRetry.run();
                return kotlin.Unit.INSTANCE;
            }
            case 5: {
                this.player.restoreSurfaces();
                return kotlin.Unit.INSTANCE;
            }
            case 6: {
                this.player.restoreSurfaces();
                return kotlin.Unit.INSTANCE;
            }
            case 7: {
                VlcPlayer player = this.player;
                kotlin.Unit unit = kotlin.Unit.INSTANCE;
                if (player.released) return unit;
                if (player.disposing) {
                    return unit;
                }
                player.surfaceDetached = false;
                // pendingReattach stays true if the session is inactive, if pending media is
                // started, or if admission must be awaited. That lets the kind 3 wake-up loop
                // replay this action later. It is cleared only when this branch goes on to call
                // play.
                player.pendingReattach = true;
                if (!player.isActive()) return unit;
                if (player.pendingStart != null) {
                    player.startPendingPlayback();
                    return unit;
                }
                if (player.waitForAdmission("play")) return unit;
                player.pendingReattach = false;
                kotlinx.coroutines.flow.MutableStateFlow stateFlow = player.stateFlow;
                stateFlow.setValue(PlaybackState.copy((PlaybackState) stateFlow.getValue(), null, false, 0L, 0L, null, null, false, 0.0f, 0, 0, 0, 0, null, 0.0f, null, null, null, null, 262143));
                Object result;
                try {
                    // A play failure is caught, so playbackStarted becomes true only when play
                    // returns normally; a failure logs just the exception class name.
                    player.mediaPlayer.play();
                    result = unit;
                } catch (Throwable throwable) {
                    result = kotlin.ResultKt.createFailure(throwable);
                }
                if (!(result instanceof kotlin.Result.Failure)) {
                    player.playbackStarted = true;
                    Log.i("QUAVEZO-CONTROLS", "action=play");
                } else {
                    Log.w("QUAVEZO-CONTROLS", "action=play-failed type=".concat(((kotlin.Result.Failure) result).exception.getClass().getSimpleName()));
                }
                return unit;
            }
            default: {
                VlcPlayer player = this.player;
                if (player.released) return kotlin.Unit.INSTANCE;
                if (player.disposing) {
                    return kotlin.Unit.INSTANCE;
                }
                // Like a new load, a pause holds stats off for 3000 ms. Marking the surface
                // detached also makes the kind 3 wake-up loop skip this session.
                player.statsSinceMs = SystemClock.elapsedRealtime() + 3000L;
                player.surfaceDetached = true;
                player.reportStats(MediaStats.PAUSED, null);
                player.pendingReattach = false;
                player.clearAdmissionWait();
                kotlinx.coroutines.flow.MutableStateFlow stateFlow = player.stateFlow;
                stateFlow.setValue(PlaybackState.copy((PlaybackState) stateFlow.getValue(), PlaybackStatus.Ready, false, 0L, 0L, null, null, false, 0.0f, 0, 0, 0, 0, null, 0.0f, null, null, null, null, 262140));
                // The native pause is sent only for an active session that has already started
                // playing, and any exception it throws is discarded. The "action=pause" log is
                // written in every case.
                if (player.isActive() && player.playbackStarted) {
                    try {
                        player.mediaPlayer.pause();
                    } catch (Throwable throwable) {
                        kotlin.ResultKt.createFailure(throwable);
                    }
                }
                Log.i("QUAVEZO-CONTROLS", "action=pause");
                return kotlin.Unit.INSTANCE;
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
