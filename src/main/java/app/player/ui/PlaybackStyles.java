package app.player.ui;

/**
 * Both styles are built once in the static initializer and never reassigned.
 */
public abstract class PlaybackStyles {
    public static final f1.f_2 primaryStyle;
    public static final f1.f_2 secondaryStyle;

    static {
        PlaceholderLambda nothing = PlaceholderLambda.nothing;
        primaryStyle = new f1.f_2(nothing, false, 573963383);
        PlaceholderLambda alternate = PlaceholderLambda.alternate;
        secondaryStyle = new f1.f_2(alternate, false, 1698033454);
    }
}
