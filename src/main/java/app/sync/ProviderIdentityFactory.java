/*
 * Builds a ProviderIdentity from a ProviderEntity, normalizing the kind and base URL so that
 * equivalent settings compare equal.
 */
package app.sync;

import com.quavezo.player.data.db.ProviderEntity;

import java.util.Locale;
import kotlin.text.StringsKt;
import okhttp3.HttpUrl;

public final class ProviderIdentityFactory {
    public static ProviderIdentity fromProvider(ProviderEntity providerEntity) {
        String normalizedUrl;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(providerEntity, "provider");
        long id = providerEntity.getId();
        // Locale.ROOT keeps upper-casing independent of the device locale; for example, " live "
        // becomes "LIVE".
        String kind = StringsKt.trim(providerEntity.getKind()).toString().toUpperCase(Locale.ROOT);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(kind, "toUpperCase(...)");
        String baseUrl = providerEntity.getBaseUrl();
        HttpUrl url = HttpUrl.parse(StringsKt.trim(baseUrl).toString());
        // When OkHttp cannot parse the URL, only surrounding whitespace and trailing slashes are
        // removed from the raw text.
        if (url == null) {
            normalizedUrl = StringsKt.trimEnd(StringsKt.trim(baseUrl).toString(), '/');
        } else {
            // Rebuild the URL with trailing slashes removed from its path.
            HttpUrl.Builder builder = url.newBuilder();
            String path = StringsKt.trimEnd(url.encodedPath(), '/');
            if (path.length() == 0) {
                path = "/";
            }
            if (!StringsKt.startsWith(path, "/", false)) {
                throw new IllegalArgumentException("unexpected encodedPath: ".concat(path).toString());
            }
            builder.encodedPath(path);
            normalizedUrl = builder.build().toString();
        }
        return new ProviderIdentity(id, kind, normalizedUrl, providerEntity.getUsername(), providerEntity.getPassword(), providerEntity.getRemoteConfigId());
    }
}
