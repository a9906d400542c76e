/*
 * Runs one composable call chosen by kind, handing it the captured object, the index and the extra
 * value along with the composer and a changed value. Both constructors fill the same four fields:
 * one takes the kind from the caller, the other fixes it at 4 and requires a c0.f0_2 as the
 * captured object. invoke casts its composer argument and, per case, the captured and extra
 * fields, makes a single call and returns null.
 */
package app.actions;

import com.quavezo.player.feature.favorites.FavoriteSettingsViewModel;
import com.quavezo.player.feature.parental.ParentalViewModel;

import app.work.Dimensions;

import favorites.FavoriteSettingsScreen;

import parental.ParentalScreen;

import player.PlayerPanels;

import q.m1_2;

/**
 * Blocks of RetainedLambda left out of the build: library code merged in by R8, and app code that nothing calls
 * and that names classes that exist nowhere; moved out unchanged. (Kinds 9, FavoriteSettings' restart, and 1,
 * helpers.AppHelpers.ParentalControlScreen's, are back in RetainedLambda, and the default, a restart of
 * MatchDayScreenKt.matchContent.) Left: the library restarts and item contents 0, 2, 4, 5, 7, 8, 11, 12 and 6, the
 * restart of Dimensions.OptionList, a composable whose body is lost (no file holds or calls it).
 */
public final class RetainedLambdaRemoved {
   /**
    * Selects the case in invoke; a kind with no case makes invoke return null without calling
    * anything.
    */
   public int kind;
   public Object captured;
   /**
    * Kinds 0, 2 and 4 pass it on as the first argument of e, while kinds 5, 7, 8, 11 and 12 fold
    * it into the changed value instead.
    */
   public int index;
   public Object extra;

   public RetainedLambdaRemoved(Object captured, int index, Object extra, int flags, int kind) {
      this.kind = kind;
      this.captured = captured;
      this.index = index;
      this.extra = extra;
   }

   public RetainedLambdaRemoved(int index, c0.f0_2 captured, Object extra) {
      kind = 4;
      this.captured = captured;
      this.index = index;
      this.extra = extra;
   }

   /**
    * Each case re-assigns captured (and extra where it is used) through a cast, so a field of the
    * wrong type fails with ClassCastException before any call. The second argument is read as a
    * Number even where its value is discarded.
    */
   public final Object invoke(Object composerObject, Object changedObject) {
      Object unit = null;
      x0.n_2 composer;
      switch (this.kind) {
         case 0:
            captured = (LazyItemsAdapter) captured;
            composer = (x0.n_2) composerObject;
            ((Number) changedObject).intValue();
            ((LazyItemsAdapter) captured).e(index, extra, composer, x0.s_2.K(1));
            return unit;
         case 6:
            captured = (List) captured;
            extra = (Function1) extra;
            composer = (x0.n_2) composerObject;
            ((Number) changedObject).intValue();
            Dimensions.OptionList((List) captured, index, (Function1) extra, composer, x0.s_2.K(7));
            return unit;
         case 7:
            captured = (m1_2) captured;
            composer = (x0.n_2) composerObject;
            ((Number) changedObject).intValue();
            ((m1_2) captured).a(extra, composer, x0.s_2.K(index | 1));
            return unit;
         case 2:
            captured = (b0.m_2) captured;
            composer = (x0.n_2) composerObject;
            ((Number) changedObject).intValue();
            ((b0.m_2) captured).e(index, extra, composer, x0.s_2.K(1));
            return unit;
         case 4:
            captured = (c0.f0_2) captured;
            composer = (x0.n_2) composerObject;
            int changed = ((Number) changedObject).intValue();
            // Only the low two bits count: changed 1 gives 1, so shouldCompose is true; changed 2
            // or 6 gives 2, so it is false.
            boolean shouldCompose = (changed & 3) != 2;
            x0.r_2 composerImpl = (x0.r_2) composer;

            // When W returns true, captured.e runs with 0 as its last argument; otherwise Z is
            // called and e is skipped.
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
         case 8:
            captured = (l1.s_2) captured;
            extra = (Function1) extra;
            composer = (x0.n_2) composerObject;
            ((Number) changedObject).intValue();
            // index | 1 sets the lowest bit: index 4 becomes 5, and index 5 stays 5.
            s.j_2.b((l1.s_2) captured, (Function1) extra, composer, x0.s_2.K(index | 1));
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
      }
      return null;
   }
}
