package favorites;

import app.favorite.ToastManager;
import com.quavezo.player.data.db.FavoriteFolderEntity;
import com.quavezo.player.feature.favorites.FavoriteSettingsViewModel;

public final class FavoriteRenameOrPin implements fa.c_2 {
  public final int branch;
  public final FavoriteSettingsViewModel model;
  public final FavoriteFolderEntity folder;
  public final x0.a1_2 inputState;
  public final x0.a1_2 actionState;

  public FavoriteRenameOrPin(FavoriteSettingsViewModel model, FavoriteFolderEntity folder, x0.a1_2 inputState, x0.a1_2 actionState, int branch) {
    this.branch = branch;
    this.model = model;
    this.folder = folder;
    this.inputState = inputState;
    this.actionState = actionState;
  }

  @Override
  public Object h(Object value) {
    // Branch 0 renames the folder to the entered text; any other branch treats the text as a PIN
    // and locks the folder with it.
    switch (branch) {
      case 0:
        String string = (String) value;
        // Null input fails here, before the model is touched.
        ga.m_2.f(string, "value");
        model.rename(folder, string);
        // Input is reset before the action is recorded, in both branches.
        inputState.setValue(null);
        FavoriteAction action = FavoriteAction.RENAME;
        actionState.setValue(action);
        ToastManager.INSTANCE.showSuccess("Folder renamed");
        break;
      default:
        string = (String) value;
        ga.m_2.f(string, "pin");
        model.setPinAndLock(folder, string);
        inputState.setValue(null);
        action = FavoriteAction.PIN;
        actionState.setValue(action);
        ToastManager.INSTANCE.showSuccess("PIN enabled");
        break;
    }
    return s9.g0_2.a;
  }
}
