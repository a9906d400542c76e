package app.ui.playlist;

/**
 * Three-argument callback with two shapes. Variant 0 takes an inner content callback, a composer
 * and a change mask. Any other variant takes a y.q_2 receiver, a composer and a mask, and draws
 * the label row.
 */
public final class CategoryControlButton implements fa.f_2 {
    final boolean $isFavourite;
    final String $label;
    final String $playlistName;
    final int variant;

    public CategoryControlButton(int variant, String label, String playlistName, boolean isFavourite) {
        this.variant = variant;
        this.$label = label;
        this.$playlistName = playlistName;
        this.$isFavourite = isFavourite;
    }

    @Override
    public final Object e(Object first, Object second, Object third) {
        int variant = this.variant;
        s9.g0_2 unit = s9.g0_2.a;
        boolean isFavourite = this.$isFavourite;
        int defaultFlag = 2;
        switch (variant) {
            case 0: {
                fa.e_2 inner = (fa.e_2) first;
                x0.n_2 composer = (x0.n_2) second;
                int changed = ((Number) third).intValue();
                ga.m_2.f(inner, "inner");
                // When bits 1 and 2 (mask 6) of the mask are clear, they are filled from
                // composerImpl.i(inner): 4 if it returns true, otherwise 2.
                if ((changed & 6) == 0) {
                    changed |= ((x0.r_2) composer).i(inner) ? 4 : defaultFlag;
                }
                // Masking with 0x13 gives 18 only when bits 1 and 4 are set and bit 0 is clear.
                // Only then may the body be skipped through Z(), and only when H() is true.
                if ((changed & 0x13) == 18) {
                    x0.r_2 composerImpl = (x0.r_2) composer;
                    if (composerImpl.H()) {
                        composerImpl.Z();
                        return unit;
                    }
                }
                x0.d1_2 marker = x0.t_2.a;
                x0.r_2 composerImpl = (x0.r_2) composer;
                // f0 here and q(false) below bracket the optional name text. No path returns
                // between them.
                composerImpl.f0(-2059414634);
                // the playlist name is only shown when there is no label
                if ($label.length() == 0 && !oa.s_2.n0($playlistName)) {
                    long color = s1.o0_2.e(4284902526L);
                    // Favourite entries use the smaller size of 12, others use 15.
                    long fontSize = isFavourite ? z5.e_2.S(12) : z5.e_2.S(15);
                    m5.m1_2.b($playlistName, null, color, fontSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composerImpl, 384, 0,
                            131058);
                }
                composerImpl.q(false);
                // Only bits 1 to 3 (mask 0xe) of the mask are forwarded to inner.
                inner.f(composerImpl, changed & 0xe);
                return unit;
            }
            default: {
                y.q_2 scope = (y.q_2) first;
                x0.n_2 composer = (x0.n_2) second;
                int changed = ((Number) third).intValue();
                ga.m_2.f(scope, "$this$CategoryControlButton");
                // Masking with 0x11 gives 16 only when bit 4 is set and bit 0 is clear. That is
                // the only case in which the body may be skipped.
                if ((changed & 0x11) == 16) {
                    x0.r_2 composerImpl = (x0.r_2) composer;
                    if (composerImpl.H()) {
                        composerImpl.Z();
                        return unit;
                    }
                }
                x0.d1_2 marker = x0.t_2.a;
                l1.p_2 modifierCompanion = l1.s_2.Companion;
                l1.s_2 fullWidth = y.j1_2.e(modifierCompanion, 1.0F);
                float padding = 12;
                l1.s_2 paddedModifier = y.c_2.p(fullWidth, padding, 0.0F, 2);
                l1.d_2.Companion.getClass();
                y.g1_2 rowPolicy = y.f1_2.a(y.h_2.a, l1.c_2.l, composer, 48);
                long keyHash = x0.s_2.u(composer);
                // Folds the 64-bit key into an int by XOR of its two halves. For example,
                // 0x0000000100000002 becomes 3.
                int compositeKey = (int) (keyHash ^ keyHash >>> 32);
                x0.r_2 composerImpl = (x0.r_2) composer;
                x0.s1_2 locals = composerImpl.m();
                l1.s_2 materialized = l1.a_2.c(paddedModifier, composer);
                l2.g_2.Companion.getClass();
                l2.c0_2 nodeFactory = l2.f_2.b;
                // emit the row layout node
                composerImpl.j0();
                if (composerImpl.S) {
                    composerImpl.l(nodeFactory);
                } else {
                    composerImpl.t0();
                }
                x0.s_2.H(l2.f_2.e, rowPolicy, composer);
                x0.s_2.H(l2.f_2.d, locals, composer);
                x0.s_2.x(composer, compositeKey, l2.f_2.f);
                x0.s_2.D(l2.f_2.g, composer);
                x0.s_2.H(l2.f_2.c, materialized, composer);
                s1.b0_2.Companion.getClass();
                long titleColor = s1.b0_2.c;
                long titleSize = z5.e_2.S(15);
                a3.r_2.Companion.getClass();
                a3.r_2 fontWeight = a3.r_2.k;
                if (!(1.0F > 0.0)) {
                    z.a_2.a("invalid weight; must be greater than zero");
                }
                y.p0_2 weight = new y.p0_2(1.0F, true);
                // The label is emitted first, then the playlist name with 12 horizontal padding,
                // then i9.o_2.e for isFavourite.
                m5.m1_2.b($label, weight, titleColor, titleSize, fontWeight, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 200064, 0, 131024);
                long subtitleColor = s1.o0_2.e(4290230471L);
                long subtitleSize = z5.e_2.S(12);
                l1.s_2 subtitleModifier = y.c_2.p(modifierCompanion, padding, 0.0F, 2);
                m5.m1_2.b($playlistName, subtitleModifier, subtitleColor, subtitleSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 3504, 0, 131056);
                i9.o_2.e(isFavourite, composer, 0);
                // q(true) pairs with j0() above. No path returns between them.
                composerImpl.q(true);
                return unit;
            }
        }
    }
}
