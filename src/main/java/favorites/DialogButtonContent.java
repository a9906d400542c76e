package favorites;

/**
 * One shared instance per dialog button label, chosen by kind. Kinds 0 and 2 both show "Cancel"
 * and 1 shows "Save"; any other kind, not just 3, falls through to "Clear".
 */
public final class DialogButtonContent implements kotlin.jvm.functions.Function3 {
    public static final DialogButtonContent cancelButton = new DialogButtonContent(0);
    public static final DialogButtonContent saveButton = new DialogButtonContent(1);
    public static final DialogButtonContent secondaryCancelButton = new DialogButtonContent(2);
    public static final DialogButtonContent clearButton = new DialogButtonContent(3);
    public final int kind;

    public DialogButtonContent(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int intValue = ((Number) obj3).intValue();
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                y.h1_2 buttonScope = (y.h1_2) obj;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(buttonScope, "$this$Button");
                // When the flags have bit 16 set and bit 1 clear (for example 16 or 18), the label
                // is skipped whenever H() returns true. In every other case the text is drawn.
                if ((intValue & 17) == 16) {
                    androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
                    if (composerImpl.H()) {
                        composerImpl.Z();
                        return unit;
                    }
                }
                androidx.compose.runtime.CompositionTracer compositionLocal = x0.t_2.a;
                m5.m1_2.b("Cancel", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                return unit;
            case 1:
                y.h1_2 buttonScope2 = (y.h1_2) obj;
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj2;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(buttonScope2, "$this$Button");
                if ((intValue & 17) == 16) {
                    androidx.compose.runtime.ComposerImpl composerImpl2 = (androidx.compose.runtime.ComposerImpl) composer2;
                    if (composerImpl2.H()) {
                        composerImpl2.Z();
                        return unit;
                    }
                }
                androidx.compose.runtime.CompositionTracer compositionLocal2 = x0.t_2.a;
                m5.m1_2.b("Save", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer2, 6, 0, 131070);
                return unit;
            case 2:
                y.h1_2 buttonScope3 = (y.h1_2) obj;
                androidx.compose.runtime.Composer composer3 = (androidx.compose.runtime.Composer) obj2;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(buttonScope3, "$this$Button");
                if ((intValue & 17) == 16) {
                    androidx.compose.runtime.ComposerImpl composerImpl3 = (androidx.compose.runtime.ComposerImpl) composer3;
                    if (composerImpl3.H()) {
                        composerImpl3.Z();
                        return unit;
                    }
                }
                androidx.compose.runtime.CompositionTracer compositionLocal3 = x0.t_2.a;
                m5.m1_2.b("Cancel", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer3, 6, 0, 131070);
                return unit;
            // Each branch repeats the same steps, so changing the text or flags in one branch
            // leaves the other labels as they are.
            default:
                y.h1_2 buttonScope4 = (y.h1_2) obj;
                androidx.compose.runtime.Composer composer4 = (androidx.compose.runtime.Composer) obj2;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(buttonScope4, "$this$Button");
                if ((intValue & 17) == 16) {
                    androidx.compose.runtime.ComposerImpl composerImpl4 = (androidx.compose.runtime.ComposerImpl) composer4;
                    if (composerImpl4.H()) {
                        composerImpl4.Z();
                        return unit;
                    }
                }
                androidx.compose.runtime.CompositionTracer compositionLocal4 = x0.t_2.a;
                m5.m1_2.b("Clear", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer4, 6, 0, 131070);
                return unit;
        }
    }
}
