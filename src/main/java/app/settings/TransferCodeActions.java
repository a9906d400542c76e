package app.settings;

/**
 * Stateless text labels chosen by mode. Mode 0 shows "Review code" and any other mode shows
 * "Transfer code from old device".
 */
public final class TransferCodeActions implements fa.e_2 {
    /**
     * Shared instances for the two modes; ComposableSingletons wraps each once at class load.
     */
    public static final TransferCodeActions reviewCodeAction = new TransferCodeActions(0);
    public static final TransferCodeActions transferCodeAction = new TransferCodeActions(1);
    public final int mode;

    public TransferCodeActions(int mode) {
        this.mode = mode;
    }

    @Override
    public final Object f(Object composerArg, Object changed) {
        s9.g0_2 unit = s9.g0_2.a;
        switch (mode) {
            default: {
                x0.n_2 composer = (x0.n_2) composerArg;
                // When nothing changed and the composer allows skipping, the label is not emitted
                // again.
                if ((((Number) changed).intValue() & 3) == 2) {
                    x0.r_2 composerImpl = (x0.r_2) composer;
                    if (composerImpl.H()) {
                        composerImpl.Z();
                        return unit;
                    }
                }
                x0.d1_2 LocalCommonStrings = x0.t_2.a;
                u0.c1_2.b("Transfer code from old device", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                return unit;
            }
            case 0: {
                x0.n_2 composer = (x0.n_2) composerArg;
                if ((((Number) changed).intValue() & 3) == 2) {
                    x0.r_2 composerImpl = (x0.r_2) composer;
                    if (composerImpl.H()) {
                        composerImpl.Z();
                        return unit;
                    }
                }
                x0.d1_2 LocalCommonStrings = x0.t_2.a;
                u0.c1_2.b("Review code", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                return unit;
            }
        }
    }
}
