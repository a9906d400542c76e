/*
 * Zero-argument callback for folder settings that either flips the folder's hidden flag (branch 0)
 * or removes its lock (any other branch), then records the matching action in the shared state.
 */
package favorites;

import com.quavezo.player.data.db.FavoriteFolderEntity;
import com.quavezo.player.feature.favorites.FavoriteSettingsViewModel;

public final class FavoriteVisibilityToggle implements kotlin.jvm.functions.Function0 {
  public final int branch;
  public final FavoriteSettingsViewModel model;
  public final FavoriteFolderEntity folder;
  public final androidx.compose.runtime.MutableState state;

  public FavoriteVisibilityToggle(FavoriteSettingsViewModel model, FavoriteFolderEntity folder, androidx.compose.runtime.MutableState state, int branch) {
    this.branch = branch;
    this.model = model;
    this.folder = folder;
    this.state = state;
  }

  @Override
  public Object invoke() {
    switch (branch) {
      case 0:
        FavoriteFolderEntity folder = this.folder;
        // The new hidden value is the inverse of the folder's current flag, so a hidden folder
        // becomes visible and a visible one becomes hidden.
        boolean hidden = !folder.getHidden();
        model.setHidden(folder, hidden);
        FavoriteAction action = FavoriteAction.VISIBILITY;
        state.setValue(action);
        break;
      default:
        model.setLocked(this.folder, false);
        action = FavoriteAction.PIN;
        state.setValue(action);
        break;
    }
    return kotlin.Unit.INSTANCE;
  }
}
