package favorites;

import com.quavezo.player.feature.favorites.FavoritesViewModel;

import m3.FavoritesUi;

/**
 * Re-runs FavoritesUi.favoritesScreen with the captured arguments. Both variant branches make the
 * same call.
 */
public final class FavoritesGridSlotWrapper implements fa.e_2 {
   public final int variant;
   public final fa.c_2 onOpenMovie;
   public final fa.c_2 onOpenSeries;
   public final fa.e_2 onPlayLive;
   public final FavoriteSection section;
   public final FavoritesViewModel viewModel;
   public final int defaults;

   public FavoritesGridSlotWrapper(fa.c_2 onOpenMovie, fa.c_2 onOpenSeries, fa.e_2 onPlayLive, FavoriteSection section, FavoritesViewModel viewModel, int changed, int defaults, int variant) {
      this.variant = variant;
      this.onOpenMovie = onOpenMovie;
      this.onOpenSeries = onOpenSeries;
      this.onPlayLive = onPlayLive;
      this.section = section;
      this.viewModel = viewModel;
      this.defaults = defaults;
   }

   @Override
   public final Object f(Object composerArg, Object changedArg) {
      switch (this.variant) {
         case 0: {
            x0.n_2 composer = (x0.n_2) composerArg;
            ((Integer) changedArg).getClass();
            // The flags passed on are built from 1 alone and do not depend on changed. defaults is
            // forwarded unchanged.
            int updatedChanged = x0.s_2.K(1);
            FavoritesUi.favoritesScreen(this.onOpenMovie, this.onOpenSeries, this.onPlayLive, this.section, this.viewModel, composer, updatedChanged, this.defaults);
            break;
         }
         default: {
            x0.n_2 composer = (x0.n_2) composerArg;
            ((Integer) changedArg).getClass();
            int updatedChanged = x0.s_2.K(1);
            FavoritesUi.favoritesScreen(this.onOpenMovie, this.onOpenSeries, this.onPlayLive, this.section, this.viewModel, composer, updatedChanged, this.defaults);
            break;
         }
      }
      return s9.g0_2.a;
   }
}
