package favorites;

import android.util.Log;

import com.quavezo.player.feature.favorites.FavoritesViewModel;

import java.util.List;

/**
 * Click action for one favorite card. It logs the open, then routes on the ordinal of kind.
 */
public final class FavoriteItemClickHandler implements fa.a_2 {
   public final PlaybackError kind;
   public final int slot;
   public final FavoriteItemUi item;
   public final FavoritesViewModel viewModel;
   public final fa.c_2 onOpenMovie;
   public final fa.c_2 onOpenSeries;
   public final fa.e_2 onPlayLive;
   public final x0.a1_2 itemsState;

   public FavoriteItemClickHandler(PlaybackError kind, int slot, FavoriteItemUi item, FavoritesViewModel viewModel, fa.c_2 onOpenMovie, fa.c_2 onOpenSeries, fa.e_2 onPlayLive, x0.a1_2 itemsState) {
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
   public final Object a() {
      PlaybackError kind = this.kind;
      String label = kind.label;
      FavoriteItemUi item = this.item;
      boolean localResolved = item.localId != null;
      boolean detached = item.detached;
      // The logged line reads "kind=<label> slot=<slot> localResolved=<bool> detached=<bool>".
      // localResolved is true only when localId is non-null.
      StringBuilder message = a0.y_2.r(this.slot, "kind=", label, " slot=", " localResolved=");
      message.append(localResolved);
      message.append(" detached=");
      message.append(detached);
      Log.i("ACME-FAVORITE-OPEN", message.toString());
      // Ordinal 0 plays live, 1 opens detail through onOpenMovie, 2 opens detail through
      // onOpenSeries. Any other ordinal throws k5.c_2.
      int ordinal = kind.ordinal();
      FavoritesViewModel viewModel = this.viewModel;
      if (ordinal != 0) {
         if (ordinal != 1) {
            if (ordinal != 2) {
               throw new k5.c_2(0);
            }

            viewModel.openDetail(item, this.onOpenSeries);
         } else {
            viewModel.openDetail(item, this.onOpenMovie);
         }
      } else {
         // itemsState is read at click time, so playback gets the list as it is now, not as it was
         // when the card was composed.
         viewModel.playLiveFromFolder((List) this.itemsState.getValue(), item, this.onPlayLive);
      }

      return s9.g0_2.a;
   }
}
