package favorites;

/**
 * Built once when the class loads, each holder wraps one shared DialogButtonContent. The cancel
 * and alternate cancel entries show the same text but stay separate objects.
 */
public abstract class FavoriteComposableCache {
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl dialogCancelComposable;
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl dialogSaveComposable;
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl dialogCancelAltComposable;
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl dialogClearComposable;

    static {
        DialogButtonContent cancelButton = DialogButtonContent.cancelButton;
        dialogCancelComposable = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-938169489, false, cancelButton);
        DialogButtonContent saveButton = DialogButtonContent.saveButton;
        dialogSaveComposable = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-444535258, false, saveButton);
        DialogButtonContent secondaryCancelButton = DialogButtonContent.secondaryCancelButton;
        dialogCancelAltComposable = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-423614043, false, secondaryCancelButton);
        DialogButtonContent clearButton = DialogButtonContent.clearButton;
        dialogClearComposable = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(70020188, false, clearButton);
    }
}
