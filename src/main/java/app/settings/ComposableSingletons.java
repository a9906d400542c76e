/*
 * Ten composable wrappers, built once when the class is loaded and then shared by every caller.
 * Eight wrap the static row and button blocks from VpnActionRows. Two wrap the two text actions
 * from TransferCodeActions. Because the wrappers are static and final, using them in a composition
 * reuses the same objects on every pass.
 */
package app.settings;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ComposableSingletons {
    /**
     * Each field is assigned exactly once, in the static block below, so it is non-null before any
     * caller can reach it.
     */
    public static final ComposableLambda backButtonLambda;
    public static final ComposableLambda vpnOffRowLambda;
    public static final ComposableLambda viewLogRowLambda;
    public static final ComposableLambda noButtonLambda;
    public static final ComposableLambda yesButtonLambda;
    public static final ComposableLambda reviewCodeLambda;
    public static final ComposableLambda cancelButtonLambda;
    public static final ComposableLambda transferCodeLambda;
    public static final ComposableLambda transferRowLambda;
    public static final ComposableLambda closeButtonLambda;

    static {
        // Each call pairs a fixed int key, which identifies the lambda to the Compose runtime,
        // with a block that is already a shared static object. False marks the wrapper as
        // untracked, which fits here because the block never changes.
        backButtonLambda = ComposableLambdaKt.composableLambdaInstance(905929392, false, VpnActionRows.backButton);
        vpnOffRowLambda = ComposableLambdaKt.composableLambdaInstance(-708113474, false, VpnActionRows.vpnOffRow);
        viewLogRowLambda = ComposableLambdaKt.composableLambdaInstance(-1737792733, false, VpnActionRows.viewLogRow);
        noButtonLambda = ComposableLambdaKt.composableLambdaInstance(-2056853912, false, VpnActionRows.noButton);
        yesButtonLambda = ComposableLambdaKt.composableLambdaInstance(68291679, false, VpnActionRows.yesButton);
        // This entry and the transferCodeLambda entry are the only two that wrap
        // TransferCodeActions instances; all the others wrap VpnActionRows blocks.
        reviewCodeLambda = ComposableLambdaKt.composableLambdaInstance(-1291026632, false, TransferCodeActions.reviewCodeAction);
        cancelButtonLambda = ComposableLambdaKt.composableLambdaInstance(-1662196418, false, VpnActionRows.cancelButton);
        transferCodeLambda = ComposableLambdaKt.composableLambdaInstance(-1040925353, false, TransferCodeActions.transferCodeAction);
        transferRowLambda = ComposableLambdaKt.composableLambdaInstance(947585448, false, VpnActionRows.transferRow);
        closeButtonLambda = ComposableLambdaKt.composableLambdaInstance(-231738047, false, VpnActionRows.closeButton);
    }
}
