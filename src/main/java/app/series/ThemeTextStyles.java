/*
 * Holds two shared composable lambdas created once when the class loads, each wrapping a
 * RetryButtonContent value under its own fixed key, with tracking off.
 */
package app.series;

public abstract class ThemeTextStyles {
    public static final androidx.compose.runtime.internal.ComposableLambda defaultTextStyle = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1647577714, false, RetryButtonContent.PRIMARY);
    public static final androidx.compose.runtime.internal.ComposableLambda accentTextStyle = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1818066314, false, RetryButtonContent.SECONDARY);
}
