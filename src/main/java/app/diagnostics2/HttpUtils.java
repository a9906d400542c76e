package app.diagnostics2;

import j$.util.DesugarTimeZone;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class HttpUtils {
    public static final ab.d_2 monitor = new ab.d_2();

    // Resolves a reference against the base URL; rejects references starting with '#' or '?',
    // results carrying credentials and https-to-http downgrades.
    public static final jb.d0_2 resolveRedirect(jb.d0_2 httpUrl, String location, boolean routeUnsupported) {
        // With routeUnsupported set, every reference is rejected.
        if (!routeUnsupported && !oa.s_2.B0(location, '#') && !oa.s_2.B0(location, '?')) {
            jb.b0_2 builder;
            try {
                builder = new jb.b0_2();
                // A reference the builder rejects yields null instead of an exception.
                builder.d(httpUrl, location);
            } catch (IllegalArgumentException e) {
                builder = null;
            }
            jb.d0_2 resolved = builder != null ? builder.c() : null;
            // Example: from an https base an http target is refused; from an http base either
            // scheme is accepted.
            if (resolved != null && resolved.b.length() <= 0 && resolved.c.length() <= 0
                    && (!ga.m_2.a(httpUrl.a, "https") || ga.m_2.a(resolved.a, "https"))) {
                return resolved;
            }
        }
        return null;
    }

    // Accepts either delay seconds or an HTTP date; returns the delay in seconds, rounded up.
    public static Long parseRetryAfter(String str) {
        Object objFailureOf;
        if (str == null) {
            return null;
        }
        String trimmed = oa.s_2.J0(str).toString();
        Number numberOrNull = oa.z_2.a0(trimmed);
        if (numberOrNull != null) {
            long jLongValue = numberOrNull.longValue();
            // A negative number of seconds yields null.
            return jLongValue >= 0L ? Long.valueOf(jLongValue) : null;
        }
        try {
            // A new formatter is created per call, since SimpleDateFormat holds mutable parse
            // state.
            DateFormat dateFormat = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss zzz", Locale.US);
            dateFormat.setTimeZone(DesugarTimeZone.getTimeZone("GMT"));
            // Strict parsing rejects out-of-range fields such as day 32.
            dateFormat.setLenient(false);
            Date dateParse = dateFormat.parse(trimmed);
            if (dateParse != null) {
                long remaining = dateParse.getTime() - System.currentTimeMillis();
                // A past date gives 0; a date 1500 ms ahead rounds up to 2 seconds.
                objFailureOf = Long.valueOf(((remaining >= 0L ? remaining : 0L) + 999) / 1000);
            } else {
                objFailureOf = null;
            }
        } catch (Throwable th) {
            // Any parse failure makes the result null.
            objFailureOf = m5.u_2.v(th);
        }
        return (Long) (objFailureOf instanceof s9.n_2 ? null : objFailureOf);
    }
}
