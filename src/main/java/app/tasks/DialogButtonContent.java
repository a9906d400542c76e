/*
 * Supplies fixed text labels for button content lambdas, as one shared instance per label. Each
 * instance is a Compose content function that takes the button's RowScope, the composer and the
 * change flags. invoke picks the label and the Text implementation from variant, and skips drawing
 * when the composer reports nothing changed.
 */
package app.tasks;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;

import app.compat.ComposeMaterial3Compat;
import app.compat.tv.TvMaterialCompat;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * Five shared button labels, chosen by variant. Variants 0 and 1 render with material3's Text, and 2
 * to 4 with tv material3's Text. Each takes the Button receiver as p1, the composer as p2 and the change
 * flags as p3.
 */
public final class DialogButtonContent implements Function3 {
    /**
     * Shared instances built once in the static block, so callers can pass the same object for a
     * label instead of allocating a new lambda on each composition.
     */
    public static final DialogButtonContent declineButton;
    public static final DialogButtonContent acceptButton;
    /**
     * These hold variants 2 and 3, so they render through the tv Text.
     */
    public static final DialogButtonContent declineButtonMaterial;
    public static final DialogButtonContent acceptButtonMaterial;
    public static final DialogButtonContent okButton;
    /**
     * Selects the label: 0 gives DECLINE, 1 I ACCEPT, 2 DECLINE, 3 I ACCEPT, and any other value
     * OK.
     */
    public final int variant;

    static {
        declineButton = new DialogButtonContent(0);
        acceptButton = new DialogButtonContent(1);
        declineButtonMaterial = new DialogButtonContent(2);
        acceptButtonMaterial = new DialogButtonContent(3);
        okButton = new DialogButtonContent(4);
    }

    /**
     * Public, so other code can build instances; any value outside 0 to 3 behaves as the OK label.
     */
    public DialogButtonContent(final int value) {
        this.variant = value;
    }

    @Override
    public Object invoke(final Object p1, final Object p2, final Object p3) {
        final int variant = this.variant;
        final Unit unit = Unit.INSTANCE;
        switch (variant) {
            case 0: {
                final RowScope buttonScope = (RowScope)p1;
                final Composer composer = (Composer)p2;
                // p3 arrives boxed; any Number works, since only its intValue is read.
                final int changed = ((Number)p3).intValue();
                // Throws NullPointerException naming the Button receiver if p1 is null; the
                // receiver is otherwise unused.
                Intrinsics.checkNotNullParameter(buttonScope, "$this$Button");
                // Nothing changed and the composer may skip this group.
                if ((changed & 0x11) == 0x10 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return unit;
                }
                // The label is the only child, so returning right after skipToGroupEnd keeps the
                // text from the previous composition.
                ComposeMaterial3Compat.Text("DECLINE", null, 0L, 0L, 0, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null, null, 131070, composer, 6, 0);
                return unit;
            }
            case 1: {
                final RowScope buttonScope = (RowScope)p1;
                final Composer composer = (Composer)p2;
                final int changed = ((Number)p3).intValue();
                Intrinsics.checkNotNullParameter(buttonScope, "$this$Button");
                if ((changed & 0x11) == 0x10 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return unit;
                }
                ComposeMaterial3Compat.Text("I ACCEPT", null, 0L, 0L, 0, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null, null, 131070, composer, 6, 0);
                return unit;
            }
            case 2: {
                final RowScope buttonScope = (RowScope)p1;
                final Composer composer = (Composer)p2;
                final int changed = ((Number)p3).intValue();
                Intrinsics.checkNotNullParameter(buttonScope, "$this$Button");
                // Same skip rule, for the tv Text labels.
                if ((changed & 0x11) == 0x10 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return unit;
                }
                TvMaterialCompat.Text("DECLINE", null, 0L, 0L, 0, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null, null, 131070, composer, 6, 0);
                return unit;
            }
            case 3: {
                final RowScope buttonScope = (RowScope)p1;
                final Composer composer = (Composer)p2;
                final int changed = ((Number)p3).intValue();
                Intrinsics.checkNotNullParameter(buttonScope, "$this$Button");
                if ((changed & 0x11) == 0x10 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return unit;
                }
                TvMaterialCompat.Text("I ACCEPT", null, 0L, 0L, 0, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null, null, 131070, composer, 6, 0);
                return unit;
            }
            // Every variant not matched above, including 4, lands here and draws OK.
            default: {
                final RowScope buttonScope = (RowScope)p1;
                final Composer composer = (Composer)p2;
                final int changed = ((Number)p3).intValue();
                Intrinsics.checkNotNullParameter(buttonScope, "$this$Button");
                if ((changed & 0x11) == 0x10 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return unit;
                }
                TvMaterialCompat.Text("OK", null, 0L, 0L, 0, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null, null, 131070, composer, 6, 0);
                return unit;
            }
        }
    }
}
