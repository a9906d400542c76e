package favorites;

import com.quavezo.player.data.db.FavoriteFolderEntity;

public final class FavoriteSelectAction implements fa.a_2 {
  public final int branch;
  public final FavoriteFolderEntity folder;
  public final x0.a1_2 folderState;
  public final x0.a1_2 selectedState;

  public FavoriteSelectAction(FavoriteFolderEntity folder, x0.a1_2 folderState, x0.a1_2 selectedState, int branch) {
    this.branch = branch;
    this.folder = folder;
    this.folderState = folderState;
    this.selectedState = selectedState;
  }

  @Override
  public Object a() {
    // Branch 0 clears the folder state and stores the folder as the selection; every other branch
    // keeps the folder and stores ACTION instead.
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
    return s9.g0_2.a;
  }
}
