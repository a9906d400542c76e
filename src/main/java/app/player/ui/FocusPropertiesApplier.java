package app.player.ui;

/**
 * Applies one of several focus-property setups, chosen by mode. Any mode other than 0 to 3 behaves
 * as mode 4.
 */
public final class FocusPropertiesApplier implements fa.c_2 {
    public final int mode;
    public final q1.z_2 focusTarget;

    public FocusPropertiesApplier(q1.z_2 focusTarget, int mode) {
        this.mode = mode;
        this.focusTarget = focusTarget;
    }

    @Override
    public final Object h(Object o) {
        q1.r_2 properties = (q1.r_2) o;
        switch(this.mode) {
            case 0:
                ga.m_2.f(properties, "$this$focusProperties");
                properties.g(focusTarget);
                break;
            case 1:
                ga.m_2.f(properties, "$this$focusProperties");
                // Mode 1 passes focusTarget to both f and g, and sets h and i to the shared
                // q1.z_2.c value. Modes 2 and 3 are identical.
                properties.f(focusTarget);
                properties.g(focusTarget);
                q1.z_2.Companion.getClass();
                properties.h(q1.z_2.c);
                properties.i(q1.z_2.c);
                break;
            case 2:
                ga.m_2.f(properties, "$this$focusProperties");
                properties.i(focusTarget);
                break;
            case 3:
                ga.m_2.f(properties, "$this$focusProperties");
                properties.i(focusTarget);
                break;
            case 4:
            default:
                ga.m_2.f(properties, "$this$focusProperties");
                q1.z_2.Companion.getClass();
                properties.h(q1.z_2.c);
                properties.f(focusTarget);
        }

        return s9.g0_2.a;
    }
}
