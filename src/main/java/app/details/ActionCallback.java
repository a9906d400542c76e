package app.details;

/**
 * Passes the source item's key to the callback. Both branches do the same, so id has no effect on
 * behaviour.
 */
public final class ActionCallback implements fa.a_2 {
   public final int id;
   public final fa.c_2 callback;
   public final ListItem source;

   public ActionCallback(fa.c_2 callback, ListItem source, int id) {
      this.id = id;
      this.callback = callback;
      this.source = source;
   }

   @Override
   public final Object a() {
      switch(this.id) {
         case 0: {
            String key = this.source.itemKey();
            this.callback.h(key);
            break;
         }
         default: {
            String key = this.source.itemKey();
            this.callback.h(key);
            break;
         }
      }

      return s9.g0_2.a;
   }
}
