/*
 * One-argument callback that takes text typed for a folder. Branch 0 treats the text as a new name
 * and renames the folder, while any other branch treats it as a PIN, sets it and locks the folder.
 * Both paths then clear inputState, store the matching action in actionState and show a success
 * toast.
 */
package favorites;

import app.favorite.ToastManager;
import com.quavezo.player.data.db.FavoriteFolderEntity;
import com.quavezo.player.feature.favorites.FavoriteSettingsViewModel;

public final class FavoriteRenameOrPin implements kotlin.jvm.functions.Function1 {
  public final int branch;
  public final FavoriteSettingsViewModel model;
  public final FavoriteFolderEntity folder;
  public final androidx.compose.runtime.MutableState inputState;
  public final androidx.compose.runtime.MutableState actionState;

  public FavoriteRenameOrPin(FavoriteSettingsViewModel model, FavoriteFolderEntity folder, androidx.compose.runtime.MutableState inputState, androidx.compose.runtime.MutableState actionState, int branch) {
    this.branch = branch;
    this.model = model;
    this.folder = folder;
    this.inputState = inputState;
    this.actionState = actionState;
  }

  @Override
  public Object invoke(Object value) {
    switch (branch) {
      case 0:
        String string = (String) value;
        // Fails with a null-argument error naming the parameter when no text is passed, before the
        // model is touched.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(string, "value");
        model.rename(folder, string);
        inputState.setValue(null);
        FavoriteAction action = FavoriteAction.RENAME;
        actionState.setValue(action);
        ToastManager.INSTANCE.showSuccess("Folder renamed");
        break;
      default:
        string = (String) value;
        // The parameter name reported for a null value differs by branch: value for the rename
        // path, pin for the PIN path.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(string, "pin");
        model.setPinAndLock(folder, string);
        inputState.setValue(null);
        action = FavoriteAction.PIN;
        actionState.setValue(action);
        ToastManager.INSTANCE.showSuccess("PIN enabled");
        break;
    }
    return kotlin.Unit.INSTANCE;
  }
}
