/*
 * Classifies a provider probe response into a ProbeStatus from its HTTP status, the account kind
 * and the response body. The body is parsed up front without throwing. The HTTP status and any
 * provider error code are checked in a fixed order, and only a 2xx response reaches the
 * kind-specific rules for XTREAM JSON accounts or M3U playlists. Any other kind with a 2xx status
 * yields UNSUPPORTED.
 */
package app.vpn;

import kotlin.text.StringsKt;

import java.util.Iterator;
import java.util.Locale;

import kotlin.ResultKt;
import kotlin.collections.ArraysKt;
import kotlin.Result;
import kotlin.jvm.internal.Intrinsics;
import kotlin.sequences.Sequence;
import org.json.JSONObject;

public final class ProviderAccessResolver {
    public static ProbeStatus resolveAccess(int statusCode, String kind, String body) {
        // The clock is read once, so the expiry comparison in this call uses a single instant.
        long nowSeconds = System.currentTimeMillis() / 1000;
        Intrinsics.checkNotNullParameter(kind, "kind");
        Object parsed;
        // A body that cannot be parsed as a JSON object is caught here and becomes a failure
        // value, which leaves json null below.
        try {
            parsed = new JSONObject(body);
        } catch (Throwable e) {
            parsed = ResultKt.createFailure(e);
        }
        JSONObject json = (JSONObject) ((parsed instanceof Result.Failure) ? null : parsed);
        // optString returns an empty string for a missing key, so an absent or blank "code" falls
        // through to the "error" key.
        String providerCode = ((json == null) ? null : json.optString("code"));
        if (providerCode == null) {
            providerCode = "";
        }
        if (StringsKt.isBlank(providerCode)) {
            String error = ((json == null) ? null : json.optString("error"));
            providerCode = (error != null) ? error : "";
        }
        String normalizedProviderCode = providerCode.toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(normalizedProviderCode, "toLowerCase(...)");
        // Order matters here. 429 and 409 win over everything else. An IP-block code in the body
        // outranks 401, 403 and 451, and it also applies when the status is 2xx.
        if (statusCode == 429)
            return ProbeStatus.RATE_LIMITED;
        if (statusCode == 409)
            return ProbeStatus.IN_USE;
        if (ArraysKt.toSet(new String[] { "ip_blocked", "egress_ip_blocked", "source_ip_denied" }).contains(normalizedProviderCode))
            return ProbeStatus.IP_BLOCKED;
        if (statusCode == 401)
            return ProbeStatus.AUTH_REJECTED;
        if (statusCode == 403 || statusCode == 451)
            return ProbeStatus.ACCESS_DENIED;
        // For example, 302 or 404 give INVALID_RESPONSE, while 503 gives UNREACHABLE.
        if (statusCode < 200 || statusCode > 299)
            return (statusCode >= 500) ? ProbeStatus.UNREACHABLE : ProbeStatus.INVALID_RESPONSE;
        String upperKind = kind.toUpperCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(upperKind, "toUpperCase(...)");
        if (upperKind.equals("XTREAM")) {
            if (json == null)
                return ProbeStatus.INVALID_RESPONSE;
            JSONObject info = json.optJSONObject("user_info");
            if (info == null)
                return ProbeStatus.INVALID_RESPONSE;
            String status = info.optString("status");
            Intrinsics.checkNotNullExpressionValue(status, "optString(...)");
            String normalizedStatus = status.toLowerCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(normalizedStatus, "toLowerCase(...)");
            // Status is compared in lower case, so "Expired" also counts as inactive, and this
            // test runs before the auth check.
            if (ArraysKt.toSet(new String[] { "expired", "disabled", "banned", "inactive" }).contains(normalizedStatus))
                return ProbeStatus.ACCOUNT_INACTIVE;
            // The auth value must be exactly the string "1" or "true"; a missing key reads as ""
            // and is rejected.
            if (!ArraysKt.toSet(new String[] { "1", "true" }).contains(info.optString("auth")))
                return ProbeStatus.AUTH_REJECTED;
            if (!normalizedStatus.equals("active"))
                return ProbeStatus.INVALID_RESPONSE;
            String expValue = info.optString("exp_date");
            Intrinsics.checkNotNullExpressionValue(expValue, "optString(...)");
            String expPure = StringsKt.trim(expValue).toString();
            // A blank expiry, "0" or "null" means no expiry and falls through to ACCEPTED; any
            // other non-numeric value gives INVALID_RESPONSE.
            if (!StringsKt.isBlank(expPure) && !expPure.equals("0") && !expPure.equals("null")) {
                Long numericValue = StringsKt.toLongOrNull(expPure);
                if (numericValue == null)
                    return ProbeStatus.INVALID_RESPONSE;
                long expRawValue = numericValue.longValue();
                // Values above this are treated as milliseconds.
                long expSeconds = ((expRawValue > 999999999999L) ? (expRawValue / 1000L) : expRawValue);
                // For example, 1700000000000 becomes 1700000000 seconds, and an expiry equal to
                // the current second already counts as inactive.
                if (expSeconds <= nowSeconds)
                    return ProbeStatus.ACCOUNT_INACTIVE;
            }
            return ProbeStatus.ACCEPTED;
        }
        if (upperKind.equals("M3U")) {
            // A leading byte-order mark and whitespace are skipped before the header check, which
            // is case-sensitive.
            String trimmedBody = StringsKt.trimStart(body, new char[] { '\ufeff', ' ', '\r', '\n', '\t' });
            Sequence lines = StringsKt.lineSequence(trimmedBody);
            if (StringsKt.startsWith(trimmedBody, "#EXTM3U", false)) {
                for (Iterator iterator = lines.iterator(); iterator.hasNext(); ) {
                    String line = (String) iterator.next();
                    Intrinsics.checkNotNullParameter(line, "it");
                    String checkLine = StringsKt.trim(line).toString();
                    // The header line itself never matches, so ACCEPTED needs at least one line
                    // that starts with an http or https URL, with the scheme matched
                    // case-insensitively.
                    if (StringsKt.startsWith(checkLine, "http://", true) || StringsKt.startsWith(checkLine, "https://", true)) {
                        return ProbeStatus.ACCEPTED;
                    }
                }
            }
            return ProbeStatus.INVALID_RESPONSE;
        }
        return ProbeStatus.UNSUPPORTED;
    }
}
