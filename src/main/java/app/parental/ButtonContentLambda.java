package app.parental;

import app.button.ButtonScope;
import app.checks.Intrinsics;
import app.functions.Function3;
import app.graphics.Color;
import app.home.ui.Unit;
import app.material.MaterialText;
import app.runtime.Composer;
import app.runtime.ComposerImpl;
import app.runtime.CompositionLocal;
import app.runtime.CompositionLocals;
import app.theme.TextComponent;
import app.work.Dimensions;

/**
 * Label content for buttons. The kind picks the text, and one shared instance exists per label.
 */
public final class ButtonContentLambda implements Function3 {
    public static final ButtonContentLambda manageButtonContent;
    public static final ButtonContentLambda retryButtonContent;
    public static final ButtonContentLambda secondRetryButtonContent;
    public static final ButtonContentLambda setPinButtonContent;
    public static final ButtonContentLambda backButtonContent;
    public final int kind;

    static {
        // The kind numbers here must match the switch cases below.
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
                ButtonScope buttonScope = (ButtonScope) obj;
                Composer composer = (Composer) obj2;
                int changed = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(buttonScope, "$this$Button");
                // The label is skipped only when the flag test passes and the composer reports
                // skipping. Otherwise the text is emitted again.
                if ((changed & 17) == 16 && ((ComposerImpl) composer).getSkipping()) {
                    ((ComposerImpl) composer).skipToGroupEnd();
                } else {
                    CompositionLocal local = CompositionLocals.defaultLocal;
                    TextComponent.text("Retry", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                ButtonScope buttonScope = (ButtonScope) obj;
                Composer composer = (Composer) obj2;
                int changed = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(buttonScope, "$this$Button");
                if ((changed & 17) == 16 && ((ComposerImpl) composer).getSkipping()) {
                    ((ComposerImpl) composer).skipToGroupEnd();
                } else {
                    CompositionLocal local = CompositionLocals.defaultLocal;
                    TextComponent.text("Back", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                ButtonScope buttonScope = (ButtonScope) obj;
                Composer composer = (Composer) obj2;
                int changed = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(buttonScope, "$this$Button");
                if ((changed & 17) == 16 && ((ComposerImpl) composer).getSkipping()) {
                    ((ComposerImpl) composer).skipToGroupEnd();
                } else {
                    CompositionLocal local = CompositionLocals.defaultLocal;
                    TextComponent.text("Retry", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            case 3: {
                ButtonScope buttonScope = (ButtonScope) obj;
                Composer composer = (Composer) obj2;
                int changed = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(buttonScope, "$this$Button");
                if ((changed & 17) == 16 && ((ComposerImpl) composer).getSkipping()) {
                    ((ComposerImpl) composer).skipToGroupEnd();
                } else {
                    CompositionLocal local = CompositionLocals.defaultLocal;
                    TextComponent.text("Manage", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            case 4: {
                ButtonScope buttonScope = (ButtonScope) obj;
                Composer composer = (Composer) obj2;
                int changed = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(buttonScope, "$this$Button");
                if ((changed & 17) == 16 && ((ComposerImpl) composer).getSkipping()) {
                    ((ComposerImpl) composer).skipToGroupEnd();
                } else {
                    CompositionLocal local = CompositionLocals.defaultLocal;
                    TextComponent.text("Set PIN", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            // Not reached by the shared instances, which use kinds 0 to 4. The first argument must
            // be a non-null Boolean; its value is ignored.
            default: {
                ((Boolean) obj).getClass();
                Composer composer = (Composer) obj2;
                if ((((Number) obj3).intValue() & 17) == 16 && ((ComposerImpl) composer).getSkipping()) {
                    ((ComposerImpl) composer).skipToGroupEnd();
                } else {
                    CompositionLocal local = CompositionLocals.defaultLocal;
                    Color.Companion.getClass();
                    // Hint text drawn in the hint colour at 16 sp.
                    MaterialText.text("Create a Parental Control PIN before opening locked content.", null, Color.HINT_COLOR, Dimensions.sp(16), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3456, 0, 131058);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
