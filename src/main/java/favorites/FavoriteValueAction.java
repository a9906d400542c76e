package favorites;

import com.quavezo.player.data.db.FavoriteFolderEntity;

public final class FavoriteValueAction implements fa.a_2 {
  public final int branch;
  public final FavoriteFolderEntity folder;
  public final x0.a1_2 state;

  public FavoriteValueAction(FavoriteFolderEntity folder, x0.a1_2 state, int branch) {
    this.branch = branch;
    this.folder = folder;
    this.state = state;
  }

  @Override
  public Object a() {
    // Both branches store the same folder into the state, so the branch value does not change the
    // effect.
    switch (branch) {
      case 0:
        FavoriteFolderEntity folder = this.folder;
        state.setValue(folder);
        break;
      default:
        folder = this.folder;
        state.setValue(folder);
        break;
    }
    return s9.g0_2.a;
  }
}
