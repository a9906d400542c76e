package app.series;

/**
 * Two shared style holders, primary and secondary, built once at class load.
 */
public abstract class ThemeTextStyles {
    public static final f1.f_2 defaultTextStyle = new f1.f_2(RetryButtonContent.PRIMARY, false, -1647577714);
    public static final f1.f_2 accentTextStyle = new f1.f_2(RetryButtonContent.SECONDARY, false, -1818066314);
}
