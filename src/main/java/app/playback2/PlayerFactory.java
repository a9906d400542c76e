/*
 * Creates VlcPlayer instances bound to a stored Context; createPlayer decodes a bit mask of
 * defaulted arguments.
 */
package app.playback2;

import android.content.Context;

public final class PlayerFactory {
    public final Context appContext;

    public PlayerFactory(Context appContext, boolean b) {
        this.appContext = appContext;
    }

    public static VlcPlayer createPlayer(
        PlayerFactory playerFactory,
        boolean z,
        int i
    ) {
        // Bit 1 selects FULLSCREEN and bit 2 forces z to false; e.g. i = 3 gives FULLSCREEN with z
        // false, while i = 0 gives PREVIEW and keeps z.
        ScreenMode displayMode = (i & 1) != 0 ? ScreenMode.FULLSCREEN : ScreenMode.PREVIEW;
        if ((i & 2) != 0) {
            z = false;
        }
        return new VlcPlayer(playerFactory.appContext, displayMode, z);
    }

    public PlayerFactory(Context context) {
        // Stores the application context rather than the passed one, unlike the two-argument
        // constructor.
        this.appContext = context.getApplicationContext();
    }
}
