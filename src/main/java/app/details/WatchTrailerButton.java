package app.details;

import app.checks.m_2;
import l1.s_2;
import app.theme.m1_2;
import app.home.ui.g0_2;
import u0.q_2;
import x0.d1_2;
import x0.n_2;
import x0.r_2;
import x0.t_2;
import y.h1_2;
import y.j1_2;

/**
 * Stateless content for the trailer button, shared through INSTANCE.
 */
public final class WatchTrailerButton implements fa.f_2 {
   public static final WatchTrailerButton INSTANCE = new WatchTrailerButton();

   @Override
	public final Object e(Object scope, Object composer, Object changed) {
      h1_2 buttonScope = (h1_2)scope;
      n_2 composition = (n_2)composer;
      int flags = ((Number)changed).intValue();
      m_2.f(buttonScope, "$this$Button");
      r_2 composerImpl;
      // Skip recomposition when nothing changed.
      if ((flags & 17) == 16 && (composerImpl = (r_2)composition).H()) {
         composerImpl.Z();
      } else {
         d1_2 local = t_2.a;
         // Children are emitted in this order, so the label always comes last.
         q_2.b(m4.a_2.B(), null, null, 0L, composition, 48, 12);
         y.c_2.d(j1_2.o(s_2.Companion, 7), composition);
         m1_2.b("WATCH TRAILER", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composition, 6, 0, 131070);
      }

      return g0_2.a;
   }
}
