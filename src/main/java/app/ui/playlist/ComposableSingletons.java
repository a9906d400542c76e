package app.ui.playlist;

/**
 * Wrappers are built once when the class loads and shared by every caller.
 */
public abstract class ComposableSingletons {
    public static final androidx.compose.runtime.internal.ComposableLambda lambda0;
    public static final androidx.compose.runtime.internal.ComposableLambda lambda1;
    public static final androidx.compose.runtime.internal.ComposableLambda lambda2;
    public static final androidx.compose.runtime.internal.ComposableLambda lambda3;
    public static final androidx.compose.runtime.internal.ComposableLambda lambda4;
    public static final androidx.compose.runtime.internal.ComposableLambda lambda5;

    static {
        // Every wrapper gets its own distinct integer constant, passed through as-is.
        lambda0 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1095910784, false, PlaceholderComposable.zeroLambda);
        androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(837874288, false, PlaceholderComposable.oneLambda);
        // lambda1 to lambda5 follow DialogButtonLambda kinds 0 to 4: Close, Done, Cancel, Done,
        // Cancel.
        lambda1 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1488973982, false, DialogButtonLambda.zeroLambda);
        lambda2 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1462987028, false, DialogButtonLambda.oneLambda);
        lambda3 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-904889717, false, DialogButtonLambda.twoLambda);
        lambda4 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1915721441, false, DialogButtonLambda.threeLambda);
        lambda5 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1042480650, false, DialogButtonLambda.fourLambda);
    }
}
