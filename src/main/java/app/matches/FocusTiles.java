/*
 * Wraps the two shared focus-tile content functions in composable lambdas, each under its own
 * fixed key, for use as tile bodies.
 */
package app.matches;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class FocusTiles {
    public static final ComposableLambda contentTile = ComposableLambdaKt.composableLambdaInstance(-121962526, false, FocusTileLambda.contentInstance);

    public static final ComposableLambda retryTile = ComposableLambdaKt.composableLambdaInstance(2065894940, false, FocusTileLambda.retryInstance);
}
