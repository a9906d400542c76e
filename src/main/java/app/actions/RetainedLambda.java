/*
 * Packages several screen-level composable calls as one restartable two-argument function type.
 * Kind selects which screen runs. Captured and extra are cast to that screen's argument types, and
 * index normally becomes the changed flags passed to it. The three constructors differ only in how
 * kind is set. The general one takes kind directly, while the other two fix kind at 9 or 10.
 */
package app.actions;




import androidx.compose.foundation.CanvasKt;
import androidx.compose.foundation.lazy.grid.LazyGridItemProvider;
import app.filter.FilterComposables;
import app.filter.FilterScreenKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.matches.MatchDayScreenKt;
import com.quavezo.player.feature.parental.ParentalViewModel;
import app.util2.AppHelpers;
import com.quavezo.player.feature.favorites.FavoriteSettingsViewModel;
import favorites.FavoriteSettingsScreen;
import app.matches.UiState;
import app.player.ui.PlayerControlsKt;




import androidx.compose.runtime.ProvidedValue;
import androidx.compose.foundation.CanvasKt;
import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;

public final class RetainedLambda implements Function2 {
   public final int kind;
   public final Object captured;
   public final int index;
   public final Object extra;

   /**
    * General form. Captured and extra must match the types the chosen kind casts them to, or
    * invoke throws a ClassCastException.
    */
   public RetainedLambda(Object captured, Object extra, int index, int kind) {
      this.kind = kind;
      this.captured = captured;
      this.extra = extra;
      this.index = index;
   }

   /**
    * Always builds kind 9. The flags argument is not stored.
    */
   public RetainedLambda(int index, Function0 captured, FavoriteSettingsViewModel extra, int flags) {
      kind = 9;
      this.index = index;
      this.captured = captured;
      this.extra = extra;
   }

   /**
    * Always builds kind 10, the filter-sort section.
    */
   public RetainedLambda(Function0 captured, Modifier extra, int index) {
      kind = 10;
      ComposableLambda filterLambda = FilterComposables.filterLambda;
      this.captured = captured;
      this.extra = extra;
      this.index = index;
   }

   @Override
   public final Object invoke(Object composerObject, Object changedObject) {
      int kind = this.kind;
      Unit unit = Unit.INSTANCE;
      int index = this.index;
      Object extra = this.extra;
      Object captured = this.captured;

      int changed;
      Composer composer;

      // Only kinds 1, 3, 9 and 10 have their own branch. Every other kind, including 0 and 2,
      // renders match content.
      switch (kind) {
         case 1:
            captured = (ParentalViewModel) captured;
            extra = (Function0) extra;
            composer = (Composer) composerObject;
            ((Number) changedObject).intValue();
            // Kind 1 passes the parental view model and a callback, plus a trailing constant 0.
            AppHelpers.INSTANCE.ParentalControlScreen((ParentalViewModel) captured, (Function0) extra, composer, RecomposeScopeImplKt.updateChangedFlags(index | 1), 0);
            return unit;
         case 3:
            captured = (Function0) captured;
            extra = (ComposableLambda) extra;
            composer = (Composer) composerObject;
            ((Number) changedObject).intValue();
            // Kind 3 passes a callback and a composable lambda to the audio and subtitles panel.
            PlayerControlsKt.AudioSubtitlesPanel((Function0) captured, (ComposableLambda) extra, composer, RecomposeScopeImplKt.updateChangedFlags(index | 1));
            return unit;
         case 9:
            captured = (Function0) captured;
            extra = (FavoriteSettingsViewModel) extra;
            composer = (Composer) composerObject;
            ((Number) changedObject).intValue();
            // Kind 9 is the only branch that passes index as a real screen argument. Its flags are
            // fixed at updateChangedFlags(1) and do not come from index.
            FavoriteSettingsScreen.FavoriteSettings(index, (Function0) captured, (FavoriteSettingsViewModel) extra, composer, RecomposeScopeImplKt.updateChangedFlags(1));
            return unit;
         case 10:
            captured = (Function0) captured;
            extra = (Modifier) extra;
            ComposableLambda filterContent = FilterComposables.filterLambda;
            composer = (Composer) composerObject;
            ((Number) changedObject).intValue();
            // Kind 10 passes a callback and a Modifier.
            FilterScreenKt.FilterSortSection((Function0) captured, (Modifier) extra, composer, RecomposeScopeImplKt.updateChangedFlags(index | 1));
            return unit;
         default:
            captured = (app.matches.UiState) captured;
            extra = (Function0) extra;
            composer = (Composer) composerObject;
            ((Number) changedObject).intValue();
            // The default branch expects a UiState and a callback.
            app.matches.MatchDayScreenKt.matchContent((app.matches.UiState) captured, (Function0) extra, composer, RecomposeScopeImplKt.updateChangedFlags(index | 1));
            return unit;
      }
   }
}
