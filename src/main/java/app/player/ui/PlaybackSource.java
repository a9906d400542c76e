/*
 * Produces one of three results for a captured string, chosen by mode. Mode 0 logs the string as a
 * release reason and returns Unit, and mode 1 returns the string itself. Any other mode wraps it
 * in a JSON object with type M3U and the string under the m3u_url key.
 */
package app.player.ui;

import android.util.Log;

import org.json.JSONObject;

public final class PlaybackSource implements kotlin.jvm.functions.Function0 {
     public final int mode;
     public final String url;

     public PlaybackSource(String url, int mode) {
          this.mode = mode;
          this.url = url;
     }

     @Override
     public final Object invoke() {
          // Every throwable from the switch goes through rethrow unchanged. The outer throw only
          // satisfies the compiler, because rethrow always throws.
          try {
               switch(this.mode) {
                    case 0:
                         Log.i("QUAVEZO-PLAYER", "released reason=" + url);
                         return kotlin.Unit.INSTANCE;
                    case 1:
                         return url;
                    default:
                         JSONObject source = new JSONObject().put("type", "M3U").put("m3u_url", url);
                         kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(source, "put(...)");
                         return source;
               }
          } catch (Throwable thrown) {
               throw rethrow(thrown);
          }
     }

     // Rethrows checked exceptions such as JSONException without declaring them.
     private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
          throw (T) thrown;
     }
}
