package app.details;

import q0.j1_2;
import s.i1_2;
import s.n0_2;
import s.x_2;
import app.mapping.k0_2;
import x0.c0_2;


/**
 * Blocks of DefaultProviderFactory moved out unchanged: ids 5, 6, 7, 14 (library defaults merged in by R8); nothing
 * asks for them.
 */
public final class DefaultProviderFactoryRemoved {
   private int id;

   public final Object a() {
      Object result = null;
      switch(this.id) {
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
         case 14:
            result = k0_2.d;
            break;
        }
        return result;
    }

}
