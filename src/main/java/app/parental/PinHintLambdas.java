package app.parental;

import app.composable.ComposableLambda;

public abstract class PinHintLambdas {
    /**
     * Created once at class load and shared.
     */
    public static final ComposableLambda manageButtonLambda = new ComposableLambda(ButtonContentLambda.manageButtonContent, false, -1719493591);
}
