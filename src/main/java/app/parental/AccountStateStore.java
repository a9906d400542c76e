package app.parental;

import java.util.ArrayList;

import app.work.Dimensions;

/**
 * One class backs six button bodies. `variant` picks which one runs, and any value other than 0–4
 * falls through to the default body. `label` is the text every body draws.
 */
public final class AccountStateStore implements fa.f_2 {
    public final int variant;
    public final String label;

    public AccountStateStore(String str, int i) {
        this.variant = i;
        this.label = str;
    }

    @Override
    public final Object e(Object obj, Object obj2, Object obj3) {
        switch (this.variant) {
            case 0:
                y.h1_2 ButtonScope = (y.h1_2) obj;
                x0.n_2 composer = (x0.n_2) obj2;
                int intValue = ((Number) obj3).intValue();
                ga.m_2.f(ButtonScope, "$this$Button");
                // When the bits under mask 17 equal 16 and H() returns true, Z() is called and the
                // body returns without drawing anything. The same guard opens every variant.
                if ((intValue & 17) == 16) {
                    x0.r_2 composerImpl2 = (x0.r_2) composer;
                    if (composerImpl2.H()) {
                        composerImpl2.Z();
                        return s9.g0_2.a;
                    }
                }
                x0.d1_2 compositionLocal = x0.t_2.a;
                // The comparison is exact. Only "MOVIE" becomes "MOVIES"; "Movie" or "movies" are
                // shown unchanged.
                String text = ga.m_2.a(this.label, "MOVIE") ? "MOVIES" : this.label;
                m5.m1_2.b(text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                return s9.g0_2.a;
            case 1:
                y.h1_2 ButtonScope2 = (y.h1_2) obj;
                x0.n_2 composer2 = (x0.n_2) obj2;
                int intValue2 = ((Number) obj3).intValue();
                ga.m_2.f(ButtonScope2, "$this$ParentalRowButton");
                // If neither bit under mask 6 is set, g(ButtonScope2) is asked and 4 or 2 is
                // merged in. This must happen before the mask-19 check below. Example: intValue2 =
                // 0 and g returns true gives 4; 4 & 19 = 4, not 18, so the body draws.
                if ((intValue2 & 6) == 0) {
                    intValue2 |= ((x0.r_2) composer2).g(ButtonScope2) ? 4 : 2;
                }
                if ((intValue2 & 19) == 18) {
                    x0.r_2 composerImpl3 = (x0.r_2) composer2;
                    if (composerImpl3.H()) {
                        composerImpl3.Z();
                        return s9.g0_2.a;
                    }
                }
                x0.d1_2 compositionLocal2 = x0.t_2.a;
                l1.p_2 modifier = l1.s_2.Companion;
                l1.s_2 weightModifier = y.c_2.r(x0.i_2.g(ButtonScope2, modifier, 1.0f), 0.0f, 0.0f, 8, 0.0f, 11);
                x0.c0_2 localTextStyle = m5.m1_2.a;
                x0.r_2 composerImpl3 = (x0.r_2) composer2;
                w2.w0_2 textStyle = (w2.w0_2) composerImpl3.k(localTextStyle);
                h3.c0_2.Companion.getClass();
                w2.w0_2 mergedStyle = w2.w0_2.a(textStyle, 0L, 0L, null, null, 0L, 0L, null, null, 16711679);
                h3.y_2.Companion.getClass();
                h3.q0_2.Companion.getClass();
                // The label is drawn at 17 sp. All other text options come from the merged local
                // style.
                long sp = Dimensions.sp(17);
                a3.r_2.Companion.getClass();
                a3.r_2 fontFamily = a3.r_2.k;
                h3.y_2 textIndent = new h3.y_2(5);
                m5.m1_2.b(this.label, weightModifier, 0L, sp, fontFamily, null, 0L, textIndent, 0L, 2, false, 1, 0, null, mergedStyle, composerImpl3, 199680, 3120, 54740);
                // The arrow icon is built on first use and cached afterwards
                y1.g_2 cachedIcon = m4.a_2.b;
                // The icon lives in a static field shared by every instance and is read and
                // written without locking. Two first uses at once can each build it; whichever
                // write lands last is kept.
                if (cachedIcon == null) {
                    y1.e_2 imageVectorBuilder = new y1.e_2("AutoMirrored.Filled.KeyboardArrowRight", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, true, 96);
                    int i2 = y1.h0_2.a;
                    s1.b0_2.Companion.getClass();
                    s1.t1_2 solidColor = new s1.t1_2(s1.b0_2.b);
                    s1.v1_2.Companion.getClass();
                    s1.x1_2.Companion.getClass();
                    ArrayList arrayList = new ArrayList(32);
                    // The path is drawn on a 24×24 viewport. After the two absolute lines it
                    // reaches (10, 6). Then +(6, 6) goes to (16, 12), −(6, −6) goes to (10, 18),
                    // and −(1.41, 1.41) returns to the start point (8.59, 16.59) before the path
                    // closes.
                    arrayList.add(new y1.o_2(8.59f, 16.59f));
                    arrayList.add(new y1.n_2(13.17f, 12.0f));
                    arrayList.add(new y1.n_2(8.59f, 7.41f));
                    arrayList.add(new y1.n_2(10.0f, 6.0f));
                    arrayList.add(new y1.v(6.0f, 6.0f));
                    arrayList.add(new y1.v(-6.0f, 6.0f));
                    arrayList.add(new y1.v(-1.41f, -1.41f));
                    arrayList.add(y1.k_2.c);
                    y1.e_2.a(imageVectorBuilder, arrayList, 0, solidColor);
                    cachedIcon = imageVectorBuilder.b();
                    m4.a_2.b = cachedIcon;
                }
                // The icon is drawn at size 18, independent of the 17 sp label.
                m5.n0_2.b(cachedIcon, null, y.j1_2.k(modifier, 18), 0L, composerImpl3, 432);
                return s9.g0_2.a;
            case 2:
                y.h1_2 ButtonScope3 = (y.h1_2) obj;
                x0.n_2 composer3 = (x0.n_2) obj2;
                int intValue3 = ((Number) obj3).intValue();
                ga.m_2.f(ButtonScope3, "$this$Button");
                if ((intValue3 & 17) == 16) {
                    x0.r_2 composerImpl4 = (x0.r_2) composer3;
                    if (composerImpl4.H()) {
                        composerImpl4.Z();
                        return s9.g0_2.a;
                    }
                }
                x0.d1_2 compositionLocal3 = x0.t_2.a;
                s1.b0_2.Companion.getClass();
                long j = s1.b0_2.c;
                String str = this.label;
                // Only the exact label "Clear" uses 15 sp; every other label uses 20 sp.
                long sp2 = Dimensions.sp(ga.m_2.a(str, "Clear") ? 15 : 20);
                a3.r_2.Companion.getClass();
                u0.c1_2.b(str, null, j, sp2, a3.r_2.l, null, 0L, null, 0L, 0, false, 0, 0, null, composer3, 196992, 0, 131026);
                return s9.g0_2.a;
            case 3:
                y.h1_2 ButtonScope4 = (y.h1_2) obj;
                x0.n_2 composer4 = (x0.n_2) obj2;
                int intValue4 = ((Number) obj3).intValue();
                ga.m_2.f(ButtonScope4, "$this$Button");
                if ((intValue4 & 17) == 16) {
                    x0.r_2 composerImpl5 = (x0.r_2) composer4;
                    if (composerImpl5.H()) {
                        composerImpl5.Z();
                        return s9.g0_2.a;
                    }
                }
                x0.d1_2 compositionLocal4 = x0.t_2.a;
                u0.c1_2.b(this.label, null, 0L, Dimensions.sp(16), null, null, 0L, null, 0L, 0, false, 2, 0, null, composer4, 3072, 3072, 122870);
                return s9.g0_2.a;
            case 4:
                y.h1_2 ButtonScope5 = (y.h1_2) obj;
                x0.n_2 composer5 = (x0.n_2) obj2;
                int intValue5 = ((Number) obj3).intValue();
                ga.m_2.f(ButtonScope5, "$this$Button");
                if ((intValue5 & 17) == 16) {
                    x0.r_2 composerImpl6 = (x0.r_2) composer5;
                    if (composerImpl6.H()) {
                        composerImpl6.Z();
                        return s9.g0_2.a;
                    }
                }
                x0.d1_2 compositionLocal5 = x0.t_2.a;
                long sp3 = Dimensions.sp(16);
                a3.r_2.Companion.getClass();
                u0.c1_2.b(this.label, null, 0L, sp3, a3.r_2.l, null, 0L, null, 0L, 0, false, 2, 0, null, composer5, 199680, 3072, 122838);
                return s9.g0_2.a;
            default:
                y.h1_2 ButtonScope6 = (y.h1_2) obj;
                x0.n_2 composer6 = (x0.n_2) obj2;
                int intValue6 = ((Number) obj3).intValue();
                ga.m_2.f(ButtonScope6, "$this$Button");
                if ((intValue6 & 17) == 16) {
                    x0.r_2 composerImpl7 = (x0.r_2) composer6;
                    if (composerImpl7.H()) {
                        composerImpl7.Z();
                        return s9.g0_2.a;
                    }
                }
                x0.d1_2 compositionLocal6 = x0.t_2.a;
                m5.m1_2.b(this.label, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer6, 0, 0, 131070);
                return s9.g0_2.a;
        }
    }
}
