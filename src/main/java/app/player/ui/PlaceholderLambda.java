package app.player.ui;

/**
 * Stateless composable bodies picked by kind; the four shared instances cover kinds 0 to 3, so
 * reuse them instead of allocating new ones.
 */
public final class PlaceholderLambda implements fa.f_2 {
    /**
     * Kind 0 draws the no-subtitles message, padded by 12.
     */
    public static final PlaceholderLambda nothing = new PlaceholderLambda(0);
    public static final PlaceholderLambda noAudioTracks = new PlaceholderLambda(1);
    public static final PlaceholderLambda startOver = new PlaceholderLambda(2);
    public static final PlaceholderLambda resume = new PlaceholderLambda(3);
    public final int kind;

    public PlaceholderLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object e(Object content, Object c, Object changed) {
        int kind = this.kind;
        s9.g0_2 unit = s9.g0_2.a;
        switch (kind) {
            case 0: {
                a0.d_2 item = (a0.d_2) content;
                x0.n_2 composer = (x0.n_2) c;
                int changedBits = ((Number) changed).intValue();
                ga.m_2.f(item, "$this$item");
                // Skip when nothing changed and the composer allows skipping.
                if ((changedBits & 0x11) == 16) {
                    x0.r_2 composerImpl = (x0.r_2) composer;
                    if (composerImpl.H()) {
                        composerImpl.Z();
                        return unit;
                    }
                }
                x0.d1_2 compositionLocal = x0.t_2.a;
                long textColor = s1.o0_2.e(4291744735L);
                long textSize = z5.e_2.S(15);
                u0.c1_2.b("No embedded subtitles reported by this source. Available tracks appear here when the player discovers them.",
                        y.c_2.n(l1.s_2.Companion, 12), textColor, textSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                        3510, 0, 131056);
                return unit;
            }

            case 1: {
                a0.d_2 item = (a0.d_2) content;
                x0.n_2 composer = (x0.n_2) c;
                int changedBits = ((Number) changed).intValue();
                ga.m_2.f(item, "$this$item");
                // Same skip rule as kind 0: changed bits masked with 0x11 must equal 16 before H()
                // is asked.
                if ((changedBits & 0x11) == 16) {
                    x0.r_2 composerImpl = (x0.r_2) composer;
                    if (composerImpl.H()) {
                        composerImpl.Z();
                        return unit;
                    }
                }
                x0.d1_2 compositionLocal = x0.t_2.a;
                s1.b0_2.Companion.getClass();
                u0.c1_2.b("No audio tracks reported yet.", null, s1.b0_2.c, z5.e_2.S(16), null, null, 0L, null, 0L,
                        0, false, 0, 0, null, composer, 3462, 0, 131058);
                return unit;
            }

            case 2: {
                y.h1_2 item = (y.h1_2) content;
                x0.n_2 composer = (x0.n_2) c;
                int changedBits = ((Number) changed).intValue();
                ga.m_2.f(item, "$this$Button");
                if ((changedBits & 0x11) == 16) {
                    x0.r_2 composerImpl = (x0.r_2) composer;
                    if (composerImpl.H()) {
                        composerImpl.Z();
                        return unit;
                    }
                }
                x0.d1_2 compositionLocal = x0.t_2.a;
                u0.c1_2.b("Start over", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0,
                        131070);
                return unit;
            }

            // Any kind other than 0, 1 or 2, including negatives, draws "Resume".
            default: {
                y.h1_2 item = (y.h1_2) content;
                x0.n_2 composer = (x0.n_2) c;
                int changedBits = ((Number) changed).intValue();
                ga.m_2.f(item, "$this$Button");
                if ((changedBits & 0x11) == 16) {
                    x0.r_2 composerImpl = (x0.r_2) composer;
                    if (composerImpl.H()) {
                        composerImpl.Z();
                        return unit;
                    }
                }
                x0.d1_2 compositionLocal = x0.t_2.a;
                u0.c1_2.b("Resume", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                return unit;
            }
        }
    }
}
