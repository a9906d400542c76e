package app.parental;

import app.composable.ComposableLambda;

/**
 * Wrappers are created once at class load and shared. Each has its own fixed key.
 */
public abstract class ButtonContentLambdas {
    public static final ComposableLambda backButtonLambda;
    public static final ComposableLambda secondRetryButtonLambda;
    public static final ComposableLambda retryButtonLambda;

    static {
        retryButtonLambda = new ComposableLambda(ButtonContentLambda.retryButtonContent, false, 1336231099);
        backButtonLambda = new ComposableLambda(ButtonContentLambda.backButtonContent, false, 542766803);
        secondRetryButtonLambda = new ComposableLambda(ButtonContentLambda.secondRetryButtonContent, false, -2075290058);
    }
}
