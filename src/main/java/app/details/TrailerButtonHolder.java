package app.details;

/**
 * Wraps WatchTrailerButton.INSTANCE once, at class initialization, and shares that wrapper.
 */
public abstract class TrailerButtonHolder {
   public static final androidx.compose.runtime.internal.ComposableLambda trailerButtonLambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-229617686, false, WatchTrailerButton.INSTANCE);
}
