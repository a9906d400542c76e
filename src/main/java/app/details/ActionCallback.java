package app.details;

/**
 * Passes the source item's key to the callback. Both branches do the same, so id has no effect on
 * behaviour.
 */
public final class ActionCallback implements kotlin.jvm.functions.Function0 {
   public final int id;
   public final kotlin.jvm.functions.Function1 callback;
   public final ListItem source;

   public ActionCallback(kotlin.jvm.functions.Function1 callback, ListItem source, int id) {
      this.id = id;
      this.callback = callback;
      this.source = source;
   }

   @Override
   public final Object invoke() {
      switch(this.id) {
         case 0: {
            String key = this.source.itemKey();
            this.callback.invoke(key);
            break;
         }
         default: {
            String key = this.source.itemKey();
            this.callback.invoke(key);
            break;
         }
      }

      return kotlin.Unit.INSTANCE;
   }
}
