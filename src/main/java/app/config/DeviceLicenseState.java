package app.config;

import j$.time.Instant;
import j$.time.LocalDate;
import j$.time.OffsetDateTime;
import j$.time.ZoneOffset;

import java.util.Locale;
import java.util.regex.Pattern;

/**
 * License status of a device. isExpiredAt decides expiry from the status text or from the expiry
 * timestamp.
 */
public final class DeviceLicenseState {
    public final String activatedAt;
    public final Boolean active;
    public final boolean checked;
    public final String expiresAt;
    public final String status;

    public DeviceLicenseState(String status, String activatedAt, String expiresAt, Boolean active, boolean checked) {
        ga.m_2.f(status, "status");
        this.status = status;
        this.activatedAt = activatedAt;
        this.expiresAt = expiresAt;
        this.active = active;
        this.checked = checked;
    }

    /**
     * Returns true if status is "expired", ignoring case and surrounding whitespace, or if
     * expiresAt resolves to a time at or before nowMillis. A null, blank or unparseable expiresAt
     * gives false.
     */
    public final boolean isExpiredAt(long nowMillis) {
        String lowerCase = oa.s_2.J0(this.status).toString().toLowerCase(Locale.ROOT);
        ga.m_2.e(lowerCase, "toLowerCase(...)");
        boolean valueOf = lowerCase.equals("expired");
        if (valueOf) {
            return true;
        }
        String str = this.expiresAt;
        if (str != null) {
            String string = oa.s_2.J0(str).toString();
            int length = string.length();
            Object obj = null;
            Long epochMsFromRfc3339 = null;
            if (length != 0) {
                String normalize = oa.z_2.V(string);
                // Rewrites a trailing hour-only offset such as "+02" as "+02:00", so the ISO
                // parsers below accept it.
                Pattern compile = Pattern.compile("([+-]\\d{2})$");
                ga.m_2.e(compile, "compile(...)");
                ga.m_2.f(normalize, "input");
                String replaceAll = compile.matcher(normalize).replaceAll("$1:00");
                ga.m_2.e(replaceAll, "replaceAll(...)");
                Object value;
                try {
                    value = Instant.parse(replaceAll).toEpochMilli();
                }
                catch (Throwable e) {
                    value = m5.u_2.v(e);
                }
                if (value instanceof s9.n_2) {
                    value = null;
                }
                epochMsFromRfc3339 = (Long) value;
                // If Instant.parse failed, OffsetDateTime gets the same text. Every parse failure
                // is caught and becomes null rather than throwing.
                if (epochMsFromRfc3339 == null) {
                    try {
                        value = OffsetDateTime.parse(replaceAll).toInstant().toEpochMilli();
                    }
                    catch (Throwable e) {
                        value = m5.u_2.v(e);
                    }
                    if (value instanceof s9.n_2)
                        value = null;
                    epochMsFromRfc3339 = (Long) value;
                }
                // a plain date counts as valid through the end of that day (UTC)
                if (epochMsFromRfc3339 == null) {
                    try {
                        // Parses the trimmed text, not the rewritten one, because the offset regex
                        // would turn a date's final "-dd" into "-dd:00".
                        value = LocalDate.parse(string).plusDays(1L).atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli();
                    }
                    catch (Throwable e) {
                        value = m5.u_2.v(e);
                    }
                    if (value instanceof s9.n_2)
                        value = null;
                    epochMsFromRfc3339 = (Long) value;
                }
                obj = epochMsFromRfc3339;
            }
            if (obj != null) {
                // The boundary counts as expired: an expiry equal to nowMillis returns true.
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
        if (!ga.m_2.a(this.status, o.status)) {
            return false;
        }
        if (!ga.m_2.a(this.activatedAt, o.activatedAt)) {
            return false;
        }
        if (!ga.m_2.a(this.expiresAt, o.expiresAt)) {
            return false;
        }
        if (!ga.m_2.a(this.active, o.active)) {
            return false;
        }
        if (this.checked != o.checked) {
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
        // 1231 and 1237 are the Boolean.hashCode values for true and false.
        return withActive + (this.checked ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        return a0.y_2.s("DeviceLicenseState(status=", this.status, ", activatedAt=", this.activatedAt, ", expiresAt=").append(this.expiresAt).append(", active=").append(this.active).append(", checked=").append(this.checked).append(")").toString();
    }

    // Applies the default values for the parameters whose bit is set in mask.
    public DeviceLicenseState(String status, Boolean active, int mask) {
        // Bit 1 replaces status with "Unknown", bit 8 sets active to null, and bit 16 makes
        // checked false. Both dates are always null.
        this((mask & 1) != 0 ? "Unknown" : status, null, null, (mask & 8) != 0 ? null : active, (mask & 16) == 0);
    }
}
