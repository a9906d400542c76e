/*
 * Picks one of two preset pane splits by the ordinal of a ReminderHolder value. Both presets are
 * built during class initialization, so their sum checks run then.
 */
package browser.pane;

import app.startup.StartupException;

import app.reminders.ReminderHolder;

import kotlin.jvm.internal.Intrinsics;

public abstract class PaneFractionsDefaults {

    public static final PaneFractions standardFractions;
    public static final PaneFractions wideFractions;

    static {
        standardFractions = new PaneFractions(0.1875f, 0.1875f, 0.625f);
        wideFractions = new PaneFractions(0.23f, 0.31f, 0.46f);
    }

    public static PaneFractions fractionsFor(ReminderHolder mode) {
        Intrinsics.checkNotNullParameter(mode, "mode");
        int ordinal = mode.ordinal();
        if (ordinal != 0) {
            if (ordinal == 1) {
                return wideFractions;
            }
            // Any ordinal other than 0 or 1 throws a StartupException.
            throw new StartupException(0);
        }
        return standardFractions;
    }
}
