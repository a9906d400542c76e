package app.ui.playlist;

import com.quavezo.player.feature.playlist.PlaylistManagerViewModel;

/**
 * Composable content lambda that renders the playlist manager screen.
 */
public final class PlaylistActionBinding implements fa.e_2 {
    public final fa.a_2 actionA;
    public final fa.a_2 actionB;
    public final fa.a_2 actionC;
    public final fa.a_2 actionD;
    public final fa.e_2 callbackE;
    public final fa.a_2 actionF;
    public final fa.e_2 callbackG;
    public final fa.a_2 actionH;
    public final fa.a_2 actionI;
    public final fa.e_2 callbackJ;
    public final boolean enabled;
    public final fa.a_2 actionK;
    public final PlaylistManagerViewModel viewModel;

    /**
     * Holds the screen callbacks for later calls to f. The flags argument is accepted but not
     * stored, so it has no effect.
     */
    public PlaylistActionBinding(fa.a_2 actionA,
                                 fa.a_2 actionB,
                                 fa.a_2 actionC,
                                 fa.a_2 actionD,
                                 fa.e_2 callbackE,
                                 fa.a_2 actionF,
                                 fa.e_2 callbackG,
                                 fa.a_2 actionH,
                                 fa.a_2 actionI,
                                 fa.e_2 callbackJ,
                                 boolean enabled,
                                 fa.a_2 actionK,
                                 PlaylistManagerViewModel viewModel,
                                 int flags) {
        this.actionA = actionA;
        this.actionB = actionB;
        this.actionC = actionC;
        this.actionD = actionD;
        this.callbackE = callbackE;
        this.actionF = actionF;
        this.callbackG = callbackG;
        this.actionH = actionH;
        this.actionI = actionI;
        this.callbackJ = callbackJ;
        this.enabled = enabled;
        this.actionK = actionK;
        this.viewModel = viewModel;
    }

    @Override
    public final Object f(Object composerArg, Object changedArg) {
        x0.n_2 composer = (x0.n_2) composerArg;
        ((Integer) changedArg).getClass();
        // The second argument is only cast to Integer, which throws if it is null or of another
        // type. PlaylistManagerScreen always receives x0.s_2.K(1) as its mask, whatever the caller
        // passed.
        int changed = x0.s_2.K(1);
        // Arguments are passed in constructor order and must stay aligned with the
        // PlaylistManagerScreen parameter list.
        PlaylistScreensKt.PlaylistManagerScreen(this.actionA, this.actionB, this.actionC, this.actionD, this.callbackE, this.actionF, this.callbackG, this.actionH, this.actionI, this.callbackJ, this.enabled, this.actionK, this.viewModel, composer, changed);
        return s9.g0_2.a;
    }
}
