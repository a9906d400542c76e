/*
 * Two shared composable blocks that each draw one fixed Material3 label, with the text chosen by
 * mode. They are exposed as the static reviewCodeAction and transferCodeAction instances, which
 * ComposableSingletons wraps.
 */
package app.settings;

import app.compat.ComposeMaterial3Compat;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TransferCodeActions implements Function2 {
    /**
     * Mode 0 draws "Review code", and mode 1 draws "Transfer code from old device"; any other
     * nonzero mode would also draw the transfer label.
     */
    public static final TransferCodeActions reviewCodeAction = new TransferCodeActions(0);
    public static final TransferCodeActions transferCodeAction = new TransferCodeActions(1);
    public final int mode;

    public TransferCodeActions(int mode) {
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        kotlin.Unit unit = Unit.INSTANCE;
        switch (mode) {
            default: {
                Composer composer = (Composer) composerArg;
                // When no change is flagged and the composer allows skipping, the previously drawn
                // label is kept and the call returns at once.
                if ((((Number) changed).intValue() & 3) == 2) {
                    if (composer.getSkipping()) {
                        composer.skipToGroupEnd();
                        return unit;
                    }
                }
                ComposeMaterial3Compat.Text("Transfer code from old device", null, 0L, 0L, 0, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null, null, 131070, composer, 6, 0);
                return unit;
            }
            // Both branches pass the same arguments except the label text.
            case 0: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changed).intValue() & 3) == 2) {
                    if (composer.getSkipping()) {
                        composer.skipToGroupEnd();
                        return unit;
                    }
                }
                ComposeMaterial3Compat.Text("Review code", null, 0L, 0L, 0, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null, null, 131070, composer, 6, 0);
                return unit;
            }
        }
    }
}
