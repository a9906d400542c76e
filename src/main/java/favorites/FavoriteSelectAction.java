/*
 * Zero-argument callback that moves the selection between two screen states for one folder.
 */
package favorites;

import com.quavezo.player.data.db.FavoriteFolderEntity;

public final class FavoriteSelectAction implements kotlin.jvm.functions.Function0 {
  public final int branch;
  public final FavoriteFolderEntity folder;
  public final androidx.compose.runtime.MutableState folderState;
  public final androidx.compose.runtime.MutableState selectedState;

  public FavoriteSelectAction(FavoriteFolderEntity folder, androidx.compose.runtime.MutableState folderState, androidx.compose.runtime.MutableState selectedState, int branch) {
    this.branch = branch;
    this.folder = folder;
    this.folderState = folderState;
    this.selectedState = selectedState;
  }

  @Override
  public Object invoke() {
    // Branch 0 clears folderState and puts this folder in selectedState. Any other branch keeps
    // this folder in folderState and sets selectedState to the ACTION menu type instead, so the
    // two states hold different kinds of values depending on the branch.
    switch (branch) {
      case 0:
        folderState.setValue(null);
        selectedState.setValue(folder);
        break;
      default:
        folderState.setValue(folder);
        ActionType type = ActionType.ACTION;
        selectedState.setValue(type);
        break;
    }
    return kotlin.Unit.INSTANCE;
  }
}
