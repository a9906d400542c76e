/*
 * Zero-argument callback that writes its captured folder into a single shared state.
 */
package favorites;

import com.quavezo.player.data.db.FavoriteFolderEntity;

public final class FavoriteValueAction implements kotlin.jvm.functions.Function0 {
  public final int branch;
  public final FavoriteFolderEntity folder;
  public final androidx.compose.runtime.MutableState state;

  public FavoriteValueAction(FavoriteFolderEntity folder, androidx.compose.runtime.MutableState state, int branch) {
    this.branch = branch;
    this.folder = folder;
    this.state = state;
  }

  @Override
  public Object invoke() {
    // Both branches store the same folder, so the branch value does not change the outcome, and
    // the result is always Unit.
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
    return kotlin.Unit.INSTANCE;
  }
}
