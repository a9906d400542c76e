package favorites;

import app.favorite.ToastManager;
import com.quavezo.player.data.db.FavoriteFolderEntity;
import com.quavezo.player.feature.favorites.FavoriteSettingsViewModel;

public final class FavoriteClearOrPin implements fa.a_2 {
  public final int branch;
  public final FavoriteSettingsViewModel model;
  public final FavoriteFolderEntity folder;
  public final x0.a1_2 inputState;
  public final x0.a1_2 actionState;

  public FavoriteClearOrPin(FavoriteSettingsViewModel model, FavoriteFolderEntity folder, x0.a1_2 inputState, x0.a1_2 actionState, int branch) {
    this.branch = branch;
    this.model = model;
    this.folder = folder;
    this.inputState = inputState;
    this.actionState = actionState;
  }

  @Override
  public Object a() {
    // Branch 0 clears the folder's contents; any other branch only sets the locked flag and takes
    // no PIN.
    switch (branch) {
      case 0:
        model.clear(folder);
        // Both branches reset the input state and record the action, so the screen reflects the
        // change.
        inputState.setValue(null);
        FavoriteAction action = FavoriteAction.CLEAR;
        actionState.setValue(action);
        ToastManager.show(ToastManager.INSTANCE, "Folder cleared", null, 6);
        break;
      default:
        model.setLocked(folder, true);
        inputState.setValue(null);
        action = FavoriteAction.PIN;
        actionState.setValue(action);
        ToastManager.INSTANCE.showSuccess("PIN enabled");
        break;
    }
    return s9.g0_2.a;
  }
}
