/*
 * Wraps the Retry, Back and second Retry button contents as ComposableLambda singletons, each with
 * its own fixed key, so every composition receives the same lambda instances.
 */
package app.parental;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class ButtonContentLambdas {
    public static final ComposableLambda backButtonLambda;
    public static final ComposableLambda secondRetryButtonLambda;
    public static final ComposableLambda retryButtonLambda;

    static {
        retryButtonLambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1336231099, false, ButtonContentLambda.retryButtonContent);
        backButtonLambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(542766803, false, ButtonContentLambda.backButtonContent);
        secondRetryButtonLambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-2075290058, false, ButtonContentLambda.secondRetryButtonContent);
    }
}
