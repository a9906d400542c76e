package app.player.ui;

/**
 * Both styles are created once at class load and never reassigned.
 */
public abstract class ControlStyles {
    public static final f1.f_2 primaryStyle;
    public static final f1.f_2 secondaryStyle;

    static {
        PlaceholderLambda lambda = PlaceholderLambda.control;
        primaryStyle = new f1.f_2(lambda, false, 987804372);
        PlaceholderLambda alternate = PlaceholderLambda.controlAlternate;
        secondaryStyle = new f1.f_2(alternate, false, -1366473603);
    }
}
