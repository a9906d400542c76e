package favorites;

import com.quavezo.player.data.db.FavoriteFolderEntity;

public final class FavoriteFilterReset implements fa.a_2 {
  public final int branch;
  public final x0.a1_2 visibilityState;
  public final x0.a1_2 folderState;
  public final x0.a1_2 menuState;

  public FavoriteFilterReset(x0.a1_2 visibilityState, x0.a1_2 folderState, x0.a1_2 menuState, int branch) {
    this.branch = branch;
    this.visibilityState = visibilityState;
    this.folderState = folderState;
    this.menuState = menuState;
  }

  @Override
  public Object a() {
    CacheKeyFactory mode;
    ActionType type;
    // Branches 0 to 2 switch the content mode to LIVE, MOVIE or SERIES and open the folder menu.
    switch (branch) {
      case 0:
        CacheKeyFactory value = (CacheKeyFactory) visibilityState.getValue();
        mode = CacheKeyFactory.LIVE;
        // The open folder belongs to the old mode, so it is dropped only when the mode actually
        // changes; reselecting the same mode keeps it.
        if (value != mode) {
          folderState.setValue(null);
        }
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
    return s9.g0_2.a;
  }
}
