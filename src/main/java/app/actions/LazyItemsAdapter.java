/*
 * Adapts a lazy-list scope and a pinned-key map to the c0.f0_2 item-provider interface. Item count
 * and content types come straight from slots. Keys are looked up first in the key map's cached
 * window, then in slots. Each item is composed by wrapping a ContentLambda in a composable lambda
 * and passing it, with the key and index, to c0.q_2.b. Equality and hashing look only at slots, so
 * two adapters over the same scope compare equal even if their content or keys differ.
 */
package app.actions;

import c0.g1_2;

import kotlin.jvm.internal.Intrinsics;

import x0.d1_2;
import x0.y1_2;

public final class LazyItemsAdapter implements c0.f0_2 {
   public final LayoutResult content;
   public final LazyListScope slots;
   public final DedupeContinuation itemProvider;
   public final g1_2 pinnedItems;

   public LazyItemsAdapter(LayoutResult content, LazyListScope slots, DedupeContinuation itemProvider, g1_2 pinnedItems) {
      this.content = content;
      this.slots = slots;
      this.itemProvider = itemProvider;
      this.pinnedItems = pinnedItems;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         if (other instanceof LazyItemsAdapter) {
            LazyListScope otherSlots = ((LazyItemsAdapter) other).slots;
            return Intrinsics.areEqual(slots, otherSlots);
         }

         return false;
      }
   }

   @Override
   public final Object c(int index) {
      return slots.getContentType(index);
   }

   @Override
   public final int a() {
      return slots.getIntervals().b;
   }

   @Override
   public final int d(Object key) {
      return pinnedItems.d(key);
   }

   @Override
   public final Object b(int index) {
      // Keys of the cached range come first; anything outside falls back to the content's key.
      g1_2 keyMap = pinnedItems;
      Object[] keys = (Object[]) keyMap.d;
      // Example: with keyMap.b at 10 and five cached keys, index 12 reads keys[2], while index 9
      // or 15 falls outside and yields null.
      int offset = index - keyMap.b;
      Object key;
      if (offset >= 0 && offset < keys.length) {
         key = keys[offset];
      } else {
         key = null;
      }
      // A null entry inside the window also falls back to the scope's own key.
      if (key == null) {
         return slots.getKey(index);
      }

      return key;
   }

   @Override
   public final int hashCode() {
      return slots.hashCode();
   }

   @Override
   public final void e(int index, Object key, x0.n_2 composerParam, int changed) {
      x0.r_2 composer = (x0.r_2) composerParam;
      composer.h0(-462424778);
      // Each parameter gets a two-bit slot: 4/2 for index, 32/16 for key, 256/128 for this
      // adapter. In each slot the higher bit means the composer saw a change.
      int dirty = (composer.e(index) ? 4 : 2) | changed | (composer.i(key) ? 32 : 16) | (composer.g(this) ? 256 : 128);

      // 0x93 is 147, which covers the three "unchanged" bits plus bit 1. A result of 146 means
      // nothing changed and no force bit is set, so the body is skipped.
      if (composer.W(dirty & 1, (dirty & 0x93) != 146)) {
         d1_2 local = x0.t_2.a;
         // The final mask shifts the key bits down into the first slot and the index bits up into
         // the second, matching c0.q_2.b's parameter order, and adds a constant 3072.
         c0.q_2.b(key, index, content.pinnedItemList, f1.g_2.e(-824725566, new ContentLambda(index, 0, this), composer), composer, dirty >> 3 & 14 | 3072 | dirty << 3 & 112);
      } else {
         composer.Z();
      }

      // When a restart scope exists, it receives a RetainedLambda carrying this adapter, index,
      // key and changed, so the item can be recomposed on its own.
      y1_2 scope = composer.v();
      if (scope != null) {
         scope.d = new RetainedLambda(this, index, key, changed, 0);
      }

   }
}
