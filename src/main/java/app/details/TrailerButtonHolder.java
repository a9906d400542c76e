package app.details;

/**
 * Wraps WatchTrailerButton.INSTANCE once, at class initialization, and shares that wrapper.
 */
public abstract class TrailerButtonHolder {
   public static final f1.f_2 trailerButtonLambda = new f1.f_2(WatchTrailerButton.INSTANCE, false, -229617686);
}
