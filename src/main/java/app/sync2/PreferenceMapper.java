/*
 * Holds three lambdas over a ProviderStatusCache, chosen by kind. Kind 0 tests whether the status
 * preference for a key's last colon-separated part is "active", kind 1 reads a stored long, and
 * any other kind compares a value against the cache clock.
 */
package app.sync2;

import android.content.SharedPreferences;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlin.jvm.functions.Function1;

public final class PreferenceMapper implements Function1 {
    public final int kind;
    public final ProviderStatusCache preferences;

    public PreferenceMapper(final ProviderStatusCache preferences, final int kind) {
        this.kind = kind;
        this.preferences = preferences;
    }

    @Override
    public final Object invoke(final Object obj) {
        switch (this.kind) {
            case 0:
                final String str = (String) obj;
                final SharedPreferences prefs = preferences.prefs;
                Intrinsics.checkNotNull(str);
                // E.g. "provider:42" reads "status:42"; a key without ':' is used whole, and a
                // missing entry gives null, hence false.
                return Intrinsics.areEqual(prefs.getString("status:".concat(StringsKt.substringAfterLast(str, ':', str)), null), "active");
            case 1:
                // A missing key reads as 0.
                return preferences.prefs.getLong((String) obj, 0L);
            default:
                // True only when the value is strictly greater than the clock's current reading;
                // an equal value gives false.
                return (Long) obj > ((Number) preferences.clock.invoke()).longValue();
        }
    }
}
