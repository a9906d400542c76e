package app.ui.playlist;

import java.util.Locale;

/**
 * Header block made of a message bar, the uppercased title, then a content area that hands the
 * remaining fields to RadialMenuContent. compact switches sizes and spacing throughout.
 */
public final class PlaylistHeaderContent implements fa.f_2 {
    public final boolean compact;
    public final String title;
    public final String message;
    public final int index;
    public final q.a_2 animation;
    public final long[] values;
    public final ra.z_2 scope;
    public final fa.c_2 callback;
    public final x0.i1_2 intState;
    public final x0.a1_2 state;

    public PlaylistHeaderContent(boolean compact, String title, String message, int index, q.a_2 animation, long[] values, ra.z_2 scope, fa.c_2 callback, x0.i1_2 intState, x0.a1_2 state) {
        this.compact = compact;
        this.title = title;
        this.message = message;
        this.index = index;
        this.animation = animation;
        // values keeps the caller's array reference, not a copy, so later changes by the caller
        // are seen here.
        this.values = values;
        this.scope = scope;
        this.callback = callback;
        this.intState = intState;
        this.state = state;
    }

    @Override
    public final Object e(Object scopeArg, Object composerArg, Object changedArg) {
        y.t_2 constraintsScope = (y.t_2) scopeArg;
        x0.n_2 composer = (x0.n_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        ga.m_2.f(constraintsScope, "$this$BoxWithConstraints");
        x0.r_2 composerImpl;
        // If bits 6 are unset, bit 4 or 2 is added depending on g(constraintsScope). The body is
        // skipped only when the result masked with 0x13 equals 18 and H() is true. For example,
        // changed 0 with g false becomes 2, and 2 & 0x13 is 2, so the body runs.
        if ((((changed & 6) == 0 ? changed | (((x0.r_2) composer).g(constraintsScope) ? 4 : 2) : changed) & 0x13) == 18
                && (composerImpl = (x0.r_2) composer).H()) {
            composerImpl.Z();
        } else {
            x0.d1_2 localScope = x0.t_2.a;
            boolean isCompact = compact;
            float maxWidth = constraintsScope.c();
            // Compact layouts use a narrower, capped column
            if (isCompact) {
                // For example, a width of 600 gives 432, and 800 gives 576, which is cut to 520.
                // Non-compact layouts keep the full width.
                maxWidth *= 0.72F;
                float widthLimit = 520;
                if (maxWidth > widthLimit) {
                    maxWidth = widthLimit;
                }
            }
            l1.p_2 modifier = l1.s_2.Companion;
            l1.d_2.Companion.getClass();
            l1.h_2 topAlignment = l1.c_2.c;
            l1.s_2 columnModifier = y.c_2.r(y.j1_2.q(y.r_2.a.a(modifier, topAlignment), 0.0F, maxWidth, 1), 0.0F, isCompact ? (float) 6 : 18, 0.0F, 0.0F, 13);
            y.w_2 columnPolicy = y.u_2.a(y.h_2.c, l1.c_2.o, composer, 48);
            long keyHash = x0.s_2.u(composer);
            int hash = (int) (keyHash ^ keyHash >>> 32);
            x0.r_2 currentComposer = (x0.r_2) composer;
            x0.s1_2 localMap = currentComposer.m();
            l1.s_2 materialized = l1.a_2.c(columnModifier, composer);
            l2.g_2.Companion.getClass();
            l2.c0_2 constructor = l2.f_2.b;
            currentComposer.j0();
            if (currentComposer.S) {
                currentComposer.l(constructor);
            } else {
                currentComposer.t0();
            }
            l2.e_2 setMeasurePolicy = l2.f_2.e;
            x0.s_2.H(setMeasurePolicy, columnPolicy, composer);
            l2.e_2 setLocalMap = l2.f_2.d;
            x0.s_2.H(setLocalMap, localMap, composer);
            Integer hashValue = hash;
            l2.e_2 setKeyHash = l2.f_2.f;
            x0.s_2.x(composer, hashValue, setKeyHash);
            l2.d_2 applyBlock = l2.f_2.g;
            x0.s_2.D(applyBlock, composer);
            l2.e_2 setModifier = l2.f_2.c;
            x0.s_2.H(setModifier, materialized, composer);
            // The bar height is 28 when compact and 38 otherwise, whether or not a message is
            // drawn in it.
            l1.s_2 barSize = y.j1_2.g(y.j1_2.e(m2.r0.q(modifier, "provider_message_bar"), 1.0F), isCompact ? 28 : 38);
            s1.b0_2.Companion.getClass();
            l1.s_2 barModifier = s.j_2.f(barSize, s1.b0_2.b, s1.o0_2.b);
            j2.v0_2 boxPolicy = y.n_2.d(l1.c_2.f, false);
            long keyHash2 = x0.s_2.u(composer);
            int hash2 = (int) (keyHash2 ^ keyHash2 >>> 32);
            x0.s1_2 localMap2 = currentComposer.m();
            l1.s_2 materialized2 = l1.a_2.c(barModifier, composer);
            currentComposer.j0();
            if (currentComposer.S) {
                currentComposer.l(constructor);
            } else {
                currentComposer.t0();
            }
            x0.s_2.H(setMeasurePolicy, boxPolicy, composer);
            x0.s_2.H(setLocalMap, localMap2, composer);
            a0.y_2.x(hash2, composer, setKeyHash, composer, applyBlock);
            x0.s_2.H(setModifier, materialized2, composer);
            // f0 here and q(false) after the if bracket the optional message, so both run whether
            // or not the text is drawn.
            currentComposer.f0(-854192871);
            String messageText = message;
            // A null message, or one for which n0 holds, leaves the bar empty.
            if (messageText != null && !oa.s_2.n0(messageText)) {
                long white = s1.b0_2.c;
                long messageSize = z5.e_2.S(isCompact ? 11 : 15);
                a3.r_2.Companion.getClass();
                a3.r_2 messageWeight = a3.r_2.k;
                h3.q0_2.Companion.getClass();
                m5.m1_2.b(messageText, null, white, messageSize, messageWeight, null, 0L, null, 0L, 2, false, 1, 0, null, null, composer, 196992, 3120, 120786);
            }
            currentComposer.q(false);
            currentComposer.q(true);
            y.c_2.d(y.j1_2.g(modifier, 5), composer);
            String titleText = this.title;
            String heading = (oa.s_2.n0(titleText) ? "PLAYLIST" : titleText).toUpperCase(Locale.ROOT);
            ga.m_2.e(heading, "toUpperCase(...)");
            long headingColor = s1.b0_2.c;
            long headingSize = z5.e_2.S(isCompact ? 20 : 30);
            a3.r_2.Companion.getClass();
            a3.r_2 headingWeight = a3.r_2.h;
            long letterSpacing = isCompact ? z5.e_2.S(1) : z5.e_2.S(2);
            h3.q0_2.Companion.getClass();
            m5.m1_2.b(heading, null, headingColor, headingSize, headingWeight, null, letterSpacing, null, 0L, 2, false, 1, 0, null, null, composer, 196992, 3120, 120658);
            currentComposer.q(true);
            // Padding is 18 and 18 when compact, and 50 and 42 otherwise.
            l1.s_2 contentModifier = y.c_2.o(y.j1_2.c, isCompact ? (float) 18 : 50, !isCompact ? 42 : 18);
            x0.a1_2 capturedState = this.state;
            boolean capturedCompact = compact;
            int capturedIndex = this.index;
            q.a_2 capturedAnimation = this.animation;
            long[] capturedValues = this.values;
            ra.z_2 capturedScope = this.scope;
            fa.c_2 capturedCallback = this.callback;
            x0.i1_2 capturedIntState = this.intState;
            y.c_2.a(contentModifier, null, f1.g_2.e(-1651644364, new RadialMenuContent(capturedCompact, capturedIndex, capturedAnimation, capturedValues, capturedScope, capturedCallback, capturedIntState, capturedState, 0), composer), composer, 3072, 6);
        }
        return s9.g0_2.a;
    }
}
