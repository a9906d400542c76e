/*
 * Holds a shared default LayoutInfo, built once in the static initializer. It also provides a
 * remember-style helper that returns a saved LayoutResult for a starting index, using
 * LayoutResult.key as the saver.
 */
package app.actions;

import app.work.Dimensions;
import common.StateSaver;

import kotlin.jvm.functions.Function0;

import app.feature.coroutines.n1_2;

import x0.d1_2;

public abstract class PlayerDefaults {
   public static final LayoutInfo defaultConfig;

   static {
      EmptyMeasureResult measureResult = new EmptyMeasureResult(0);
      n1_2 orientation = n1_2.Vertical;
      wa.c_2 scope = ra.b0_2.b(w9.i_2.f);
      i3.e_2 density = Dimensions.defaults();
      long constraints = i3.c_2.b(0, 0, 15);
      defaultConfig = new LayoutInfo(null, 0, false, 0.0F, measureResult, 0.0F, false, scope, density, constraints, t9.b0_2.f, 0, 0, 0, orientation, 0, 0);
   }

   public static final LayoutResult rememberState(int firstVisibleItemIndex, int changed, int defaults, x0.n_2 composer) {
      boolean always = true;
      // Bit 1 of defaults means the caller omitted the index, so it is reset to 0.
      if ((defaults & 1) != 0) {
         firstVisibleItemIndex = 0;
      }

      d1_2 local = x0.t_2.a;
      Object[] inputs = new Object[0];
      LayoutResult.Companion.getClass();
      StateSaver saver = LayoutResult.key;
      // True when the caller's bits mark the index as changed, or leave it uncertain and the
      // composer reports a new value. Example: changed 4 gives true, changed 2 gives false, and
      // changed 0 defers to the composer.
      boolean indexChanged = ((changed & 0xe ^ 6) <= 4 || !((x0.r_2) composer).e(firstVisibleItemIndex)) && (changed & 6) != 4 ? false : always;
      boolean invalid = ((x0.r_2) composer).e(0) | indexChanged;
      x0.r_2 composerImpl = (x0.r_2) composer;
      Object cached = composerImpl.T();
      // The cached factory is reused only when nothing is invalid and the slot holds a real value
      // rather than the empty marker.
      if (!invalid) {
         x0.n_2.Companion.getClass();
         if (cached != x0.m_2.b) {
            return (LayoutResult) i1.m_2.d(inputs, saver, (Function0) cached, composerImpl, 0);
         }
      }

      // Otherwise a new MediaFormat2 factory is stored in the slot, so the next composition can
      // reuse it.
      cached = new MediaFormat2(firstVisibleItemIndex);
      composerImpl.q0(cached);
      return (LayoutResult) i1.m_2.d(inputs, saver, (Function0) cached, composerImpl, 0);
   }
}
