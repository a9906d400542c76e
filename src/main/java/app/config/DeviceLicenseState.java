/*
 * Holds a device's licence status text, optional activation and expiry strings, an optional active
 * flag and a loaded flag, and decides whether the licence has expired at a given time. isExpiredAt
 * first checks the status word. It then tries to turn expiresAt into epoch milliseconds through
 * three parsers in turn, and reports not expired when nothing parses. The secondary constructor
 * fills defaults from a bit mask, and equals, hashCode and toString cover all five fields.
 */
package app.config;

import java.time.Instant;
import java.time.LocalDate;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.Locale;
import java.util.regex.Pattern;

public final class DeviceLicenseState {
    public final String activatedAt;
    public final Boolean active;
    public final boolean loaded;
    public final String expiresAt;
    public final String status;

    /**
     * status must be non-null; the two date strings and active may be null.
     */
    public DeviceLicenseState(String status, String activatedAt, String expiresAt, Boolean active, boolean loaded) {
        Intrinsics.checkNotNullParameter(status, "status");
        this.status = status;
        this.activatedAt = activatedAt;
        this.expiresAt = expiresAt;
        this.active = active;
        this.loaded = loaded;
    }

    /**
     * Returns true when status, trimmed and lower-cased with Locale.ROOT, is "expired" (so "
     * Expired " counts), or when expiresAt parses to a time at or before nowMillis; equal times
     * count as expired. A null, blank or unparseable expiresAt gives false.
     */
    public final boolean isExpiredAt(long nowMillis) {
        String lowerCase = StringsKt.trim((CharSequence) this.status).toString().toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
        boolean valueOf = lowerCase.equals("expired");
        if (valueOf) {
            return true;
        }
        String str = this.expiresAt;
        if (str != null) {
            String string = StringsKt.trim((CharSequence) str).toString();
            int length = string.length();
            Object obj = null;
            Long epochMsFromRfc3339 = null;
            if (length != 0) {
                // A space between date and time becomes T, and a trailing two-digit offset such as
                // +05 gains :00 to become +05:00, so the ISO parsers can accept it.
                String normalize = StringsKt.replace(string, ' ', 'T', false);
                Pattern compile = Pattern.compile("([+-]\\d{2})$");
                Intrinsics.checkNotNullExpressionValue(compile, "compile(...)");
                Intrinsics.checkNotNullParameter(normalize, "input");
                String replaceAll = compile.matcher(normalize).replaceAll("$1:00");
                Intrinsics.checkNotNullExpressionValue(replaceAll, "replaceAll(...)");
                Object value;
                try {
                    value = Instant.parse(replaceAll).toEpochMilli();
                }
                catch (Throwable e) {
                    value = ResultKt.createFailure(e);
                }
                if (value instanceof Result.Failure) {
                    value = null;
                }
                epochMsFromRfc3339 = (Long) value;
                if (epochMsFromRfc3339 == null) {
                    // Reached only when Instant.parse rejected the text; OffsetDateTime.parse is
                    // tried as a second ISO form.
                    try {
                        value = OffsetDateTime.parse(replaceAll).toInstant().toEpochMilli();
                    }
                    catch (Throwable e) {
                        value = ResultKt.createFailure(e);
                    }
                    if (value instanceof Result.Failure)
                        value = null;
                    epochMsFromRfc3339 = (Long) value;
                }
                // a plain date counts as valid through the end of that day (UTC)
                if (epochMsFromRfc3339 == null) {
                    try {
                        // Parses the trimmed text, not the normalized one, because the offset
                        // pattern also matches the trailing -DD of a plain date and would append
                        // :00 to it.
                        value = LocalDate.parse(string).plusDays(1L).atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli();
                    }
                    catch (Throwable e) {
                        value = ResultKt.createFailure(e);
                    }
                    if (value instanceof Result.Failure)
                        value = null;
                    epochMsFromRfc3339 = (Long) value;
                }
                obj = epochMsFromRfc3339;
            }
            // obj is null for a blank expiresAt or when no parser succeeded, so only a parsed time
            // reaches the comparison.
            if (obj != null) {
                return epochMsFromRfc3339.longValue() <= nowMillis;
            }
        }
        return false;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DeviceLicenseState)) {
            return false;
        }
        DeviceLicenseState o = (DeviceLicenseState) other;
        if (!Intrinsics.areEqual(this.status, o.status)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.activatedAt, o.activatedAt)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.expiresAt, o.expiresAt)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.active, o.active)) {
            return false;
        }
        if (this.loaded != o.loaded) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.status.hashCode() * 31;
        String str = this.activatedAt;
        int activeHash = 0;
        int withActivatedAt = (hashCode + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.expiresAt;
        int withExpiresAt = (withActivatedAt + (str2 == null ? 0 : str2.hashCode())) * 31;
        Boolean bool = this.active;
        if (bool != null) {
            activeHash = bool.hashCode();
        }
        int withActive = (withExpiresAt + activeHash) * 31;
        // Booleans hash as 1231 and 1237, matching Boolean.hashCode, and null strings or a null
        // active contribute 0.
        return withActive + (this.loaded ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        return new StringBuilder("DeviceLicenseState(status=").append(this.status).append(", activatedAt=").append(this.activatedAt).append(", expiresAt=").append(this.expiresAt).append(", active=").append(this.active).append(", loaded=").append(this.loaded).append(")").toString();
    }

    // Applies the default values for the parameters whose bit is set in mask.
    public DeviceLicenseState(String status, Boolean active, int mask) {
        // Bit 1 replaces status with "Unknown", bit 8 sets active to null, and bit 16 makes
        // loaded false. Both dates are always null.
        this((mask & 1) != 0 ? "Unknown" : status, null, null, (mask & 8) != 0 ? null : active, (mask & 16) == 0);
    }
}
