/*
 * Routes one-argument player UI callbacks to the player activity, with variant picking the action:
 * mobile seek preview, scrub start and end, direct seek, playback mode change, audio or subtitle
 * track selection, or audio delay. Track and delay changes are posted through the controller's
 * runOnMain. The audio track and the delay are also saved to per-content audio memory when it is
 * enabled. The preview and scrub actions share the activity's handler, cancelling its pending
 * hide, commit and repeat runnables so earlier scheduled work does not fire over the new gesture.
 */
package app.player.ui;

import android.os.SystemClock;
import android.util.Log;

import com.quavezo.player.feature.player.QuavezoPlayerActivity;

import app.playback2.ContentArea;
import app.playback2.PlaybackEventTracker;
import app.playback2.PlaybackMode;
import app.playback2.PlaybackState;
import app.playback2.PlayerControlAction;
import app.playback2.TrackSelectTask;
import app.playback2.VlcPlayer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;

public final class PlayerActionHandler implements Function1 {
    public final int variant;
    public final QuavezoPlayerActivity activity;

    /**
     * Variants 0 to 5 select the cases below; any other value handles audio delay.
     */
    public PlayerActionHandler(QuavezoPlayerActivity activity, int variant) {
        this.variant = variant;
        this.activity = activity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0:
                long longValue = (Long) obj;
                QuavezoPlayerActivity quavezoPlayerActivity = this.activity;
                // The preview runs only on the mobile UI, with controls unlocked, the activity not
                // closing and the player ready; otherwise the value is dropped.
                if (quavezoPlayerActivity.isMobileUi && !quavezoPlayerActivity.controlsLocked && !quavezoPlayerActivity.isClosing) {
                    if (quavezoPlayerActivity.playerReady) {
                        VlcPlayer vlcPlayer = quavezoPlayerActivity.controller;
                        if (vlcPlayer != null) {
                            PlaybackState playbackState = vlcPlayer.getState().getValue();
                            // Live, non-seekable or zero-length content is skipped because there
                            // is no duration range to clamp into.
                            if (!playbackState.capabilities.live && playbackState.capabilities.seekable && playbackState.capabilities.durationMs > 0L) {
                                // Cancelling the commit and repeat runnables first stops a queued
                                // seek from landing while the preview moves.
                                quavezoPlayerActivity.handler.removeCallbacks(quavezoPlayerActivity.seekCommitRunnable);
                                quavezoPlayerActivity.handler.removeCallbacks(quavezoPlayerActivity.seekRepeatRunnable);
                                // The target is clamped into the duration: 7000 with a 5000 ms
                                // duration becomes 5000, and -300 becomes 0.
                                quavezoPlayerActivity.seekPreviewPosition.setValue(Long.valueOf(RangesKt.coerceIn(longValue, 0L, playbackState.capabilities.durationMs)));
                                quavezoPlayerActivity.seekPreviewActive = true;
                                quavezoPlayerActivity.updateSeekPreview();
                                break;
                            }
                        }
                    }
                }
                break;
            case 1:
                boolean booleanValue = (Boolean) obj;
                QuavezoPlayerActivity quavezoPlayerActivity2 = this.activity;
                if (!quavezoPlayerActivity2.controlsLocked && !quavezoPlayerActivity2.isClosing) {
                    // Starting a scrub cancels auto-hide and any pending commit and turns the
                    // preview off. Ending one re-arms auto-hide only if the player is ready.
                    quavezoPlayerActivity2.isScrubbing = booleanValue;
                    if (booleanValue) {
                        quavezoPlayerActivity2.handler.removeCallbacks(quavezoPlayerActivity2.hideControlsRunnable);
                        quavezoPlayerActivity2.handler.removeCallbacks(quavezoPlayerActivity2.seekCommitRunnable);
                        quavezoPlayerActivity2.seekPreviewActive = false;
                        PlaybackEventTracker playbackEventTracker = quavezoPlayerActivity2.playbackTracker;
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        // The sample time is always reset on scrub start, but the pending event
                        // time moves only when one is already pending.
                        playbackEventTracker.sampleTimeMs = elapsedRealtime;
                        if (playbackEventTracker.pendingEventTimeMs != null) {
                            playbackEventTracker.pendingEventTimeMs = elapsedRealtime;
                            break;
                        }
                    } else if (quavezoPlayerActivity2.playerReady) {
                        quavezoPlayerActivity2.scheduleHideControls();
                        break;
                    }
                }
                break;
            case 2:
                this.activity.seekTo((Long) obj);
                break;
            case 3:
                PlaybackMode playbackMode = (PlaybackMode) obj;
                Intrinsics.checkNotNullParameter(playbackMode, "mode");
                QuavezoPlayerActivity quavezoPlayerActivity3 = this.activity;
                // Mode changes from here always target the content area.
                quavezoPlayerActivity3.applyMode(ContentArea.CONTENT, playbackMode);
                break;
            case 4:
                Integer num = (Integer) obj;
                int audioTrackId = num;
                QuavezoPlayerActivity quavezoPlayerActivity4 = this.activity;
                VlcPlayer vlcPlayer2 = quavezoPlayerActivity4.controller;
                // Unlike variant 0, which quietly skips a null controller, the track and delay
                // actions throw if the controller is not set yet.
                if (vlcPlayer2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("controller");
                    throw null;
                }
                // The task's last argument is 0 in this audio branch and 1 in the subtitle branch
                // below.
                vlcPlayer2.runOnMain(new TrackSelectTask(vlcPlayer2, audioTrackId, 0));
                // The audio track is remembered only when memory is on; subtitle selection in
                // variant 5 is never saved.
                if (quavezoPlayerActivity4.isAudioMemoryEnabled()) {
                    QuavezoPlayerActivity.saveAudioMemory(quavezoPlayerActivity4, num, null, 2);
                }
                Log.i("QUAVEZO-PLAYER-FOCUS", "area=A_CC action=audio-selected id=" + audioTrackId);
                break;
            case 5:
                int intValue = (Integer) obj;
                QuavezoPlayerActivity quavezoPlayerActivity5 = this.activity;
                VlcPlayer vlcPlayer3 = quavezoPlayerActivity5.controller;
                if (vlcPlayer3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("controller");
                    throw null;
                }
                vlcPlayer3.runOnMain(new TrackSelectTask(vlcPlayer3, intValue, 1));
                Log.i("QUAVEZO-PLAYER-FOCUS", "area=A_CC action=subtitle-selected id=" + intValue);
                break;
            default:
                QuavezoPlayerActivity quavezoPlayerActivity6 = this.activity;
                // The delay is clamped to ±5000 ms (7200 becomes 5000) and then read back from the
                // activity, so both the controller and the memory receive the clamped value.
                quavezoPlayerActivity6.setAudioDelayMs(RangesKt.coerceIn(((Long) obj).longValue(), -5000L, 5000L));
                VlcPlayer vlcPlayer4 = quavezoPlayerActivity6.controller;
                if (vlcPlayer4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("controller");
                    throw null;
                }
                vlcPlayer4.runOnMain(new PlayerControlAction(vlcPlayer4, quavezoPlayerActivity6.getAudioDelayMs(), 1));
                if (quavezoPlayerActivity6.isAudioMemoryEnabled()) {
                    QuavezoPlayerActivity.saveAudioMemory(quavezoPlayerActivity6, null, quavezoPlayerActivity6.getAudioDelayMs(), 1);
                    break;
                }
                break;
        }
        return unit;
    }
}
