package app.actions;

import x0.d1_2;


/**
 * Blocks of ContentLambda moved out unchanged: kinds 0, 1, which nothing in the tree builds (code R8 merged into this
 * class whose builders or targets are gone: library bodies, restarts of composables the tree lacks).
 */
public final class ContentLambdaRemoved {
   public final Object invoke(Object composerObject, Object changedObject) {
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
            throw new IllegalStateException("Unknown kind");
        }
    }

}
