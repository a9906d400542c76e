/*
 * Wraps parameterless player UI actions as callbacks, with variant picking the one to run on the
 * player activity. The actions cover showing or toggling controls, stepping through content or
 * selections, play/pause, opening the track, quality, side or info panel, toggling per-content
 * audio memory, scheduling auto-hide, and back handling. Panel openers close competing panels and
 * cancel the pending hide runnable, so controls stay up while a panel is shown. Audio memory is
 * cleared from the per_content_audio_settings_v1 shared preferences under keys built from the
 * current content.
 */
package app.player.ui;

import android.util.Log;

import com.quavezo.player.feature.player.QuavezoPlayerActivity;

import app.playback2.PlayerAction;
import app.playback2.VlcPlayer;
import app.sync.StreamItem;

import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class PlayerUiActions implements Function0 {
    public final int variant;
    public final QuavezoPlayerActivity activity;

    /**
     * Variants 0 to 13 select the cases below; any other value takes the default back handling.
     */
    public PlayerUiActions(QuavezoPlayerActivity activity, int variant) {
        this.variant = variant;
        this.activity = activity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0:
                // Only shows the controls; it never hides them when they are already visible.
                if (!this.activity.areControlsVisible()) {
                    this.activity.showControls();
                    break;
                }
                break;
            case 1:
                QuavezoPlayerActivity quavezoPlayerActivity = this.activity;
                if (!quavezoPlayerActivity.controlsLocked && !quavezoPlayerActivity.isClosing) {
                    if (quavezoPlayerActivity.areControlsVisible()) {
                        // Hiding also cancels the pending auto-hide, so it cannot fire later on
                        // controls shown again by another path.
                        quavezoPlayerActivity.setControlsVisible(false);
                        quavezoPlayerActivity.handler.removeCallbacks(quavezoPlayerActivity.hideControlsRunnable);
                        break;
                    } else {
                        quavezoPlayerActivity.showControls();
                        break;
                    }
                }
                break;
            case 2:
                QuavezoPlayerActivity.navigateBy(this.activity, -1);
                break;
            case 3:
                QuavezoPlayerActivity.navigateBy(this.activity, 1);
                break;
            case 4:
                this.activity.togglePlayPause();
                break;
            case 5:
                // On mobile, an extra controller action runs before the track panel opens; on TV
                // it is skipped.
                if (this.activity.isMobileUi) {
                    VlcPlayer vlcPlayer = this.activity.controller;
                    if (vlcPlayer == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("controller");
                        throw null;
                    }
                    vlcPlayer.runOnMain(new PlayerAction(vlcPlayer, 4));
                }
                // The track and quality panels are mutually exclusive, so opening one closes the
                // other.
                this.activity.setQualityPanelVisible(false);
                this.activity.setTrackPanelVisible(true);
                this.activity.handler.removeCallbacks(this.activity.hideControlsRunnable);
                Log.i("QUAVEZO-PLAYER-FOCUS", "area=A_CC action=open-panel");
                break;
            case 6:
                QuavezoPlayerActivity quavezoPlayerActivity2 = this.activity;
                quavezoPlayerActivity2.qualityOnOpen = quavezoPlayerActivity2.currentQuality();
                quavezoPlayerActivity2.setTrackPanelVisible(false);
                quavezoPlayerActivity2.setQualityPanelVisible(true);
                quavezoPlayerActivity2.handler.removeCallbacks(quavezoPlayerActivity2.hideControlsRunnable);
                Log.i("QUAVEZO-PLAYER-FOCUS", "area=QUALITY action=open-panel");
                break;
            case 7:
                QuavezoPlayerActivity quavezoPlayerActivity3 = this.activity;
                StreamItem streamItem = quavezoPlayerActivity3.currentContent();
                // With no current content there is nothing to key the setting by, so the toggle
                // does nothing.
                if (streamItem != null) {
                    quavezoPlayerActivity3.setAudioMemoryEnabled(!quavezoPlayerActivity3.isAudioMemoryEnabled());
                    if (quavezoPlayerActivity3.isAudioMemoryEnabled()) {
                        // Turning memory on saves with no explicit track or delay passed.
                        QuavezoPlayerActivity.saveAudioMemory(quavezoPlayerActivity3, null, null, 3);
                    } else {
                        long id = streamItem.providerId;
                        String kind = streamItem.kind;
                        String remoteId = streamItem.remoteId;
                        Intrinsics.checkNotNullParameter(kind, "kind");
                        Intrinsics.checkNotNullParameter(remoteId, "remoteId");
                        String upperKind = kind.toUpperCase(Locale.ROOT);
                        Intrinsics.checkNotNullExpressionValue(upperKind, "toUpperCase(...)");
                        // Turning memory off deletes three entries for this content. For
                        // providerId 7, kind "movie" and remoteId "abc" these are
                        // 7|MOVIE|abc|remember, 7|MOVIE|abc|track and 7|MOVIE|abc|delay. apply()
                        // commits the removal asynchronously.
                        String key = new StringBuilder().append(id).append("|").append(upperKind).append("|").append(remoteId).toString();
                        quavezoPlayerActivity3.getApplicationContext().getSharedPreferences("per_content_audio_settings_v1", 0).edit()
                                .remove(key + "|remember").remove(key + "|track").remove(key + "|delay").apply();
                        Log.i("QUAVEZO-AUDIO-MEMORY", "action=clear key=" + QuavezoPlayerActivity.audioMemoryKey(streamItem));
                    }
                }
                break;
            case 8:
                QuavezoPlayerActivity quavezoPlayerActivity4 = this.activity;
                // On TV, auto-hide is always scheduled; on mobile, only once the player is ready.
                if (!quavezoPlayerActivity4.isMobileUi || quavezoPlayerActivity4.playerReady) {
                    quavezoPlayerActivity4.scheduleHideControls();
                    break;
                }
                break;
            case 9:
                this.activity.stepSelection(-1);
                break;
            case 10:
                this.activity.stepSelection(1);
                break;
            case 11:
                this.activity.setTrackPanelVisible(false);
                this.activity.setQualityPanelVisible(false);
                this.activity.setInfoPanelVisible(false);
                // The side and info panels each close every other panel, including each other, and
                // stop auto-hide.
                this.activity.setSidePanelVisible(true);
                this.activity.handler.removeCallbacks(this.activity.hideControlsRunnable);
                break;
            case 12:
                this.activity.setTrackPanelVisible(false);
                this.activity.setQualityPanelVisible(false);
                this.activity.setSidePanelVisible(false);
                this.activity.setInfoPanelVisible(true);
                this.activity.handler.removeCallbacks(this.activity.hideControlsRunnable);
                break;
            case 13:
                // Goes through the activity's back dispatcher, so enabled back callbacks get the
                // event before the default handling.
                this.activity.getOnBackPressedDispatcher().onBackPressed();
                break;
            default:
                QuavezoPlayerActivity quavezoPlayerActivity5 = this.activity;
                // Calls the back handler directly, with a reason tag that tells the mobile and TV
                // UIs apart.
                QuavezoPlayerActivity.handleBack(quavezoPlayerActivity5, quavezoPlayerActivity5.isMobileUi ? "mobile-ui-back" : "tv-ui-back");
                break;
        }
        return unit;
    }
}
