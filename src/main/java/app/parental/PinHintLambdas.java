/*
 * Exposes the Manage button content as a single ComposableLambda with a fixed key.
 */
package app.parental;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class PinHintLambdas {
    public static final ComposableLambda manageButtonLambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1719493591, false, ButtonContentLambda.manageButtonContent);
}
