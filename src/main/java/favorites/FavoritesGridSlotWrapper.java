/*
 * Re-invokes FavoritesUi.favoritesScreen with the three callbacks, the section and the view model
 * captured at construction, for when that composable's scope must be composed again. Both variant
 * branches run the same code.
 */
package favorites;

import com.quavezo.player.feature.favorites.FavoritesViewModel;

import m3.FavoritesUi;

public final class FavoritesGridSlotWrapper implements kotlin.jvm.functions.Function2 {
   public final int variant;
   public final kotlin.jvm.functions.Function1 onOpenMovie;
   public final kotlin.jvm.functions.Function1 onOpenSeries;
   public final kotlin.jvm.functions.Function2 onPlayLive;
   public final FavoriteSection section;
   public final FavoritesViewModel viewModel;
   /**
    * Default-argument flags of the first call, passed back unchanged on each re-invocation.
    */
   public final int defaults;

   public FavoritesGridSlotWrapper(kotlin.jvm.functions.Function1 onOpenMovie, kotlin.jvm.functions.Function1 onOpenSeries, kotlin.jvm.functions.Function2 onPlayLive, FavoriteSection section, FavoritesViewModel viewModel, int changed, int defaults, int variant) {
      this.variant = variant;
      this.onOpenMovie = onOpenMovie;
      this.onOpenSeries = onOpenSeries;
      this.onPlayLive = onPlayLive;
      this.section = section;
      this.viewModel = viewModel;
      this.defaults = defaults;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      switch (this.variant) {
         case 0: {
            androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
            ((Integer) changedArg).getClass();
            // Only updateChangedFlags(1) is passed as changed; the changed value given to the
            // constructor is not stored, and getClass only checks the incoming argument for null.
            int updatedChanged = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
            FavoritesUi.favoritesScreen(this.onOpenMovie, this.onOpenSeries, this.onPlayLive, this.section, this.viewModel, composer, updatedChanged, this.defaults);
            break;
         }
         default: {
            androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
            ((Integer) changedArg).getClass();
            int updatedChanged = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
            FavoritesUi.favoritesScreen(this.onOpenMovie, this.onOpenSeries, this.onPlayLive, this.section, this.viewModel, composer, updatedChanged, this.defaults);
            break;
         }
      }
      return kotlin.Unit.INSTANCE;
   }
}
