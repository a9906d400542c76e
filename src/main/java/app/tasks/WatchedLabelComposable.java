/*
 * Composable lambdas picked by kind. Kind 0 attaches a startup log as a side effect and then
 * renders the app root with the flag; every other kind draws a small "Watched" eye icon only when
 * the flag is true and otherwise emits nothing. Each branch first checks whether Compose allows it
 * to skip the call.
 */
package app.tasks;

import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;

import app.compat.ComposeFoundationCompat;
import app.compat.ComposeMaterial3Compat;
import app.ui.AppHelpersKt;

import icons.ComposeHelpers;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class WatchedLabelComposable implements Function2 {
    public final boolean watched;
    public final int kind;

    public WatchedLabelComposable(int kind, boolean watched) {
        this.kind = kind;
        this.watched = watched;
    }

    @Override
    public final Object invoke(Object obj, Object changed) {
        Unit unit = Unit.INSTANCE;
        boolean watched = this.watched;
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                // When the low two bits equal 2 and the composer is skipping, nothing has changed,
                // so the group is skipped and no UI below is emitted.
                if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return unit;
                }
                Composer composerImpl = (Composer) obj;
                // Must pair with the endReplaceGroup call below; the group key identifies this
                // remember slot across recompositions.
                composerImpl.startReplaceGroup(-1649543934);
                Object remembered = composerImpl.rememberedValue();
                // The supplier is created once and stored in the slot, so recompositions reuse the
                // same instance instead of allocating a new one.
                if (remembered == Composer.Companion.getEmpty()) {
                    remembered = new DefaultValueSupplier(0);
                    composerImpl.updateRememberedValue(remembered);
                }
                Function0 action = (Function0) remembered;
                composerImpl.endReplaceGroup();
                // SideEffect runs the logging action after each applied composition of this group,
                // not during composition itself.
                EffectsKt.SideEffect(action, composerImpl, 0);
                AppHelpersKt.AppRoot(null, null, watched, composerImpl, 0, 3);
                return unit;
            case 1:
                Composer composer2 = (Composer) obj;
                if ((((Number) changed).intValue() & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                    return unit;
                }
                // When watched is false nothing is emitted, so the label takes up no space.
                if (watched) {
                    ImageVector visibilityIcon = ComposeHelpers.visibilityIcon();
                    // An 18-unit box with a background rounded at 50 and padding of 2, tinted white
                    // (Color.White). The flags 3120 and 0 are passed through unchanged.
                    ComposeMaterial3Compat.Icon(visibilityIcon, "Watched", ComposeFoundationCompat.padding(ComposeFoundationCompat.background(ComposeFoundationCompat.size(Modifier.Companion, 18), 0x9900000000000000L, RoundedCornerShapeKt.RoundedCornerShape(50)), 2), 0xFFFFFFFF00000000L, 0, (Composer) obj, 3120);
                }
                return unit;
            default:
                Composer composer3 = (Composer) obj;
                if ((((Number) changed).intValue() & 3) == 2 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                    return unit;
                }
                if (watched) {
                    ImageVector visibilityIcon2 = ComposeHelpers.visibilityIcon();
                    // Same icon, size, background and tint as kind 1.
                    ComposeMaterial3Compat.Icon(visibilityIcon2, "Watched", ComposeFoundationCompat.padding(ComposeFoundationCompat.background(ComposeFoundationCompat.size(Modifier.Companion, 18), 0x9900000000000000L, RoundedCornerShapeKt.RoundedCornerShape(50)), 2), 0xFFFFFFFF00000000L, 0, (Composer) obj, 3120);
                }
                return unit;
        }
    }
}
