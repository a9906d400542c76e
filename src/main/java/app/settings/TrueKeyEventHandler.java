/*
 * Key handler that consumes every key event: it only checks that the native event is non-null,
 * then returns true.
 */
package app.settings;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class TrueKeyEventHandler implements Function1 {
    /**
     * The handler holds no state, so this single shared instance can serve every caller.
     */
    public static final TrueKeyEventHandler INSTANCE = new TrueKeyEventHandler();

    @Override
    public final Object invoke(Object obj) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(((androidx.compose.ui.input.key.KeyEvent) obj).getNativeKeyEvent(), "it");
        return true;
    }
}
