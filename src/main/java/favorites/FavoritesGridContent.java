package favorites;

import com.quavezo.player.feature.favorites.FavoritesViewModel;

import app.parental.ListItemAccessor;
import app.parental.SwitchFunction;
import app.sync3.SyncMapper;

import java.util.List;

/**
 * Fills the LazyVerticalGrid with one cell per favorite.
 */
public final class FavoritesGridContent implements fa.c_2 {
   public final x0.a1_2 itemsState;
   public final boolean focusFirst;
   public final PlaybackError kind;
   public final int slot;
   public final x0.a1_2 focusedKey;
   public final FavoritesViewModel viewModel;
   public final fa.c_2 onOpenMovie;
   public final fa.c_2 onOpenSeries;
   public final fa.e_2 onPlayLive;

   public FavoritesGridContent(x0.a1_2 itemsState, boolean focusFirst, PlaybackError kind, int slot, x0.a1_2 focusedKey, FavoritesViewModel viewModel, fa.c_2 onOpenMovie, fa.c_2 onOpenSeries, fa.e_2 onPlayLive) {
      this.itemsState = itemsState;
      this.focusFirst = focusFirst;
      this.kind = kind;
      this.slot = slot;
      this.focusedKey = focusedKey;
      this.viewModel = viewModel;
      this.onOpenMovie = onOpenMovie;
      this.onOpenSeries = onOpenSeries;
      this.onPlayLive = onPlayLive;
   }

   @Override
   public final Object h(Object scopeArg) {
      b0.j_2 scope = (b0.j_2) scopeArg;
      ga.m_2.f(scope, "$this$LazyVerticalGrid");
      x0.a1_2 itemsState = this.itemsState;
      // The list is read once, so the size, keys, content types and cell content all come from the
      // same snapshot. A later change to itemsState cannot make them disagree.
      List items = (List) itemsState.getValue();
      SyncMapper keyMapper = new SyncMapper(1);
      int size = items.size();
      SwitchFunction keyFactory = new SwitchFunction(keyMapper, 17, items);
      ListItemAccessor contentType = new ListItemAccessor(13, items);
      FavoriteItemContent content = new FavoriteItemContent(items, this.focusFirst, this.kind, this.slot, this.focusedKey, this.viewModel, this.onOpenMovie, this.onOpenSeries, itemsState, this.onPlayLive);
      // size is taken from the snapshot, so any index the grid asks for falls within items.
      scope.p(size, keyFactory, contentType, new f1.f_2(content, true, -1942245546));
      return s9.g0_2.a;
   }
}
