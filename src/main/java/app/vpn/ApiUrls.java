/*
 * Builds an API request URL by joining a base URL and an endpoint. It then appends, as query
 * parameters, a client tag with the SDK level, the zt token and the zs value when that value is
 * non-blank.
 */
package app.vpn;

import android.os.Build;

import kotlin.text.StringsKt;
import okhttp3.HttpUrl;

public final class ApiUrls {
    public static String buildUrl(String baseUrl, String ztToken, String extraParams, String endpoint) {
        HttpUrl.Companion companion = HttpUrl.Companion;
        // Trailing slashes are trimmed so the join does not double them: ".../api/" plus "/v1/x"
        // gives ".../api/v1/x". HttpUrl.get throws on a malformed result.
        String url = StringsKt.trimEnd(baseUrl, new char[]{'/'}) + endpoint;
        HttpUrl.Builder newBuilder = companion.get(url).newBuilder();
        newBuilder.addQueryParameter("client", "android-" + Build.VERSION.SDK_INT);
        newBuilder.addQueryParameter("zt", ztToken);
        String zs = null;
        if (extraParams != null) {
            if (StringsKt.isBlank(extraParams)) {
                extraParams = null;
            }
            if (extraParams != null) {
                zs = extraParams;
            }
        }
        if (zs != null) {
            newBuilder.addQueryParameter("zs", zs);
        }
        return newBuilder.build().toString();
    }
}
