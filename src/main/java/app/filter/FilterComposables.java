/*
 * Holds one composable lambda, built once at class load, that runs FocusTileLambda's back-arrow
 * content.
 */
package app.filter;

public abstract class FilterComposables {
    public static final androidx.compose.runtime.internal.ComposableLambda filterLambda;

    static {
        filterLambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(516900243, false, FocusTileLambda.instance);
    }
}
