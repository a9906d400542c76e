package app.actions;

import com.quavezo.player.feature.favorites.FavoriteSettingsViewModel;
import com.quavezo.player.feature.parental.ParentalViewModel;

import app.work.Dimensions;

import favorites.FavoriteSettingsScreen;

import app.filter.FilterComposables;
import app.filter.FilterScreen;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.matches.MatchDayScreenKt;
import app.matches.UiState;

import parental.ParentalScreen;

import player.PlayerPanels;

import q.m1_2;

import x0.d1_2;
import x0.w1_2;

/**
 * One Function2 class backs many restart and content lambdas. kind selects the branch, and the
 * types of captured and extra differ per branch. A kind beyond 12 ends in the default branch,
 * which needs a UiState and a Function0.
 */
public final class RetainedLambda implements Function2 {
   public final int kind;
   public final Object captured;
   public final int index;
   public final Object extra;

   public RetainedLambda(Object captured, int index, Object extra, int flags, int kind) {
      this.kind = kind;
      this.captured = captured;
      this.index = index;
      this.extra = extra;
   }

   public RetainedLambda(Object captured, Object extra, int index, int kind) {
      this.kind = kind;
      this.captured = captured;
      this.extra = extra;
      this.index = index;
   }

   public RetainedLambda(int index, c0.f0_2 captured, Object extra) {
      kind = 4;
      this.captured = captured;
      this.index = index;
      this.extra = extra;
   }

   public RetainedLambda(Function0 captured, l1.s_2 extra, int index) {
      kind = 10;
      f1.f_2 filterLambda = FilterComposables.filterLambda;
      this.captured = captured;
      this.extra = extra;
      this.index = index;
   }

   public RetainedLambda(int index, Function0 captured, FavoriteSettingsViewModel extra, int flags) {
      kind = 9;
      this.index = index;
      this.captured = captured;
      this.extra = extra;
   }

   @Override
   public final Object invoke(Object composerObject, Object changedObject) {
      int kind = this.kind;
      Unit unit = Unit.INSTANCE;
      int index = this.index;
      Object extra = this.extra;
      Object captured = this.captured;

      int changed;
      x0.n_2 composer;

      // In most branches index holds the caller's changed flags, ORed with 1 and passed through K.
      // Branches 0, 2 and 9 use index as a real argument and pass K(1). Branch 6 passes index as
      // an argument with K(7). Branch 5 applies K to index first and ORs 1 afterwards.
      switch (kind) {
         case 0:
            captured = (LazyItemsAdapter) captured;
            composer = (x0.n_2) composerObject;
            ((Number) changedObject).intValue();
            ((LazyItemsAdapter) captured).e(index, extra, composer, x0.s_2.K(1));
            return unit;
         case 1:
            captured = (ParentalViewModel) captured;
            extra = (Function0) extra;
            composer = (x0.n_2) composerObject;
            ((Number) changedObject).intValue();
            ParentalScreen.ParentalControlScreen((ParentalViewModel) captured, (Function0) extra, composer, x0.s_2.K(index | 1));
            return unit;
         case 2:
            captured = (b0.m_2) captured;
            composer = (x0.n_2) composerObject;
            ((Number) changedObject).intValue();
            ((b0.m_2) captured).e(index, extra, composer, x0.s_2.K(1));
            return unit;
         case 3:
            captured = (Function0) captured;
            extra = (f1.f_2) extra;
            composer = (x0.n_2) composerObject;
            ((Number) changedObject).intValue();
            PlayerPanels.AudioSubtitlesPanel((Function0) captured, (f1.f_2) extra, composer, x0.s_2.K(index | 1));
            return unit;
         case 4:
            captured = (c0.f0_2) captured;
            composer = (x0.n_2) composerObject;
            changed = ((Number) changedObject).intValue();
            boolean shouldCompose = (changed & 3) != 2;
            x0.r_2 composerImpl = (x0.r_2) composer;

            // Only this branch checks the changed bits itself. A low two-bit value of 2 is the
            // only one that lets W return false and run Z instead.
            if (composerImpl.W(changed & 1, shouldCompose)) {
               d1_2 local = x0.t_2.a;
               ((c0.f0_2) captured).e(index, extra, composerImpl, 0);
            } else {
               composerImpl.Z();
            }

            return unit;
         case 5:
            captured = (f1.f_2) captured;
            composer = (x0.n_2) composerObject;
            ((Number) changedObject).intValue();
            ((f1.f_2) captured).o(extra, composer, x0.s_2.K(index) | 1);
            return unit;
         case 6:
            captured = (List) captured;
            extra = (Function1) extra;
            composer = (x0.n_2) composerObject;
            ((Number) changedObject).intValue();
            // index is passed to OptionList as data, so the flags are the constant K(7) and not
            // derived from it.
            Dimensions.OptionList((List) captured, index, (Function1) extra, composer, x0.s_2.K(7));
            return unit;
         case 7:
            captured = (m1_2) captured;
            composer = (x0.n_2) composerObject;
            ((Number) changedObject).intValue();
            ((m1_2) captured).a(extra, composer, x0.s_2.K(index | 1));
            return unit;
         case 8:
            captured = (l1.s_2) captured;
            extra = (Function1) extra;
            composer = (x0.n_2) composerObject;
            ((Number) changedObject).intValue();
            s.j_2.b((l1.s_2) captured, (Function1) extra, composer, x0.s_2.K(index | 1));
            return unit;
         case 9:
            captured = (Function0) captured;
            extra = (FavoriteSettingsViewModel) extra;
            composer = (x0.n_2) composerObject;
            ((Number) changedObject).intValue();
            // index is the screen's own first argument here, so the changed flags are a fixed
            // K(1).
            FavoriteSettingsScreen.FavoriteSettings(index, (Function0) captured, (FavoriteSettingsViewModel) extra, composer, x0.s_2.K(1));
            return unit;
         case 10:
            captured = (Function0) captured;
            extra = (l1.s_2) extra;
            f1.f_2 filterContent = FilterComposables.filterLambda;
            composer = (x0.n_2) composerObject;
            ((Number) changedObject).intValue();
            FilterScreen.FilterSortSection((Function0) captured, (l1.s_2) extra, composer, x0.s_2.K(index | 1));
            return unit;
         case 11:
            captured = (w1_2) captured;
            extra = (Function2) extra;
            composer = (x0.n_2) composerObject;
            ((Number) changedObject).intValue();
            x0.s_2.a((w1_2) captured, (Function2) extra, composer, x0.s_2.K(index | 1));
            return unit;
         case 12:
            captured = (w1_2[]) captured;
            extra = (Function2) extra;
            composer = (x0.n_2) composerObject;
            ((Number) changedObject).intValue();
            x0.s_2.b((w1_2[]) captured, (Function2) extra, composer, x0.s_2.K(index | 1));
            return unit;
         default:
            captured = (UiState) captured;
            extra = (Function0) extra;
            composer = (x0.n_2) composerObject;
            ((Number) changedObject).intValue();
            MatchDayScreenKt.matchContent((UiState) captured, (Function0) extra, composer, x0.s_2.K(index | 1));
            return unit;
      }
   }
}
