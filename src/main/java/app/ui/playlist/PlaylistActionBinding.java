/*
 * Adapts the playlist manager screen to a composable lambda that takes a composer and a mask.
 * Eleven callbacks, an enabled flag and the view model are captured at construction. Each invoke
 * forwards them unchanged, with the composer, to PlaylistScreensKt.PlaylistManagerScreen. The
 * object holds no mutable state, so every invoke passes the same captured values.
 */
package app.ui.playlist;

import com.quavezo.player.feature.playlist.PlaylistManagerViewModel;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * Composable content lambda that renders the playlist manager screen.
 */
public final class PlaylistActionBinding implements kotlin.jvm.functions.Function2 {
    /**
     * Eight Function0 actions and three Function2 callbacks are stored; the screen receives them
     * in the order given in the call below.
     */
    public final kotlin.jvm.functions.Function0 actionA;
    public final kotlin.jvm.functions.Function0 actionB;
    public final kotlin.jvm.functions.Function0 actionC;
    public final kotlin.jvm.functions.Function0 actionD;
    public final kotlin.jvm.functions.Function2 callbackE;
    public final kotlin.jvm.functions.Function0 actionF;
    public final kotlin.jvm.functions.Function2 callbackG;
    public final kotlin.jvm.functions.Function0 actionH;
    public final kotlin.jvm.functions.Function0 actionI;
    public final kotlin.jvm.functions.Function2 callbackJ;
    /**
     * Forwarded to the screen as the argument that follows callbackJ.
     */
    public final boolean enabled;
    public final kotlin.jvm.functions.Function0 actionK;
    public final PlaylistManagerViewModel viewModel;

    public PlaylistActionBinding(kotlin.jvm.functions.Function0 actionA,
                                 kotlin.jvm.functions.Function0 actionB,
                                 kotlin.jvm.functions.Function0 actionC,
                                 kotlin.jvm.functions.Function0 actionD,
                                 kotlin.jvm.functions.Function2 callbackE,
                                 kotlin.jvm.functions.Function0 actionF,
                                 kotlin.jvm.functions.Function2 callbackG,
                                 kotlin.jvm.functions.Function0 actionH,
                                 kotlin.jvm.functions.Function0 actionI,
                                 kotlin.jvm.functions.Function2 callbackJ,
                                 boolean enabled,
                                 kotlin.jvm.functions.Function0 actionK,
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
    public final Object invoke(Object composerArg, Object changedArg) {
        // A composer of any other type throws ClassCastException.
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // The second argument is only cast to Integer, which throws if it is null or of another
        // type. PlaylistManagerScreen always receives androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1) as its mask, whatever the caller
        // passed.
        int changed = RecomposeScopeImplKt.updateChangedFlags(1);
        // Argument order: ten callbacks, then enabled, actionK and the view model, followed by the
        // composer, the derived mask and a final 0.
        PlaylistScreensKt.PlaylistManagerScreen(this.actionA, this.actionB, this.actionC, this.actionD, this.callbackE, this.actionF, this.callbackG, this.actionH, this.actionI, this.callbackJ, this.enabled, this.actionK, this.viewModel, composer, changed, 0);
        // Returns the unit value once the screen call completes.
        return kotlin.Unit.INSTANCE;
    }
}
