/*
 * Wraps openAnalysisReport as a one-argument Kotlin function bound to a fixed navigation
 * controller, so callers can pass it where a (SourceAnalysisTarget) -> Unit is expected. Every
 * variant runs the same steps: cast the argument, reject null, open the report on the stored
 * controller, and return Unit.
 */
package app.tasks;

import androidx.navigation.NavHostController;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import app.sourceanalysis.SourceAnalysisTarget;
import app.ui.AppHelpersKt;

public final class OpenAnalysisFunction extends FunctionReferenceImpl implements Function1 {
    /**
     * Picks a switch branch, but all six branches behave the same, so the value does not change
     * what a call does.
     */
    public final int variant;
    public final NavHostController navController;

    public OpenAnalysisFunction(NavHostController navHostController, int i) {
        // Passes arity 1 and the owner class, name and signature strings that the reference
        // reports about itself; the controller is kept in a field instead of being given as a
        // bound receiver.
        super(1, AppHelpersKt.class, "openAnalysis", "NavGraph$openAnalysis(Landroidx/navigation/NavHostController;Lcom/quavezo/player/data/analysis/SourceAnalysisTarget;)V", 0);
        this.variant = i;
        this.navController = navHostController;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                // A value that is not a SourceAnalysisTarget throws ClassCastException, and null
                // throws from checkNotNullParameter naming p0, before any navigation happens.
                SourceAnalysisTarget sourceAnalysisTarget = (SourceAnalysisTarget) obj;
                Intrinsics.checkNotNullParameter(sourceAnalysisTarget, "p0");
                AppHelpersKt.openAnalysisReport(this.navController, sourceAnalysisTarget);
                return Unit.INSTANCE;
            case 1:
                SourceAnalysisTarget sourceAnalysisTarget2 = (SourceAnalysisTarget) obj;
                Intrinsics.checkNotNullParameter(sourceAnalysisTarget2, "p0");
                AppHelpersKt.openAnalysisReport(this.navController, sourceAnalysisTarget2);
                return Unit.INSTANCE;
            case 2:
                SourceAnalysisTarget sourceAnalysisTarget3 = (SourceAnalysisTarget) obj;
                Intrinsics.checkNotNullParameter(sourceAnalysisTarget3, "p0");
                AppHelpersKt.openAnalysisReport(this.navController, sourceAnalysisTarget3);
                return Unit.INSTANCE;
            case 3:
                SourceAnalysisTarget sourceAnalysisTarget4 = (SourceAnalysisTarget) obj;
                Intrinsics.checkNotNullParameter(sourceAnalysisTarget4, "p0");
                AppHelpersKt.openAnalysisReport(this.navController, sourceAnalysisTarget4);
                return Unit.INSTANCE;
            case 4:
                SourceAnalysisTarget sourceAnalysisTarget5 = (SourceAnalysisTarget) obj;
                Intrinsics.checkNotNullParameter(sourceAnalysisTarget5, "p0");
                AppHelpersKt.openAnalysisReport(this.navController, sourceAnalysisTarget5);
                return Unit.INSTANCE;
            default:
                SourceAnalysisTarget sourceAnalysisTarget6 = (SourceAnalysisTarget) obj;
                Intrinsics.checkNotNullParameter(sourceAnalysisTarget6, "p0");
                AppHelpersKt.openAnalysisReport(this.navController, sourceAnalysisTarget6);
                return Unit.INSTANCE;
        }
    }
}
