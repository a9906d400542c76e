/*
 * Callback invoked with a folder the user chose to open. It routes the folder straight into
 * selectedState, or, when the folder is locked and not yet unlocked, into pendingState instead.
 */
package favorites;

import com.quavezo.player.data.db.FavoriteFolderEntity;
import com.quavezo.player.feature.favorites.FavoritesViewModel;

public final class FavoritesEnterHandler extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function1 {
  public final FavoritesViewModel model;
  public final androidx.compose.runtime.MutableState selectedState;
  public final androidx.compose.runtime.MutableState pendingState;

  public FavoritesEnterHandler(FavoritesViewModel model, androidx.compose.runtime.MutableState selectedState, androidx.compose.runtime.MutableState pendingState) {
    // Describes the wrapped function to Kotlin reflection as a one-argument function named enter,
    // whose signature takes the view model, the two states and a folder.
    super(1, kotlin.jvm.internal.Intrinsics.Kotlin.class, "enter", "FavoritesScreen$enter(Lcom/quavezo/player/feature/favorites/FavoritesViewModel;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Lcom/quavezo/player/data/db/FavoriteFolderEntity;)V", 0);
    this.model = model;
    this.selectedState = selectedState;
    this.pendingState = pendingState;
  }

  @Override
  public Object invoke(Object value) {
    FavoriteFolderEntity entity = (FavoriteFolderEntity) value;
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(entity, "p0");
    // A locked folder that is not unlocked yet is held as pending instead of being entered.
    if (entity.getLocked()) {
      String kind = entity.getKind();
      int slot = entity.getSlot();
      // The model is asked whether the folder is unlocked using only the folder's kind and slot.
      if (!model.isFolderUnlocked(kind, slot)) {
        pendingState.setValue(entity);
      } else {
        selectedState.setValue(entity);
      }
    } else {
      selectedState.setValue(entity);
    }
    return kotlin.Unit.INSTANCE;
  }
}
