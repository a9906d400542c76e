package app.bootstrap.ui;

import app.checks.m_2;
import app.theme.m1_2;
import app.home.ui.g0_2;
import x0.d1_2;
import x0.n_2;
import x0.r_2;
import x0.t_2;
import y.h1_2;

/**
 * One class serves both labels, and kind selects the text. Kind 0 draws "Browse playlists"; any
 * other kind falls to the default branch and draws "Retry".
 */
public final class ActionButtonContent implements fa.f_2 {
    public static final ActionButtonContent BROWSE_PLAYLISTS = new ActionButtonContent(0);
    public static final ActionButtonContent RETRY = new ActionButtonContent(1);
    public final int kind;

    public ActionButtonContent(int i) {
        this.kind = i;
    }

    @Override
    public final Object e(Object obj, Object obj2, Object obj3) {
        h1_2 it = (h1_2) obj;
        n_2 composer = (n_2) obj2;
        int intValue = ((Number) obj3).intValue();
        m_2.f(it, "$this$Button");
        int i = this.kind;
        g0_2 unit = g0_2.a;
        switch (i) {
            case 0:
                // When this bit test holds and H() returns true, Z() is called and no text is
                // emitted. Otherwise the label is drawn.
                if ((intValue & 17) == 16) {
                    r_2 composerImpl = (r_2) composer;
                    if (composerImpl.H()) {
                        composerImpl.Z();
                        return unit;
                    }
                }
                d1_2 compositionLocal = t_2.a;
                m1_2.b("Browse playlists", null, 0L, 0L, null, a3.g_2.d, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131006);
                return unit;
            default:
                if ((intValue & 17) == 16) {
                    r_2 composerImpl2 = (r_2) composer;
                    if (composerImpl2.H()) {
                        composerImpl2.Z();
                        return unit;
                    }
                }
                d1_2 compositionLocal2 = t_2.a;
                m1_2.b("Retry", null, 0L, 0L, null, a3.g_2.d, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131006);
                return unit;
        }
    }
}
