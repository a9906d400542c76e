package app.playback2;

import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;
import android.view.SurfaceView;

import app.theme.AppHelpers;

import java.util.List;

import org.videolan.libvlc.interfaces.IVLCVout;

/**
 * Runs one player step chosen by kind: 0 detach views, 1 stop, 2 release, 3 finish shutdown, 4
 * retry metadata, 5 and 6 restore surfaces, 7 resume, any other value pause.
 */
public final class PlayerAction implements fa.a_2 {
    public final int kind;
    public final PlayerSession player;

    public PlayerAction(PlayerSession playerSession, int n) {
        this.kind = n;
        this.player = playerSession;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 0: {
                PlayerSession player = this.player;
                // Remember the views so they can be attached again later
                if (!player.disposing) {
                    SurfaceView videoView = player.videoView;
                    if (videoView != null) {
                        player.deferredVideoView = videoView;
                        player.deferredSubtitleView = player.subtitleView;
                    }
                }
                player.mediaPlayer.setEventListener(null);
                // Detaching must happen on the main looper. Any other thread throws
                // IllegalStateException.
                if (!ga.m_2.a(Looper.myLooper(), Looper.getMainLooper())) {
                    throw new IllegalStateException("Check failed.");
                }
                player.viewAttachSeq += 1L;
                IVLCVout vlcVout = player.mediaPlayer.getVLCVout();
                // This is read before detachViews changes it. Either flag counts, so
                // onViewsDetached runs once whenever views were attached by either account.
                boolean wasAttached = player.viewsAttached || vlcVout.areViewsAttached();
                if (vlcVout.areViewsAttached()) {
                    vlcVout.detachViews();
                }
                player.viewsAttached = false;
                player.attachResult = false;
                player.videoView = null;
                player.subtitleView = null;
                player.surfaceWidth = 0;
                player.surfaceHeight = 0;
                if (wasAttached) {
                    player.onViewsDetached("detach");
                }
                return s9.g0_2.a;
            }
            case 1:
                this.player.mediaPlayer.stop();
                break;
            case 2:
                this.player.mediaPlayer.release();
                break;
            case 3: {
                // These flags are set first, so steps that check released return early while
                // shutdown is running.
                this.player.released = true;
                this.player.closed = true;
                PlayerSession.activeSessions.remove(this.player);
                this.player.pendingStart = null;
                this.player.deferredVideoView = null;
                this.player.deferredSubtitleView = null;
                MediaProbe mediaProbe = this.player.progressTracker;
                mediaProbe.cancelPending();
                ra.b0_2.h(mediaProbe.scope, null);
                mediaProbe.executor.shutdownNow();
                this.player.nativeWorker.shutdown();
                this.player.nativeState = NativeState.IDLE;
                ua.o1_2 stateFlow = this.player.stateFlow;
                PlaybackState idleState = new PlaybackState(null, 524287);
                stateFlow.j(null, idleState);
                this.player.clearAdmissionWait();
                // The list is copied and cleared before running, so nothing added meanwhile is run
                // by this loop. A failing action is only logged and does not stop the rest.
                List<fa.a_2> list = t9.s_2.j1(this.player.pendingEvents);
                this.player.pendingEvents.clear();
                for (fa.a_2 action : list) {
                    Object result;
                    try {
                        result = action.a();
                    } catch (Throwable throwable) {
                        result = AppHelpers.failureOf(throwable);
                    }
                    Throwable error = s9.o_2.b(result);
                    if (error != null) {
                        Log.w("QUAVEZO-SHUTDOWN", "step=completion-failed type=".concat(error.getClass().getSimpleName()));
                    }
                }
                // Let a session that was waiting for this one to close start now
                List<PlayerSession> sessions = t9.s_2.j1(PlayerSession.activeSessions);
                for (PlayerSession playerSession : sessions) {
                    // A session is skipped if its surface is detached, it is not waiting, it is
                    // inactive, or another session still blocks it.
                    if (playerSession.surfaceDetached || !playerSession.admissionWaiting || !playerSession.isActive() || playerSession.anotherSessionActive()) continue;
                    playerSession.clearAdmissionWait();
                    if (playerSession.pendingStart != null) {
                        playerSession.startPendingPlayback();
                        continue;
                    }
                    if (!playerSession.pendingReattach) continue;
                    playerSession.runOnMain(new PlayerAction(playerSession, 7));
                }
                return s9.g0_2.a;
            }
            case 4: {
                if (!this.player.isActive()) return s9.g0_2.a;
                this.player.metadataRetry.run();
                return s9.g0_2.a;
            }
            case 5: {
                this.player.restoreSurfaces();
                return s9.g0_2.a;
            }
            case 6: {
                this.player.restoreSurfaces();
                return s9.g0_2.a;
            }
            case 7: {
                PlayerSession player = this.player;
                s9.g0_2 unit = s9.g0_2.a;
                if (player.released) return unit;
                if (player.disposing) {
                    return unit;
                }
                // pendingReattach is set before the admission check. If admission must wait, the
                // shutdown loop later resumes this session through kind 7.
                player.surfaceDetached = false;
                player.pendingReattach = true;
                if (!player.isActive()) return unit;
                if (player.pendingStart != null) {
                    player.startPendingPlayback();
                    return unit;
                }
                if (player.waitForAdmission("play")) return unit;
                player.pendingReattach = false;
                ua.o1_2 stateFlow = player.stateFlow;
                stateFlow.j(null, PlaybackState.copy$default((PlaybackState) stateFlow.getValue(), null, false, 0L, 0L, null, null, false, 0.0f, 0, 0, 0, 0, null, 0.0f, null, null, null, null, 262143));
                Object result;
                try {
                    player.mediaPlayer.play();
                    result = unit;
                } catch (Throwable throwable) {
                    result = AppHelpers.failureOf(throwable);
                }
                // playbackStarted is set only when play() did not throw.
                if (!(result instanceof s9.n_2)) {
                    player.playbackStarted = true;
                    Log.i("QUAVEZO-CONTROLS", "action=play");
                }
                return unit;
            }
            default: {
                PlayerSession player = this.player;
                if (player.released) return s9.g0_2.a;
                if (player.disposing) {
                    return s9.g0_2.a;
                }
                // Stats start 3000 ms after the pause. For example, a pause at 10000 ms gives
                // 13000 ms.
                player.statsSinceMs = SystemClock.elapsedRealtime() + 3000L;
                player.surfaceDetached = true;
                player.reportPhase(PlayerPhase.PAUSED, null);
                player.pendingReattach = false;
                player.clearAdmissionWait();
                ua.o1_2 stateFlow = player.stateFlow;
                stateFlow.j(null, PlaybackState.copy$default((PlaybackState) stateFlow.getValue(), PlaybackStatus.Ready, false, 0L, 0L, null, null, false, 0.0f, 0, 0, 0, 0, null, 0.0f, null, null, null, null, 262140));
                // pause() is only called after playback has started. A thrown failure is ignored,
                // so the pause still completes.
                if (player.isActive() && player.playbackStarted) {
                    try {
                        player.mediaPlayer.pause();
                    } catch (Throwable throwable) {
                        AppHelpers.failureOf(throwable);
                    }
                }
                Log.i("QUAVEZO-CONTROLS", "action=pause");
                return s9.g0_2.a;
            }
        }
        return s9.g0_2.a;
    }
}
