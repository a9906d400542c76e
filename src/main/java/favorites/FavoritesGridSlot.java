package favorites;

import com.quavezo.player.feature.favorites.FavoritesViewModel;

import m3.FavoritesUi;

/**
 * Re-runs FavoritesUi.favoritesGrid with the captured arguments. Both variant branches make the
 * same call, so variant does not change the result.
 */
public final class FavoritesGridSlot implements fa.e_2 {
   public final int variant;
   public final PlaybackError kind;
   public final int slot;
   public final FavoritesViewModel viewModel;
   public final fa.c_2 onOpenMovie;
   public final fa.c_2 onOpenSeries;
   public final fa.e_2 onPlayLive;
   public final int changed;

   public FavoritesGridSlot(PlaybackError kind, int slot, FavoritesViewModel viewModel, fa.c_2 onOpenMovie, fa.c_2 onOpenSeries, fa.e_2 onPlayLive, int changed, int variant) {
      this.variant = variant;
      this.kind = kind;
      this.slot = slot;
      this.viewModel = viewModel;
      this.onOpenMovie = onOpenMovie;
      this.onOpenSeries = onOpenSeries;
      this.onPlayLive = onPlayLive;
      this.changed = changed;
   }

   @Override
   public final Object f(Object composerArg, Object changedArg) {
      switch (this.variant) {
         case 0: {
            x0.n_2 composer = (x0.n_2) composerArg;
            ((Integer) changedArg).intValue();
            // Bit 0 is ORed into the stored changed flags before the call. The incoming changedArg
            // is unboxed but its value is not used.
            int updatedChanged = x0.s_2.K(this.changed | 1);
            FavoritesUi.favoritesGrid(this.kind, this.slot, this.viewModel, this.onOpenMovie, this.onOpenSeries, this.onPlayLive, composer, updatedChanged);
            break;
         }
         default: {
            x0.n_2 composer = (x0.n_2) composerArg;
            ((Integer) changedArg).intValue();
            int updatedChanged = x0.s_2.K(this.changed | 1);
            FavoritesUi.favoritesGrid(this.kind, this.slot, this.viewModel, this.onOpenMovie, this.onOpenSeries, this.onPlayLive, composer, updatedChanged);
            break;
         }
      }
      // Each branch breaks out of the switch, so every variant returns this same value.
      return s9.g0_2.a;
   }
}
