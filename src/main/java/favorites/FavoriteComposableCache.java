package favorites;

/**
 * Built once when the class loads, each holder wraps one shared DialogButtonContent. The cancel
 * and alternate cancel entries show the same text but stay separate objects.
 */
public abstract class FavoriteComposableCache {
    public static final f1.f_2 dialogCancelComposable;
    public static final f1.f_2 dialogSaveComposable;
    public static final f1.f_2 dialogCancelAltComposable;
    public static final f1.f_2 dialogClearComposable;

    static {
        DialogButtonContent cancelButton = DialogButtonContent.cancelButton;
        dialogCancelComposable = new f1.f_2(cancelButton, false, -938169489);
        DialogButtonContent saveButton = DialogButtonContent.saveButton;
        dialogSaveComposable = new f1.f_2(saveButton, false, -444535258);
        DialogButtonContent secondaryCancelButton = DialogButtonContent.secondaryCancelButton;
        dialogCancelAltComposable = new f1.f_2(secondaryCancelButton, false, -423614043);
        DialogButtonContent clearButton = DialogButtonContent.clearButton;
        dialogClearComposable = new f1.f_2(clearButton, false, 70020188);
    }
}
