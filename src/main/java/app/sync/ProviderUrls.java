/*
 * Builds and checks provider stream URLs and provider identity keys. buildBaseUrl creates the path
 * prefix "base/kind/user/pass/". matchesRemoteUrl accepts a URL only if it equals that prefix plus
 * a safe remote id, a dot and a short alphanumeric suffix. buildProviderId gives each provider a
 * "remote:" or "manual:" key.
 */
package app.sync;

import com.quavezo.player.data.db.ProviderEntity;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.Regex;
import kotlin.text.StringsKt;

import java.net.URLEncoder;
import java.util.Locale;

public abstract class ProviderUrls {
    /**
     * Regex.matches requires the whole string to match, so ids may contain only letters, digits,
     * '_' and '-', and must not be empty.
     */
    public static final Regex remoteIdPattern = new Regex("[a-zA-Z0-9_-]+");
    /**
     * The suffix after the dot must be 1 to 8 letters or digits, so "mkv" passes while "mkv?x=1"
     * or an empty suffix fails.
     */
    public static final Regex suffixPattern = new Regex("[a-zA-Z0-9]{1,8}");

    public static boolean matchesRemoteUrl(ProviderEntity provider, String kind, String remoteId, String url) {
        Intrinsics.checkNotNullParameter(provider, "provider");
        Intrinsics.checkNotNullParameter(kind, "kind");
        Intrinsics.checkNotNullParameter(remoteId, "remoteId");
        Intrinsics.checkNotNullParameter(url, "url");
        if (!remoteIdPattern.matches(remoteId)) return false;
        String prefix = buildBaseUrl(provider, kind) + remoteId + ".";
        // The prefix check is case-sensitive.
        if (!StringsKt.startsWith(url, prefix, false)) return false;
        String suffix = url.substring(prefix.length());
        Intrinsics.checkNotNullExpressionValue(suffix, "substring(...)");
        return suffixPattern.matches(suffix);
    }

    public static String buildProviderId(ProviderEntity provider) {
        Intrinsics.checkNotNullParameter(provider, "provider");
        String remoteConfigId = provider.getRemoteConfigId();
        String trimmed = remoteConfigId != null
                ? StringsKt.trim((CharSequence) remoteConfigId).toString()
                : null;
        String normalizedConfig = trimmed != null ? trimmed : "";
        // For example, a remote-managed provider with config id "  ABC " gets "remote:abc". A
        // blank or null config id falls through to the manual key even when the provider is
        // remote-managed.
        if (provider.getRemoteManaged() && !StringsKt.isBlank(normalizedConfig)) {
            Locale locale = Locale.ROOT;
            String lower = normalizedConfig.toLowerCase(locale);
            return "remote:" + lower;
        }
        String favoriteId = provider.getFavoriteId();
        // Manual providers need a favorite id; without one this throws IllegalArgumentException.
        if (favoriteId == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        return "manual:" + favoriteId;
    }

    public static String buildBaseUrl(ProviderEntity provider, String kind) {
        try {
            Intrinsics.checkNotNullParameter(provider, "provider");
            Intrinsics.checkNotNullParameter(kind, "kind");
            String providerPath;
            // EPISODE in any letter case maps to the "series" path; every other kind is used
            // lowercased with the root locale, so "Movie" becomes "movie".
            if (kind.equalsIgnoreCase("EPISODE")) {
                providerPath = "series";
            } else {
                Locale locale = Locale.ROOT;
                providerPath = kind.toLowerCase(locale);
            }
            String trimmedBaseUrl = StringsKt.trimEnd(provider.getBaseUrl(), new char[]{'/'});
            // Credentials are form-encoded. For example, user "a b" and password "p@ss" with kind
            // "Movie" give ".../movie/a+b/p%40ss/".
            String encodedUsername = URLEncoder.encode(provider.getUsername(), "UTF-8");
            String encodedPassword = URLEncoder.encode(provider.getPassword(), "UTF-8");
            return new StringBuilder().append(trimmedBaseUrl).append("/").append(providerPath)
                    .append("/").append(encodedUsername).append("/").append(encodedPassword).append("/").toString();
        } catch (Throwable thrown) {
            // Any failure, including the checked exception URLEncoder declares, is rethrown as the
            // original throwable without wrapping.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as from URLEncoder) without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
