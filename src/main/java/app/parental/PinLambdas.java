/*
 * Holds a single composable lambda that is created once in the static initializer. It wraps
 * ButtonContentLambda.setPinButtonContent under a fixed key, with tracking turned off.
 */
package app.parental;

public abstract class PinLambdas {
    public static final androidx.compose.runtime.internal.ComposableLambda pinPadLambda;

    static {
        ButtonContentLambda lambda = ButtonContentLambda.setPinButtonContent;
        pinPadLambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-753324436, false, lambda);
    }
}
