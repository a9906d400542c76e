package app.actions;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.matches.MatchDayScreenKt;

import x0.d1_2;

/**
 * One class covers several content lambdas. kind picks the branch, and captured's type depends on
 * it.
 */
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

      int changed;
      boolean changed2;
      x0.r_2 composer;

      switch (kind) {
         case 0:
            LazyItemsAdapter adapter = (LazyItemsAdapter) captured;
            changed = (Integer) changedObject;
            // A low two-bit value of 2 (binary 10) is the only one that lets W return false. In
            // that case Z runs instead of the item content.
            changed2 = (changed & 3) != 2;
            composer = (x0.r_2) composerObject;

            if (composer.W(changed & 1, changed2)) {
               d1_2 local = x0.t_2.a;
               // The item content gets index minus entry.a. For example, entry.a = 10 and index 12
               // pass 2.
               c0.l_2 entry = adapter.slots.intervals.c(index);
               ((CacheMetadata) entry.c).itemContent.p(adapter.itemProvider, index - entry.a, composer, 0);
            } else {
               composer.Z();
            }

            return unit;
         case 1:
            b0.m_2 flow = (b0.m_2) captured;
            changed = (Integer) changedObject;
            changed2 = (changed & 3) != 2;
            composer = (x0.r_2) composerObject;

            if (composer.W(changed & 1, changed2)) {
               d1_2 listLocal = x0.t_2.a;
               c0.l_2 listEntry = flow.b.c.c(index);
               int localIndex = index - listEntry.a;
               ((b0.h_2) listEntry.c).d.p(b0.n_2.a, (Integer) localIndex, composer, (Integer) 6);
            } else {
               composer.Z();
            }

            return unit;
         default:
            String title = (String) captured;
            ((Number) changedObject).intValue();
            // In this branch index carries the caller's changed flags, not a position. It is ORed
            // with 1 before K.
            MatchDayScreenKt.sectionTitle(title, (x0.n_2) composerObject, x0.s_2.K(index | 1));
            return unit;
      }
   }
}
