/*
 * Zero-argument callback used by a folder settings screen, where branch picks one of two actions
 * on the same folder. Branch 0 clears the folder and any other value turns on its lock. Both paths
 * then reset inputState to null, record which action ran in actionState, and show a toast.
 */
package favorites;

import app.favorite.ToastManager;
import com.quavezo.player.data.db.FavoriteFolderEntity;
import com.quavezo.player.feature.favorites.FavoriteSettingsViewModel;

public final class FavoriteClearOrPin implements kotlin.jvm.functions.Function0 {
  public final int branch;
  public final FavoriteSettingsViewModel model;
  public final FavoriteFolderEntity folder;
  public final androidx.compose.runtime.MutableState inputState;
  public final androidx.compose.runtime.MutableState actionState;

  public FavoriteClearOrPin(FavoriteSettingsViewModel model, FavoriteFolderEntity folder, androidx.compose.runtime.MutableState inputState, androidx.compose.runtime.MutableState actionState, int branch) {
    this.branch = branch;
    this.model = model;
    this.folder = folder;
    this.inputState = inputState;
    this.actionState = actionState;
  }

  @Override
  public Object invoke() {
    // Any branch other than 0 takes the lock path, so an unexpected value still locks the folder
    // rather than doing nothing.
    switch (branch) {
      case 0:
        model.clear(folder);
        inputState.setValue(null);
        FavoriteAction action = FavoriteAction.CLEAR;
        actionState.setValue(action);
        ToastManager.show$default(ToastManager.INSTANCE, "Folder cleared", null, 6);
        break;
      default:
        model.setLocked(folder, true);
        inputState.setValue(null);
        action = FavoriteAction.PIN;
        actionState.setValue(action);
        ToastManager.INSTANCE.showSuccess("PIN enabled");
        break;
    }
    return kotlin.Unit.INSTANCE;
  }
}
