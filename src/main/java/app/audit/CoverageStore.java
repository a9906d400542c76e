/*
 * Records per-provider refresh times in SharedPreferences, under keys ending in the provider's
 * fingerprint. saveCoverage writes the stamps, and needsLightRefresh reads the light stamp back to
 * decide whether a light refresh is due.
 */
package app.audit;

import android.content.SharedPreferences;

import com.quavezo.player.data.db.ProviderEntity;

public final class CoverageStore {
  public static final ProviderFingerprint Companion = new ProviderFingerprint();
  
  public final SharedPreferences prefs;
  
  public CoverageStore(SharedPreferences prefs) {
    this.prefs = prefs;
  }
  
  public final void saveCoverage(ProviderEntity provider, boolean restricted, long syncedAt) {
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(provider, "provider");
    Companion.getClass();
    String str = ProviderFingerprint.fingerprint(provider);
    SharedPreferences.Editor editor = this.prefs.edit().putLong("full:" + str, syncedAt).putBoolean("restricted:" + str, restricted);
    // A restricted save writes only the full and restricted keys, so any earlier light stamp stays
    // as it was.
    if (!restricted)
      editor.putLong("light:" + str, syncedAt); 
    // commit() writes synchronously and returns false on failure; that failure surfaces here as an
    // exception instead of a silently lost stamp.
    if (!editor.commit())
      throw new IllegalStateException("Refresh coverage could not be saved"); 
  }
  
  /** The provider's fingerprint, the suffix of its keys (LightRefreshJob's cursor key too). */
  public static String fingerprint(ProviderEntity provider) {
    return ProviderFingerprint.fingerprint(provider);
  }
  
  /** Whether a light refresh is due now (CatalogRefresher). */
  public final boolean needsLightRefresh(ProviderEntity provider) {
    return needsLightRefresh(provider, System.currentTimeMillis());
  }
  
  public final boolean needsLightRefresh(ProviderEntity provider, long now) {
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(provider, "provider");
    Companion.getClass();
    String str = ProviderFingerprint.fingerprint(provider);
    // A missing key reads as 0, which isExpired treats as due. With the 300000 ms (five minute)
    // window, a stamp at 1000 is due again from now = 301000.
    return ProviderFingerprint.isExpired(this.prefs.getLong("light:" + str, 0L), now, 300000L);
  }
}
