/*
 * Builds, once at class load, one ComposableLambda for each of the four DialogButtonContent
 * instances, so callers can share these objects instead of creating new lambdas on each
 * composition.
 */
package favorites;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class FavoriteComposableCache {
    public static final ComposableLambda dialogCancelComposable;
    public static final ComposableLambda dialogSaveComposable;
    public static final ComposableLambda dialogCancelAltComposable;
    public static final ComposableLambda dialogClearComposable;

    static {
        DialogButtonContent cancelButton = DialogButtonContent.cancelButton;
        // Each lambda has its own fixed group key; false creates it untracked, which suits a body
        // with no captured values that could change.
        dialogCancelComposable = ComposableLambdaKt.composableLambdaInstance(-938169489, false, cancelButton);
        DialogButtonContent saveButton = DialogButtonContent.saveButton;
        dialogSaveComposable = ComposableLambdaKt.composableLambdaInstance(-444535258, false, saveButton);
        DialogButtonContent secondaryCancelButton = DialogButtonContent.secondaryCancelButton;
        dialogCancelAltComposable = ComposableLambdaKt.composableLambdaInstance(-423614043, false, secondaryCancelButton);
        DialogButtonContent clearButton = DialogButtonContent.clearButton;
        dialogClearComposable = ComposableLambdaKt.composableLambdaInstance(70020188, false, clearButton);
    }
}
