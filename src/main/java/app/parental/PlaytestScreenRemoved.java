package app.parental;

import m3.FavoritesUi;
import app.series.StateUpdateLambda;
import app.settings.ActionHandler;
import app.settings.CodeSubmitAction;
import app.settings.ComposableSingletons;
import app.shadow.QuavezoColors;
import app.work.Dimensions;

/**
 * Blocks of PlaytestScreen that nothing to be built constructs, moved out unchanged: mode 0 (MobilePinContent in a
 * padded box) with its constructor; AccountSettings builds mode 1 only.
 */
public final class PlaytestScreenRemoved {
    public final int mode;
    public final String message;
    public final Object content;
    public final Object onDismiss;
    public final Object onConfirm;
    public final boolean isActive;
    public final Object code;
    public final Object label;
    public PlaytestScreen(String message, f1.f_2 content, fa.a_2 onDismiss, fa.a_2 onConfirm, boolean isActive, String code, String label) {
        this.mode = 0;
        this.message = message;
        this.content = content;
        this.onDismiss = onDismiss;
        this.onConfirm = onConfirm;
        this.isActive = isActive;
        this.code = code;
        this.label = label;
    }


    public final Object f(Object obj, Object obj2) {
        int i = this.mode;
        s9.g0_2 unit = s9.g0_2.a;
        Object confirmValue = this.onConfirm;
        Object dismissValue = this.onDismiss;
        Object contentValue = this.content;
        Object labelValue = this.label;
        Object codeValue = this.code;
        s1.m1_2 backgroundShape = s1.o0_2.b;
        switch (i) {
            case 0:
                x0.n_2 composer = (x0.n_2) obj;
                // When the low two bits of the flag equal 2 and H() returns true, the body is not
                // built and Z() is called instead. Any other flag value builds the full content.
                if ((((Number) obj2).intValue() & 3) != 2 || !((x0.r_2) composer).H()) {
                    x0.d1_2 compositionMarker = x0.t_2.a;
                    l1.p_2 modifierCompanion = l1.s_2.Companion;
                    y.d0_2 fillWidth = y.j1_2.c;
                    modifierCompanion.getClass();
                    l1.s_2 padding = y.c_2.n(y.c_2.s(s.j_2.f(fillWidth, s1.o0_2.e(3003121664L), backgroundShape)), 8);
                    l1.d_2.Companion.getClass();
                    // Mode 0 only wraps MobilePinContent in a padded box. The casts hold only for
                    // objects built by the first constructor.
                    y.c_2.a(padding, l1.c_2.f, f1.g_2.e(-1285659793, new MobilePinContent(this.message, (f1.f_2) contentValue, (fa.a_2) dismissValue, (fa.a_2) confirmValue, this.isActive, (String) codeValue, (String) labelValue), composer), composer, 3120, 4);
                } else {
                    ((x0.r_2) composer).Z();
                }
                return unit;
        }
    }
}
