/*
 * Zero-argument callback whose branch selects a navigation step across three shared screen states.
 * Branches 0, 1 and 2 switch visibilityState to the LIVE, MOVIE or SERIES mode and open the folder
 * menu, while any other branch backs out one level.
 */
package favorites;

import com.quavezo.player.data.db.FavoriteFolderEntity;

public final class FavoriteFilterReset implements kotlin.jvm.functions.Function0 {
  public final int branch;
  public final androidx.compose.runtime.MutableState visibilityState;
  public final androidx.compose.runtime.MutableState folderState;
  public final androidx.compose.runtime.MutableState menuState;

  public FavoriteFilterReset(androidx.compose.runtime.MutableState visibilityState, androidx.compose.runtime.MutableState folderState, androidx.compose.runtime.MutableState menuState, int branch) {
    this.branch = branch;
    this.visibilityState = visibilityState;
    this.folderState = folderState;
    this.menuState = menuState;
  }

  @Override
  public Object invoke() {
    CacheKeyFactory mode;
    ActionType type;
    // For branches 0 to 2, the folder selection is cleared only when the mode actually changes:
    // with LIVE already current, branch 0 keeps the selected folder, while branch 1 clears it
    // before switching to MOVIE.
    switch (branch) {
      case 0:
        CacheKeyFactory value = (CacheKeyFactory) visibilityState.getValue();
        mode = CacheKeyFactory.LIVE;
        if (value != mode) {
          folderState.setValue(null);
        }
        // The mode is written after the comparison, because setting it first would make the check
        // always see a match and never clear the folder.
        visibilityState.setValue(mode);
        type = ActionType.FOLDER;
        menuState.setValue(type);
        break;
      case 1:
        value = (CacheKeyFactory) visibilityState.getValue();
        mode = CacheKeyFactory.MOVIE;
        if (value != mode) {
          folderState.setValue(null);
        }
        visibilityState.setValue(mode);
        type = ActionType.FOLDER;
        menuState.setValue(type);
        break;
      case 2:
        value = (CacheKeyFactory) visibilityState.getValue();
        mode = CacheKeyFactory.SERIES;
        if (value != mode) {
          folderState.setValue(null);
        }
        visibilityState.setValue(mode);
        type = ActionType.FOLDER;
        menuState.setValue(type);
        break;
      default:
        // Closes only the innermost open level.
        if (((Boolean) visibilityState.getValue()).booleanValue()) {
          visibilityState.setValue(Boolean.FALSE);
        } else if (((FavoriteFolderEntity) folderState.getValue()) != null) {
          folderState.setValue(null);
        } else if (((CacheKeyFactory) menuState.getValue()) != null) {
          menuState.setValue(null);
        }
        break;
    }
    return kotlin.Unit.INSTANCE;
  }
}
