package app.diagnostic;

import app.actions.y_2;

import app.theme.ComposeHelpers;

import l1.p_2;
import l1.s_2;

import l2.c0_2;

import q1.m_2;

import ra.z_2;

import s.u1_2;

import s1.o0_2;

import app.home.ui.g0_2;

import u0.c1_2;

import x0.d1_2;
import x0.n_2;
import x0.r_2;
import x0.s1_2;

import y.d0_2;
import y.j1_2;
import y.p0_2;
import y.t_2;
import y.u_2;
import y.w_2;

/**
 * BoxWithConstraints body. It shows the technical title, then a height-capped, key-scrollable
 * summary region.
 */
public final class DiagnosticCardContent implements fa.f_2 {
    public final i3.d_2 density;
    public final long titleColor;
    public final DiagnosticReportContent content;
    public final boolean compact;
    public final long summaryColor;
    public final u1_2 scrollState;
    public final m_2 keyDispatcher;
    public final z_2 scope;
    public final float scrollStep;

    public DiagnosticCardContent(i3.d_2 density, long j, DiagnosticReportContent content, boolean z, long j2, u1_2 scrollState, m_2 keyDispatcher, z_2 scope, float scrollStep) {
        this.density = density;
        this.titleColor = j;
        this.content = content;
        this.compact = z;
        this.summaryColor = j2;
        this.scrollState = scrollState;
        this.keyDispatcher = keyDispatcher;
        this.scope = scope;
        this.scrollStep = scrollStep;
    }

    @Override
    public final Object e(Object obj, Object obj2, Object obj3) {
        t_2 boxScope = (t_2) obj;
        n_2 obj4 = (n_2) obj2;
        int intValue = ((Number) obj3).intValue();

        ga.m_2.f(boxScope, "$this$BoxWithConstraints");
        r_2 skipper;
        // If the box argument's change bits are unknown, they are derived from g(boxScope): 4 if
        // changed, 2 if not. When the masked bits equal 18 and the composer allows skipping, the
        // whole body is skipped.
        if ((((intValue & 6) == 0 ? intValue | (((r_2) obj4).g(boxScope) ? 4 : 2) : intValue) & 0x13) == 18
                && (skipper = (r_2) obj4).H()) {
            skipper.Z();
        } else {
            d1_2 compositionLocal = x0.t_2.a;
            float maxHeight = boxScope.b();
            float densityValue = this.density.m();
            // Region cap is min(0.35 × available height, 160 × density). Negative height clamps to
            // 0 and density to at least 1. For example, 600 and 2 give min(210, 320) = 210.
            float minHeight = Math.min((maxHeight < 0.0f ? 0.0f : maxHeight) * 0.35f, (densityValue < 1.0f ? 1.0f : densityValue) * 160.0f);

            p_2 modifierCompanion = s_2.Companion;
            d0_2 modifier = j1_2.c;
            modifierCompanion.getClass();
            y.b_2 verticalArrangement = y.h_2.c;
            l1.d_2.Companion.getClass();
            l1.f_2 alignment = l1.c_2.n;
            w_2 columnMeasurePolicy = u_2.a(verticalArrangement, alignment, obj4, 0);
            long key = x0.s_2.u(obj4);
            // Folds the 64-bit key to int by XOR of its high and low halves.
            int j = (int) (key ^ key >>> 32);
            r_2 composer = (r_2) obj4;
            s1_2 m = composer.m();
            s_2 composed = l1.a_2.c(modifier, obj4);
            l2.g_2.Companion.getClass();
            c0_2 constructor = l2.f_2.b;
            // Builds a new node with constructor or reuses the current one depending on S. The
            // updaters below run in the same order on both paths.
            composer.j0();
            if (composer.S) {
                composer.l(constructor);
            } else {
                composer.t0();
            }
            l2.e_2 measurePolicyUpdater = l2.f_2.e;
            x0.s_2.H(measurePolicyUpdater, columnMeasurePolicy, obj4);
            l2.e_2 densityUpdater = l2.f_2.d;
            x0.s_2.H(densityUpdater, m, obj4);
            Integer compositeKey = j;
            l2.e_2 imageUpdater = l2.f_2.f;
            x0.s_2.x(obj4, compositeKey, imageUpdater);
            l2.d_2 paddingUpdater = l2.f_2.g;
            x0.s_2.D(paddingUpdater, obj4);
            l2.e_2 backgroundUpdater = l2.f_2.c;
            x0.s_2.H(backgroundUpdater, composed, obj4);

            DiagnosticReportContent content = this.content;
            String technical = content.technical;
            s_2 fillWidth = j1_2.e(modifierCompanion, 1.0f);
            if (!(1.0F > 0.0)) {
                z.a_2.a("invalid weight; must be greater than zero");
            }
            s_2 scaleModifier = fillWidth.h(new p0_2(1.0f, true));
            long titleColor = this.titleColor;
            boolean isCompact = this.compact;
            ComposeHelpers.ColoredText(titleColor, technical, scaleModifier, isCompact, this.summaryColor, obj4, 0);
            // Opens a group that is closed after the optional region, so both branches must reach
            // the closing q(false).
            composer.f0(888100732);

            // The region is emitted only when the cap is positive. Since the density term is at
            // least 160, this fails only when the available height is 0 or less.
            if (i3.h_2.a(minHeight, 0) > 0) {
                s_2 expandModifier2 = s.j_2.f(j1_2.i(j1_2.e(modifierCompanion, 1.0f), 0.0f, minHeight, 1), o0_2.e(3423276048L), o0_2.b);
                composer.f0(888110846);
                u1_2 scrollState = this.scrollState;
                // The key handler is remembered. It is rebuilt only when one of its four inputs
                // changes or the slot is still empty.
                boolean flag = composer.g(scrollState);
                m_2 keyDispatcher = this.keyDispatcher;
                boolean bl = flag | composer.i(keyDispatcher);
                z_2 scope = this.scope;
                boolean bl2 = bl | composer.i(scope);
                float scrollStep = this.scrollStep;
                boolean bl3 = bl2 | composer.d(scrollStep);
                Object obj5 = composer.T();
                if (!bl3) {
                    n_2.Companion.getClass();
                }
                if (bl3 || obj5 == x0.m_2.b) {
                    obj5 = new KeyEventHandler(scrollState, keyDispatcher, scope, scrollStep);
                    composer.q0(obj5);
                }
                fa.c_2 d2 = (fa.c_2) obj5;
                // Closes the remember group opened just above.
                composer.q(false);
                s_2 cardContentModifier = y.c_2.r(s.j_2.r(s.j_2.o(d2.f_2.e(expandModifier2, d2), false, null, 3), scrollState, true), 0.0F, 6, 0.0F, 2, 5);
                w_2 columnMeasurePolicy2 = u_2.a(verticalArrangement, alignment, obj4, 0);
                long key2 = x0.s_2.u(obj4);
                int j2 = (int) (key2 ^ key2 >>> 32);
                s1_2 compositionContext = composer.m();
                s_2 modifier3 = l1.a_2.c(cardContentModifier, obj4);
                composer.j0();
                if (composer.S) {
                    composer.l(constructor);
                } else {
                    composer.t0();
                }
                x0.s_2.H(measurePolicyUpdater, columnMeasurePolicy2, obj4);
                x0.s_2.H(densityUpdater, compositionContext, obj4);
                y_2.x(j2, obj4, imageUpdater, obj4, paddingUpdater);
                x0.s_2.H(backgroundUpdater, modifier3, obj4);
                String summary = content.plainSummary;
                long base = o0_2.e(4294242536L);
                // Compact mode uses smaller sizes: 13 versus 15, and 18 versus 21.
                long j3 = z5.e_2.S(isCompact ? 13 : 15);
                long expandedSpVal = isCompact ? z5.e_2.S(18) : z5.e_2.S(21);
                a3.r_2.Companion.getClass();
                a3.r_2 expandedFamilyVal = a3.r_2.k;
                h3.y_2.Companion.getClass();
                c1_2.b(summary, null, base, j3, expandedFamilyVal, null, 0L, new h3.y_2(1), expandedSpVal, 0, false, 0, 0, null, obj4, 196992, 0, 129490);

                String confidenceVal = content.confidence;
                // String.concat throws on null, so confidence must not be null.
                c1_2.b("Evidence: ".concat(confidenceVal), null, o0_2.e(4290623402L), z5.e_2.S(isCompact ? 10 : 12), null, null, 0L,
                        new h3.y_2(1), 0L, 0, false, 0, 0, null, obj4, 384, 0, 130546);

                // Closes the inner column node.
                composer.q(true);

            }
            composer.q(false);


            // Closes the outer column node.
            composer.q(true);
        }

        return g0_2.a;
    }
}
