package app.parental;

public abstract class PinLambdas {
    public static final f1.f_2 pinPadLambda;

    static {
        ButtonContentLambda lambda = ButtonContentLambda.containsAll;
        // Created once when the class loads and shared by every use.
        pinPadLambda = new f1.f_2(lambda, false, -753324436);
    }
}
