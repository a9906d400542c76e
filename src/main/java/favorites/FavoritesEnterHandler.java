package favorites;

import com.quavezo.player.data.db.FavoriteFolderEntity;
import com.quavezo.player.feature.favorites.FavoritesViewModel;

public final class FavoritesEnterHandler extends ga.k_2 implements fa.c_2 {
  public final FavoritesViewModel model;
  public final x0.a1_2 selectedState;
  public final x0.a1_2 pendingState;

  public FavoritesEnterHandler(FavoritesViewModel model, x0.a1_2 selectedState, x0.a1_2 pendingState) {
    super(1, ga.l_2.class, "enter", "FavoritesScreen$enter(Lcom/quavezo/player/feature/favorites/FavoritesViewModel;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Lcom/quavezo/player/data/db/FavoriteFolderEntity;)V", 0);
    this.model = model;
    this.selectedState = selectedState;
    this.pendingState = pendingState;
  }

  @Override
  public Object h(Object value) {
    FavoriteFolderEntity entity = (FavoriteFolderEntity) value;
    ga.m_2.f(entity, "p0");
    // A locked folder that is not unlocked yet is held as pending instead of being entered.
    if (entity.getLocked()) {
      String kind = entity.getKind();
      int slot = entity.getSlot();
      // Unlock state is looked up by kind and slot, not by the entity itself.
      if (!model.isFolderUnlocked(kind, slot)) {
        pendingState.setValue(entity);
      } else {
        selectedState.setValue(entity);
      }
    } else {
      // Unlocked folders are entered directly, with no unlock lookup.
      selectedState.setValue(entity);
    }
    return s9.g0_2.a;
  }
}
