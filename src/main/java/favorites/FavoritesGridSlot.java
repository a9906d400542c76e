/*
 * Re-invokes FavoritesUi.favoritesGrid with the kind, slot, view model and three callbacks
 * captured at construction, for when that composable's scope must be composed again. Both variant
 * branches run the same code.
 */
package favorites;

import com.quavezo.player.feature.favorites.FavoritesViewModel;

import m3.FavoritesUi;

public final class FavoritesGridSlot implements kotlin.jvm.functions.Function2 {
   public final int variant;
   public final CacheKeyFactory kind;
   public final int slot;
   public final FavoritesViewModel viewModel;
   public final kotlin.jvm.functions.Function1 onOpenMovie;
   public final kotlin.jvm.functions.Function1 onOpenSeries;
   public final kotlin.jvm.functions.Function2 onPlayLive;
   /**
    * The changed flags of the first call, reused on each re-invocation.
    */
   public final int changed;

   public FavoritesGridSlot(CacheKeyFactory kind, int slot, FavoritesViewModel viewModel, kotlin.jvm.functions.Function1 onOpenMovie, kotlin.jvm.functions.Function1 onOpenSeries, kotlin.jvm.functions.Function2 onPlayLive, int changed, int variant) {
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
   public final Object invoke(Object composerArg, Object changedArg) {
      switch (this.variant) {
         case 0: {
            androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
            ((Integer) changedArg).intValue();
            // The incoming changed argument is unboxed but not used; the stored flags with the
            // lowest bit set go through updateChangedFlags instead. Example: stored 0 becomes 1
            // before that call.
            int updatedChanged = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
            FavoritesUi.favoritesGrid(this.kind, this.slot, this.viewModel, this.onOpenMovie, this.onOpenSeries, this.onPlayLive, composer, updatedChanged);
            break;
         }
         default: {
            androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
            ((Integer) changedArg).intValue();
            int updatedChanged = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
            FavoritesUi.favoritesGrid(this.kind, this.slot, this.viewModel, this.onOpenMovie, this.onOpenSeries, this.onPlayLive, composer, updatedChanged);
            break;
         }
      }
      return kotlin.Unit.INSTANCE;
   }
}
