package app.ui.playlist;

/**
 * Wrappers are built once when the class loads and shared by every caller.
 */
public abstract class ComposableSingletons {
    public static final f1.f_2 lambda0;
    public static final f1.f_2 lambda1;
    public static final f1.f_2 lambda2;
    public static final f1.f_2 lambda3;
    public static final f1.f_2 lambda4;
    public static final f1.f_2 lambda5;

    static {
        // Every wrapper gets its own distinct integer constant, passed through as-is.
        lambda0 = new f1.f_2(PlaceholderComposable.zeroLambda, false, -1095910784);
        new f1.f_2(PlaceholderComposable.oneLambda, false, 837874288);
        // lambda1 to lambda5 follow DialogButtonLambda kinds 0 to 4: Close, Done, Cancel, Done,
        // Cancel.
        lambda1 = new f1.f_2(DialogButtonLambda.zeroLambda, false, -1488973982);
        lambda2 = new f1.f_2(DialogButtonLambda.oneLambda, false, 1462987028);
        lambda3 = new f1.f_2(DialogButtonLambda.twoLambda, false, -904889717);
        lambda4 = new f1.f_2(DialogButtonLambda.threeLambda, false, 1915721441);
        lambda5 = new f1.f_2(DialogButtonLambda.fourLambda, false, 1042480650);
    }
}
