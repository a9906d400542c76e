/*
 * Maps a stored favourite kind string to a grid kind after trimming and upper-casing it.
 */
package favorites;

import java.util.Locale;

public final class FavoriteKindParser {
   // EPISODE counts as SERIES; anything unrecognised falls back to LIVE.
   public static CacheKeyFactory parse(String kind) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(kind, "kind");
      // Locale.ROOT keeps case mapping independent of the device language; example: " episode "
      // becomes "EPISODE" and maps to SERIES.
      String normalized = kotlin.text.StringsKt.trim(kind).toString().toUpperCase(Locale.ROOT);
      kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(normalized, "toUpperCase(...)");
      int hashCode = normalized.hashCode();
      // Each hash match is confirmed with equals, so another string that shares a hash still falls
      // back to LIVE.
      if (hashCode != -1852509577) {
         if (hashCode != -826455589) {
            return hashCode == 73549584 && normalized.equals("MOVIE") ? CacheKeyFactory.MOVIE : CacheKeyFactory.LIVE;
         }

         if (!normalized.equals("EPISODE")) {
            return CacheKeyFactory.LIVE;
         }
      } else if (!normalized.equals("SERIES")) {
         return CacheKeyFactory.LIVE;
      }

      return CacheKeyFactory.SERIES;
   }
}
