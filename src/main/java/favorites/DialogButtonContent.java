package favorites;

/**
 * One shared instance per dialog button label, chosen by kind. Kinds 0 and 2 both show "Cancel"
 * and 1 shows "Save"; any other kind, not just 3, falls through to "Clear".
 */
public final class DialogButtonContent implements fa.f_2 {
    public static final DialogButtonContent cancelButton = new DialogButtonContent(0);
    public static final DialogButtonContent saveButton = new DialogButtonContent(1);
    public static final DialogButtonContent secondaryCancelButton = new DialogButtonContent(2);
    public static final DialogButtonContent clearButton = new DialogButtonContent(3);
    public final int kind;

    public DialogButtonContent(int i) {
        this.kind = i;
    }

    @Override
    public final Object e(Object obj, Object obj2, Object obj3) {
        int intValue = ((Number) obj3).intValue();
        s9.g0_2 unit = s9.g0_2.a;
        switch (this.kind) {
            case 0:
                y.h1_2 buttonScope = (y.h1_2) obj;
                x0.n_2 composer = (x0.n_2) obj2;
                ga.m_2.f(buttonScope, "$this$Button");
                // When the flags have bit 16 set and bit 1 clear (for example 16 or 18), the label
                // is skipped whenever H() returns true. In every other case the text is drawn.
                if ((intValue & 17) == 16) {
                    x0.r_2 composerImpl = (x0.r_2) composer;
                    if (composerImpl.H()) {
                        composerImpl.Z();
                        return unit;
                    }
                }
                x0.d1_2 compositionLocal = x0.t_2.a;
                m5.m1_2.b("Cancel", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                return unit;
            case 1:
                y.h1_2 buttonScope2 = (y.h1_2) obj;
                x0.n_2 composer2 = (x0.n_2) obj2;
                ga.m_2.f(buttonScope2, "$this$Button");
                if ((intValue & 17) == 16) {
                    x0.r_2 composerImpl2 = (x0.r_2) composer2;
                    if (composerImpl2.H()) {
                        composerImpl2.Z();
                        return unit;
                    }
                }
                x0.d1_2 compositionLocal2 = x0.t_2.a;
                m5.m1_2.b("Save", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer2, 6, 0, 131070);
                return unit;
            case 2:
                y.h1_2 buttonScope3 = (y.h1_2) obj;
                x0.n_2 composer3 = (x0.n_2) obj2;
                ga.m_2.f(buttonScope3, "$this$Button");
                if ((intValue & 17) == 16) {
                    x0.r_2 composerImpl3 = (x0.r_2) composer3;
                    if (composerImpl3.H()) {
                        composerImpl3.Z();
                        return unit;
                    }
                }
                x0.d1_2 compositionLocal3 = x0.t_2.a;
                m5.m1_2.b("Cancel", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer3, 6, 0, 131070);
                return unit;
            // Each branch repeats the same steps, so changing the text or flags in one branch
            // leaves the other labels as they are.
            default:
                y.h1_2 buttonScope4 = (y.h1_2) obj;
                x0.n_2 composer4 = (x0.n_2) obj2;
                ga.m_2.f(buttonScope4, "$this$Button");
                if ((intValue & 17) == 16) {
                    x0.r_2 composerImpl4 = (x0.r_2) composer4;
                    if (composerImpl4.H()) {
                        composerImpl4.Z();
                        return unit;
                    }
                }
                x0.d1_2 compositionLocal4 = x0.t_2.a;
                m5.m1_2.b("Clear", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer4, 6, 0, 131070);
                return unit;
        }
    }
}
