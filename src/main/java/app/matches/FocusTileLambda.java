package app.matches;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;
import app.theme.AppHelpers;
import app.theme.TextComponent;
import app.work.Dimensions;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import s1.b0_2;
import x0.d1_2;
import x0.t_2;
import y.j1_2;
import y.q_2;

/**
 * One class serves both tile bodies; kind picks which one runs, and both share the same skip check
 * and FocusTile receiver.
 */
public final class FocusTileLambda implements Function3 {
    public static final FocusTileLambda contentInstance = new FocusTileLambda(0);

    public static final FocusTileLambda retryInstance = new FocusTileLambda(1);

    // 0 draws the icon tile, any other value the "Retry" label
    public final int kind;

    public FocusTileLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0: {
                q_2 focustile = (q_2) scope;
                Composer currentComposer = (Composer) composer;
                int changedFlags = ((Number) changed).intValue();
                Intrinsics.checkNotNullParameter(focustile, "$this$FocusTile");
                // Re-composition is skipped only when these flags report no change and the
                // composer allows skipping; otherwise the body runs again.
                if ((changedFlags & 17) == 16) {
                    ComposerImpl composerImpl = (ComposerImpl) currentComposer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return unit;
                    }
                }
                d1_2 compositionLocal = t_2.a;
                // Draws the arrow-back icon with a size of 21 passed through j1_2.k.
                u0.q_2.b(AppHelpers.getArrowBackIcon(), null, j1_2.k(Modifier.Companion, 21), b0_2.c, currentComposer, 3504, 0);
                return unit;
            }
            default: {
                q_2 focustile = (q_2) scope;
                Composer currentComposer = (Composer) composer;
                int changedFlags = ((Number) changed).intValue();
                Intrinsics.checkNotNullParameter(focustile, "$this$FocusTile");
                if ((changedFlags & 17) == 16) {
                    ComposerImpl composerImpl = (ComposerImpl) currentComposer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return unit;
                    }
                }
                d1_2 compositionLocal = t_2.a;
                // Only the literal "Retry" at 13 sp is emitted; the other arguments are left at
                // fixed values.
                TextComponent.text("Retry", null, b0_2.c, Dimensions.sp(13), null, null, 0L, null, 0L, 0, false, 0, 0, null, null, currentComposer, 3462, 0, 131058);
                return unit;
            }
        }
    }
}
