/*
 * Provides two static helpers: an age check on saved timestamps and a SHA-256 fingerprint of a
 * provider's identifying and credential fields. CoverageStore uses the fingerprint as its key
 * suffix.
 */
package app.audit;

import com.quavezo.player.data.db.ProviderEntity;

import java.security.MessageDigest;

public final class ProviderFingerprint {
  public static boolean isExpired(long savedAt, long now, long maxAge) {
    // A stamp is due when nothing was saved (0 or less), when the clock reads earlier than the
    // stamp, or once its age reaches maxAge. Example: savedAt 1000, now 301000 and maxAge 300000
    // is due.
    return (savedAt <= 0L || now < savedAt) || now - savedAt >= maxAge;
  }
  
  public static String fingerprint(ProviderEntity p) {
    try {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(p, "p");
      String remoteConfigId = p.getRemoteConfigId();
      // The six fields are joined with NUL separators, so ("ab", "c") and ("a", "bc") hash
      // differently. Each digest byte is then rendered by the mapper, and the pieces are joined
      // with no separator and no length limit.
      return kotlin.collections.ArraysKt.joinToString(MessageDigest.getInstance("SHA-256").digest(kotlin.collections.CollectionsKt.joinToString(kotlin.collections.CollectionsKt.listOf(new String[] { String.valueOf(p.getId()), p.getKind(), p.getBaseUrl(), p.getUsername(), p.getPassword(), remoteConfigId == null ? "" : remoteConfigId }), "\000", "", "", -1, "...", null).getBytes(kotlin.text.Charsets.UTF_8)), "", "", "", -1, "...", (kotlin.jvm.functions.Function1) new app.library.sync.ValueMapper(11));
    } catch (Throwable thrown) {
      // getInstance declares a checked NoSuchAlgorithmException; this rethrows it, and a failed
      // null check, without wrapping.
      throw sneakyThrow(thrown);
    }
  }
  
  // Rethrows checked exceptions unchanged without declaring them.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
