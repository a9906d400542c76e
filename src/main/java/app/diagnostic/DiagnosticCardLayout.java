package app.diagnostic;

import l1.s_2;

import q1.m_2;

import ra.z_2;

import s.u1_2;

import app.home.ui.g0_2;

import x0.d1_2;
import x0.n_2;
import x0.r_2;
import x0.t_2;

/**
 * Outer card body. It forwards all nine values unchanged into the DiagnosticCardContent slot and
 * hands that slot to y.c_2.a with the modifier.
 */
public final class DiagnosticCardLayout implements fa.e_2 {
    public final s_2 modifier;
    public final i3.d_2 density;
    public final long titleColor;
    public final DiagnosticReportContent content;
    public final boolean compact;
    public final long summaryColor;
    public final u1_2 scrollState;
    public final m_2 keyDispatcher;
    public final z_2 scope;
    public final float scrollStep;

    public DiagnosticCardLayout(s_2 modifier, i3.d_2 density, long j, DiagnosticReportContent content, boolean z, long j2, u1_2 scrollState, m_2 keyDispatcher, z_2 scope, float f) {
        this.modifier = modifier;
        this.density = density;
        this.titleColor = j;
        this.content = content;
        this.compact = z;
        this.summaryColor = j2;
        this.scrollState = scrollState;
        this.keyDispatcher = keyDispatcher;
        this.scope = scope;
        this.scrollStep = f;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        n_2 composer = (n_2) obj;
        r_2 skipper;
        // Skips when the changed bits masked with 3 equal 2 and the composer allows skipping.
        if ((((Number) obj2).intValue() & 3) == 2 && (skipper = (r_2) composer).H()) {
            skipper.Z();
        } else {
            d1_2 compositionLocal = t_2.a;
            // The content lambda is built from the current field values every time this body runs.
            f1.f_2 cardContentSlot = f1.g_2.e(-1310954973, new DiagnosticCardContent(this.density, this.titleColor, this.content, this.compact, this.summaryColor, this.scrollState, this.keyDispatcher, this.scope, this.scrollStep), composer);
            y.c_2.a(this.modifier, null, cardContentSlot, composer, 3072, 6);
        }

        return g0_2.a;
    }
}
