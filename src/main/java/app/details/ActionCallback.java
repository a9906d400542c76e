/*
 * Wraps a one-argument callback as a no-argument one: each invoke() reads the key of the stored
 * ListItem, passes it to the callback, then returns Unit.
 */
package app.details;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ActionCallback implements Function0 {
   public final int id;
   public final Function1 callback;
   public final ListItem source;

   public ActionCallback(Function1 callback, ListItem source, int id) {
      this.id = id;
      this.callback = callback;
      this.source = source;
   }

   @Override
   public final Object invoke() {
      switch(this.id) {
         case 0: {
            // Every id takes this same path, and the key is read on each call, not when this
            // object is built.
            String key = this.source.key();
            this.callback.invoke(key);
            break;
         }
         default: {
            String key = this.source.key();
            this.callback.invoke(key);
            break;
         }
      }

      return Unit.INSTANCE;
   }
}
