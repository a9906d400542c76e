/*
 * Content lambda for a Button row that draws the text "Retry". PRIMARY and SECONDARY differ only
 * in kind, and both kinds run the same code. Compose calls invoke with the row scope, the composer
 * and the change flags, and the result is always Unit.
 */
package app.series;

import kotlin.jvm.functions.Function3;


import kotlin.Unit;

import androidx.compose.runtime.Composer;

import androidx.compose.foundation.layout.RowScope;

public final class RetryButtonContent implements Function3 {

    public static final RetryButtonContent PRIMARY = new RetryButtonContent(0);
    public static final RetryButtonContent SECONDARY = new RetryButtonContent(1);

    public final int kind;

    public RetryButtonContent(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                RowScope buttonScope = (RowScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int intValue = ((Number) changedArg).intValue();
                // A null scope throws here, before anything is drawn.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(buttonScope, "$this$Button");
                // Drawing is skipped only when the composer is skipping and the flags masked by 17
                // equal 16. For example, flags 16 or 18 with a skipping composer jump to the group
                // end and keep the previous output, while flags 0 or 17 draw the text again.
                if ((intValue & 17) != 16 || !composer.getSkipping()) {
                    app.compat.tv.TvMaterialCompat.Text("Retry", null, 0L, 0L, 0, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null, null, 131070, composer, 0, 0);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            default:
                RowScope buttonScope2 = (RowScope) scopeArg;
                Composer composer2 = (Composer) composerArg;
                int intValue2 = ((Number) changedArg).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(buttonScope2, "$this$Button");
                if ((intValue2 & 17) != 16 || !composer2.getSkipping()) {
                    app.compat.tv.TvMaterialCompat.Text("Retry", null, 0L, 0L, 0, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null, null, 131070, composer2, 0, 0);
                    break;
                } else {
                    composer2.skipToGroupEnd();
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
