/*
 * Handles a click on one favourite card. It logs the grid kind, the slot, whether the item has a
 * local id and whether it is detached, then routes the item by the grid kind's ordinal either to
 * live playback or to the view model's detail opening with the movie or series callback.
 * FavoriteItemContent captures every input at construction, except the item list used for live
 * playback, which is read from itemsState when the click happens.
 */
package favorites;

import android.util.Log;

import com.quavezo.player.feature.favorites.FavoritesViewModel;

import java.util.List;

public final class FavoriteItemClickHandler implements kotlin.jvm.functions.Function0 {
   public final CacheKeyFactory kind;
   public final int slot;
   public final FavoriteItemUi item;
   public final FavoritesViewModel viewModel;
   public final kotlin.jvm.functions.Function1 onOpenMovie;
   public final kotlin.jvm.functions.Function1 onOpenSeries;
   public final kotlin.jvm.functions.Function2 onPlayLive;
   /**
    * Read only at click time, so live playback gets the folder list as it is then, not as it was
    * when this handler was built.
    */
   public final androidx.compose.runtime.MutableState itemsState;

   public FavoriteItemClickHandler(CacheKeyFactory kind, int slot, FavoriteItemUi item, FavoritesViewModel viewModel, kotlin.jvm.functions.Function1 onOpenMovie, kotlin.jvm.functions.Function1 onOpenSeries, kotlin.jvm.functions.Function2 onPlayLive, androidx.compose.runtime.MutableState itemsState) {
      this.kind = kind;
      this.slot = slot;
      this.item = item;
      this.viewModel = viewModel;
      this.onOpenMovie = onOpenMovie;
      this.onOpenSeries = onOpenSeries;
      this.onPlayLive = onPlayLive;
      this.itemsState = itemsState;
   }

   @Override
   public final Object invoke() {
      CacheKeyFactory kind = this.kind;
      String label = kind.label;
      FavoriteItemUi item = this.item;
      boolean localResolved = item.localId != null;
      boolean detached = item.detached;
      // Example: slot 2, a null localId and detached false give "kind=<label> slot=2
      // localResolved=false detached=false".
      StringBuilder message = new StringBuilder("kind=").append(label).append(" slot=").append(this.slot).append(" localResolved=");
      message.append(localResolved);
      message.append(" detached=");
      message.append(detached);
      Log.i("ACME-FAVORITE-OPEN", message.toString());
      // Ordinal 0 plays live, 1 opens detail through onOpenMovie, 2 opens detail through
      // onOpenSeries. Any other ordinal throws NoWhenBranchMatchedException.
      int ordinal = kind.ordinal();
      FavoritesViewModel viewModel = this.viewModel;
      if (ordinal != 0) {
         if (ordinal != 1) {
            if (ordinal != 2) {
               throw new kotlin.NoWhenBranchMatchedException();
            }

            viewModel.openDetail(item, this.onOpenSeries);
         } else {
            viewModel.openDetail(item, this.onOpenMovie);
         }
      } else {
         viewModel.playLiveFromFolder((List) this.itemsState.getValue(), item, this.onPlayLive);
      }

      return kotlin.Unit.INSTANCE;
   }
}
