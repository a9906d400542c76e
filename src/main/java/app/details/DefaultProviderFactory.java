package app.details;

import app.browse.DropDownType;
import app.icon.StateTransform;
import j1.d0_2;
import q0.j1_2;
import q0.o0_2;
import ra.l0_2;
import s.i1_2;
import s.n0_2;
import s.u1_2;
import s.x_2;
import app.collections2.b0_2;
import app.feature.coroutines.g0_2;
import app.mapping.k0_2;
import x0.c0_2;
import x0.s_2;
import x0.t_2;

/**
 * Supplies a default value chosen by id. a() builds it anew on each call.
 */
public final class DefaultProviderFactory implements fa.a_2 {
   public final int id;

   public DefaultProviderFactory(int id) {
      this.id = id;
   }

   // Each id selects the default value it produces.
   @Override
   public final Object a() {
      Object result;
      // Ids outside 0 to 24 fall to the default branch, which gives the same value as ids 1, 18
      // and 23.
      switch(this.id) {
         case 0:
            result = s_2.A(b0_2.f);
            break;
         case 1:
            result = s_2.A(null);
            break;
         case 2: {
            d0_2 holder = new d0_2(new StateTransform(19));
            j1.j_2.Companion.getClass();
            // h is derived from d of the newly built holder, so it can only be set after
            // construction.
            holder.h = j1.i_2.d(holder.d);
            result = holder;
            break;
         }
         case 3: {
            ya.f_2 dispatcher = l0_2.a;
            result = ya.e_2.h;
            break;
         }
         case 4: {
            c0_2 local = o0_2.a;
            result = null;
            break;
         }
         case 5:
            result = j1_2.b;
            break;
         case 6: {
            c0_2 local = n0_2.a;
            result = x_2.a;
            break;
         }
         case 7:
            // Cases 7, 8, 13, 22 and 24 construct a new object on each call, so callers never
            // share one instance. 13 and 22 start at 0, 24 at -1.
            result = new i1_2();
            break;
         case 8:
            result = new u1_2(0);
            break;
         case 9: {
            c0_2 local = s4.a_2.a;
            result = null;
            break;
         }
         case 10:
            result = Boolean.FALSE;
            break;
         case 11: {
            float dimension = g0_2.a;
            result = Boolean.TRUE;
            break;
         }
         case 12: {
            float dimension = g0_2.a;
            result = s9.g0_2.a;
            break;
         }
         case 13:
            result = new x0.i1_2(0);
            break;
         case 14:
            result = k0_2.d;
            break;
         case 15:
            result = s_2.A(Boolean.FALSE);
            break;
         case 16:
            result = s_2.A(0L);
            break;
         case 17:
            result = s_2.A(DropDownType.FOLDER);
            break;
         case 18:
            result = s_2.A(null);
            break;
         case 19:
            // Id 19 must never be asked for a value; it always throws.
            t_2.b("Unexpected call to default provider");
            throw new k5.c_2(0);
         case 20:
            result = s_2.A(Boolean.FALSE);
            break;
         case 21:
            result = s_2.A(Boolean.FALSE);
            break;
         case 22:
            result = new x0.i1_2(0);
            break;
         case 23:
            result = s_2.A(null);
            break;
         case 24:
            result = new x0.i1_2(-1);
            break;
         default:
            result = s_2.A(null);
      }

      return result;
   }
}
