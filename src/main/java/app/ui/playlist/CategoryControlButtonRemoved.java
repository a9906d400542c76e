package app.ui.playlist;

/**
 * Blocks of CategoryControlButton moved out unchanged: variant 0 (the inner-content wrapper showing the playlist name
 * when there is no label); nothing in the tree builds it (CategoryListKt builds variant 1).
 */
public final class CategoryControlButtonRemoved {
    public final Object invoke(Object first, Object second, Object third) {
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
        }
    }
}
