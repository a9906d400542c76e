/*
 * Runs one of two delayed checks by `variant`: variant 0 moves focus to the player activity's
 * controls view and logs whether it took focus and how long the controls took to appear, while any
 * other variant logs a warning when an active VlcPlayer still has no video size for the event it
 * was posted for.
 */
package app.player.ui;

import android.os.SystemClock;
import android.util.Log;
import android.view.View;

import java.util.Locale;

import com.quavezo.player.feature.player.QuavezoPlayerActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ControlsFocusRunnable implements Runnable {

    // Selects which of the merged runnable bodies runs
    public final int variant;
    public final Object target;
    /**
     * Variant 0 treats the token as an elapsedRealtime start time; other variants compare it with
     * the controller's eventSequence.
     */
    public final long token;

    public ControlsFocusRunnable(int variant, long token, Object target) {
        this.variant = variant;
        this.target = target;
        this.token = token;
    }

    @Override
    public final void run() {
        int variant = this.variant;
        Object target = this.target;
        long token = this.token;
        switch (variant) {
            case 0:
                QuavezoPlayerActivity quavezoPlayerActivity = (QuavezoPlayerActivity) target;
                View view = quavezoPlayerActivity.controlsComposeView;
                if (view == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("controlsComposeView");
                    throw null;
                }
                view.requestFocus();
                // The property is read again after requestFocus so the log reports whether focus
                // actually landed.
                View view2 = quavezoPlayerActivity.controlsComposeView;
                if (view2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("controlsComposeView");
                    throw null;
                }
                Log.i("QUAVEZO-PLAYER-FOCUS", "area=CONTROLS action=controls-open composeViewFocus=" + view2.hasFocus());
                // For a token of 1000 and a current elapsedRealtime of 1250, this logs
                // elapsedMs=250.
                Log.i("QUAVEZO-PERF", "type=" + quavezoPlayerActivity.playbackType + " stage=CONTROLS_VISIBLE elapsedMs=" + (SystemClock.elapsedRealtime() - token));
                break;
            default:
                app.playback2.VlcPlayer controller = (app.playback2.VlcPlayer) target;
                // A token that no longer equals eventSequence means a newer event came after
                // posting, so a stale check stays silent.
                if (controller.isActive() && token == controller.eventSequence && !controller.trackQueryAllowed && !controller.hasVideoSize()) {
                    String owner = controller.mode.name().toLowerCase(Locale.ROOT);
                    Intrinsics.checkNotNullExpressionValue(owner, "toLowerCase(...)");
                    Log.w("QUAVEZO-VIDEO-LAYOUT", "owner=" + owner + " status=pending-after-playing; keeping playback responsive");
                }
                break;
        }
    }
}
