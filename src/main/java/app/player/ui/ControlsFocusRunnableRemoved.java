package app.player.ui;

import android.util.Log;

import java.util.Locale;

/**
 * Block of ControlsFocusRunnable moved out unchanged: variant 1 (the layout-pending warning) names members of a player
 * controller that exist nowhere (PlayerController.layoutToken, layoutCompleted, isLayoutResolved, owner, isPlaying; the
 * built VlcPlayer keeps none of them); nothing posts it.
 */
public final class ControlsFocusRunnableRemoved {
    public final void run() {
        switch (this.variant) {
            default:
                app.playback2.PlayerController controller = (app.playback2.PlayerController) target;
                // Warns only while playing, when no newer layout token has replaced this one, and
                // while the layout is neither completed nor resolved. Playback is left running
                // either way.
                if (controller.isPlaying() && token == controller.layoutToken && !controller.layoutCompleted && !controller.isLayoutResolved()) {
                    // `Locale.ROOT` keeps the lowercased owner name the same on every device
                    // locale.
                    String owner = controller.owner.name().toLowerCase(Locale.ROOT);
                    ga.m_2.e(owner, "toLowerCase(...)");
                    Log.w("QUAVEZO-VIDEO-LAYOUT", "owner=" + owner + " status=pending-after-playing; keeping playback responsive");
                }
                break;
        }
    }
}
