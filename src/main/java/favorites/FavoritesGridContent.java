/*
 * Fills a lazy vertical grid with the favourite cards. It reads the item list from itemsState
 * once, then registers that many items with a key factory, a content-type function and a
 * FavoriteItemContent cell built over the same list. All other fields are handed on to each cell,
 * and itemsState itself goes along so live playback can read the list at click time.
 */
package favorites;

import com.quavezo.player.feature.favorites.FavoritesViewModel;

import app.parental.ListItemAccessor;
import app.parental.SwitchFunction;
import app.sync3.SyncMapper;

import java.util.List;
import androidx.compose.foundation.lazy.grid.LazyGridScope;

public final class FavoritesGridContent implements kotlin.jvm.functions.Function1 {
   public final androidx.compose.runtime.MutableState itemsState;
   public final boolean focusFirst;
   public final CacheKeyFactory kind;
   public final int slot;
   public final androidx.compose.runtime.MutableState focusedKey;
   public final FavoritesViewModel viewModel;
   public final kotlin.jvm.functions.Function1 onOpenMovie;
   public final kotlin.jvm.functions.Function1 onOpenSeries;
   public final kotlin.jvm.functions.Function2 onPlayLive;

   public FavoritesGridContent(androidx.compose.runtime.MutableState itemsState, boolean focusFirst, CacheKeyFactory kind, int slot, androidx.compose.runtime.MutableState focusedKey, FavoritesViewModel viewModel, kotlin.jvm.functions.Function1 onOpenMovie, kotlin.jvm.functions.Function1 onOpenSeries, kotlin.jvm.functions.Function2 onPlayLive) {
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
   public final Object invoke(Object scopeArg) {
      LazyGridScope scope = (LazyGridScope) scopeArg;
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$LazyVerticalGrid");
      androidx.compose.runtime.MutableState itemsState = this.itemsState;
      // This single read fixes the count, keys, content types and per-index items for this pass,
      // so all four agree.
      List items = (List) itemsState.getValue();
      SyncMapper keyMapper = new SyncMapper(1);
      int size = items.size();
      SwitchFunction keyFactory = new SwitchFunction(keyMapper, 17, items);
      ListItemAccessor contentType = new ListItemAccessor(13, items);
      FavoriteItemContent content = new FavoriteItemContent(items, this.focusFirst, this.kind, this.slot, this.focusedKey, this.viewModel, this.onOpenMovie, this.onOpenSeries, itemsState, this.onPlayLive);
      // The span argument is null, so each item uses the grid's default span, and the cell is
      // wrapped as a tracked composable lambda.
      scope.items(size, keyFactory, null, contentType, (kotlin.jvm.functions.Function4) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1942245546, true, content));
      return kotlin.Unit.INSTANCE;
   }
}
