/*
 * Supplies the content drawn inside a focus tile, as a three-argument function taking the box
 * scope, the composer and the changed flags. Kind 0 draws a white back-arrow icon and every other
 * kind a white "Retry" label; two shared static instances cover both.
 */
package app.matches;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.ArrowBackKt;
import androidx.compose.ui.unit.TextUnitKt;
import app.compat.ComposeFoundationCompat;
import app.compat.ComposeMaterial3Compat;
import app.compat.ComposeUiCompat;
import app.compat.tv.TvMaterialCompat;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class FocusTileLambda implements Function3 {
    /**
     * Shared instance of kind 0, drawing the arrow icon.
     */
    public static final FocusTileLambda contentInstance = new FocusTileLambda(0);

    /**
     * Shared instance of kind 1, drawing the Retry text.
     */
    public static final FocusTileLambda retryInstance = new FocusTileLambda(1);

    // 0 draws the icon tile, any other value the "Retry" label
    public final int kind;

    public FocusTileLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        // Arguments arrive untyped, so each branch casts them; a wrong argument type throws
        // ClassCastException.
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0: {
                BoxScope focustile = (BoxScope) scope;
                Composer currentComposer = (Composer) composer;
                int changedFlags = ((Number) changed).intValue();
                Intrinsics.checkNotNullParameter(focustile, "$this$FocusTile");
                // When the flags pass this mask test and the composer reports it is skipping, the
                // group is skipped and nothing is redrawn, so the previous output stays.
                if ((changedFlags & 17) == 16) {
                    if (currentComposer.getSkipping()) {
                        currentComposer.skipToGroupEnd();
                        return unit;
                    }
                }
                // The arrow icon is sized 21, has a null content description and a white tint.
                ComposeMaterial3Compat.Icon(ArrowBackKt.getArrowBack(Icons.Filled.INSTANCE), null, ComposeFoundationCompat.size(Modifier.Companion, 21), ComposeUiCompat.getWhite(), 0, currentComposer, 3504);
                return unit;
            }
            default: {
                BoxScope focustile = (BoxScope) scope;
                Composer currentComposer = (Composer) composer;
                int changedFlags = ((Number) changed).intValue();
                Intrinsics.checkNotNullParameter(focustile, "$this$FocusTile");
                if ((changedFlags & 17) == 16) {
                    if (currentComposer.getSkipping()) {
                        currentComposer.skipToGroupEnd();
                        return unit;
                    }
                }
                // The label is white text at 13 sp.
                TvMaterialCompat.Text("Retry", null, ComposeUiCompat.getWhite(), TextUnitKt.getSp(13), 0, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null, null, 131058, currentComposer, 3462, 0);
                return unit;
            }
        }
    }
}
