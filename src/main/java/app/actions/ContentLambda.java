/*
 * Wraps a section-title composable call in a two-argument function object that the composition
 * runtime invokes with a composer and a changed value. The captured object is cast to the title
 * string, and the stored index becomes the recomposition flags.
 */
package app.actions;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.matches.MatchDayScreenKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ContentLambda implements Function2 {
   public final int kind;
   public final Object captured;
   public final int index;

   public ContentLambda(int index, int kind, Object captured) {
      this.kind = kind;
      this.captured = captured;
      this.index = index;
   }

   @Override
   public final Object invoke(Object composerObject, Object changedObject) {
      int kind = this.kind;
      Unit unit = Unit.INSTANCE;
      int index = this.index;
      Object captured = this.captured;

      // The switch has only a default branch, so kind is never consulted and every instance
      // renders a section title.
      switch (kind) {
         default:
            String title = (String) captured;
            ((Number) changedObject).intValue();
            MatchDayScreenKt.sectionTitle(title, (Composer) composerObject, RecomposeScopeImplKt.updateChangedFlags(index | 1));
            return unit;
      }
   }
}
