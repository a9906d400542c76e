/*
 * Holds one composable lambda, created once when the class loads, that draws WatchTrailerButton's
 * content under a fixed key.
 */
package app.details;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class TrailerButtonHolder {
   public static final ComposableLambda trailerButtonLambda = ComposableLambdaKt.composableLambdaInstance(-229617686, false, WatchTrailerButton.INSTANCE);
}
