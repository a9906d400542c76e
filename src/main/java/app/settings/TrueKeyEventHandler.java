package app.settings;

import app.checks.Intrinsics;
import functions.Function1;
import input.KeyEventWrapper;

/**
 * Consumes every key event: it returns true after checking that the event is non-null.
 */
public final class TrueKeyEventHandler implements Function1 {
    public static final TrueKeyEventHandler INSTANCE = new TrueKeyEventHandler();

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkParam(((KeyEventWrapper) obj).event, "it");
        return true;
    }
}
