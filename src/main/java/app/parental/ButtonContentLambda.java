/*
 * Supplies the text content of several buttons and one message as composable Function3 bodies,
 * chosen by kind. Kinds 0 to 4 show Retry, Back, Retry, Manage and Set PIN inside a button row
 * scope; any other kind shows the PIN-required message and takes a Boolean as its first argument.
 * The static block creates the five shared instances, which ButtonContentLambdas and
 * PinHintLambdas wrap as composable lambdas. Each branch reads the third argument as change flags
 * and leaves the earlier text in place when the composer can skip.
 */
package app.parental;

import androidx.compose.foundation.layout.RowScope;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;

public final class ButtonContentLambda implements Function3 {
    public static final ButtonContentLambda manageButtonContent;
    public static final ButtonContentLambda retryButtonContent;
    public static final ButtonContentLambda secondRetryButtonContent;
    public static final ButtonContentLambda setPinButtonContent;
    public static final ButtonContentLambda backButtonContent;
    /**
     * Selects the branch in invoke.
     */
    public final int kind;

    static {
        // Creating the instances here means the wrapper classes can read them in their own static
        // blocks; kinds 0 and 2 are separate objects even though both show Retry.
        retryButtonContent = new ButtonContentLambda(0);
        backButtonContent = new ButtonContentLambda(1);
        secondRetryButtonContent = new ButtonContentLambda(2);
        manageButtonContent = new ButtonContentLambda(3);
        setPinButtonContent = new ButtonContentLambda(4);
    }

    public ButtonContentLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0: {
                RowScope buttonScope = (RowScope) obj;
                Composer composer = (Composer) obj2;
                int changed = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(buttonScope, "$this$Button");
                // When the change flags show no new input and the composer is skipping, the group
                // is skipped and the previously emitted text stays.
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    app.compat.tv.TvMaterialCompat.Text("Retry", null, 0L, 0L, 0, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null, null, 131070, composer, 6, 0);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                RowScope buttonScope = (RowScope) obj;
                Composer composer = (Composer) obj2;
                int changed = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(buttonScope, "$this$Button");
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    app.compat.tv.TvMaterialCompat.Text("Back", null, 0L, 0L, 0, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null, null, 131070, composer, 6, 0);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                RowScope buttonScope = (RowScope) obj;
                Composer composer = (Composer) obj2;
                int changed = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(buttonScope, "$this$Button");
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    app.compat.tv.TvMaterialCompat.Text("Retry", null, 0L, 0L, 0, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null, null, 131070, composer, 6, 0);
                }
                return Unit.INSTANCE;
            }
            case 3: {
                RowScope buttonScope = (RowScope) obj;
                Composer composer = (Composer) obj2;
                int changed = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(buttonScope, "$this$Button");
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    app.compat.tv.TvMaterialCompat.Text("Manage", null, 0L, 0L, 0, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null, null, 131070, composer, 6, 0);
                }
                return Unit.INSTANCE;
            }
            case 4: {
                RowScope buttonScope = (RowScope) obj;
                Composer composer = (Composer) obj2;
                int changed = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(buttonScope, "$this$Button");
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    app.compat.tv.TvMaterialCompat.Text("Set PIN", null, 0L, 0L, 0, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null, null, 131070, composer, 6, 0);
                }
                return Unit.INSTANCE;
            }
            default: {
                ((Boolean) obj).getClass();
                Composer composer = (Composer) obj2;
                if ((((Number) obj3).intValue() & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    Color.Companion.getClass();
                    // The message is drawn in a fixed colour at font size 16 with Material 3 Text,
                    // unlike the button labels above, which use the TV Text.
                    app.compat.ComposeMaterial3Compat.Text("Create a Parental Control PIN before opening locked content.", null, ColorKt.Color(4291611852L), app.compat.ComposeUiCompat.TextUnit(16.0F, 4294967296L), 0, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null, null, 131058, composer, 3456, 0);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
