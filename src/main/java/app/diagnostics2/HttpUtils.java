/*
 * Two stateless helpers for following HTTP responses. resolveRedirect turns a Location header or
 * playlist URI into an absolute HttpUrl, or returns null when it will not be followed.
 * parseRetryAfter turns a Retry-After header into a whole number of seconds to wait. The shared
 * monitor mutex is created here and not used by either helper.
 */
package app.diagnostics2;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import kotlin.text.StringsKt;
import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.sync.MutexKt;
import okhttp3.HttpUrl;

public final class HttpUtils {
    /**
     * Coroutine mutex created unlocked, because the false argument means not locked.
     */
    public static final Mutex monitor = MutexKt.Mutex(false);

    // Resolves a reference against the base URL; rejects references starting with '#' or '?',
    // results carrying credentials and https-to-http downgrades.
    public static final HttpUrl resolveRedirect(HttpUrl httpUrl, String location, boolean routeUnsupported) {
        // When routeUnsupported is true, nothing is resolved and the method returns null.
        if (!routeUnsupported && !StringsKt.startsWith(location, '#', false) && !StringsKt.startsWith(location, '?', false)) {
            HttpUrl.Builder builder;
            // OkHttp's newBuilder(String) returns null when the reference cannot form a valid URL;
            // relative references resolve against httpUrl.
            builder = httpUrl.newBuilder(location);
            HttpUrl resolved = builder != null ? builder.build() : null;
            if (resolved != null && resolved.username().length() <= 0 && resolved.password().length() <= 0
                    && (!kotlin.jvm.internal.Intrinsics.areEqual(httpUrl.scheme(), "https") || kotlin.jvm.internal.Intrinsics.areEqual(resolved.scheme(), "https"))) {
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
        String trimmed = StringsKt.trim((CharSequence) str).toString();
        Number numberOrNull = StringsKt.toLongOrNull(trimmed);
        if (numberOrNull != null) {
            long jLongValue = numberOrNull.longValue();
            // "120" gives 120 and "-5" gives null; a number too large for a long is not parsed
            // here, so it falls through to date parsing and then fails.
            return jLongValue >= 0L ? Long.valueOf(jLongValue) : null;
        }
        try {
            // A new formatter is built on each call because SimpleDateFormat instances are not
            // thread-safe.
            DateFormat dateFormat = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss zzz", Locale.US);
            dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
            // Strict parsing makes out-of-range fields, such as day 32, throw instead of rolling
            // over.
            dateFormat.setLenient(false);
            Date dateParse = dateFormat.parse(trimmed);
            if (dateParse != null) {
                long remaining = dateParse.getTime() - System.currentTimeMillis();
                // The delay is rounded up and past dates clamp to zero: 1500 ms ahead gives
                // (1500+999)/1000 = 2, and a date already passed gives 0.
                objFailureOf = Long.valueOf(((remaining >= 0L ? remaining : 0L) + 999) / 1000);
            } else {
                objFailureOf = null;
            }
        } catch (Throwable th) {
            // A ParseException for text that is neither a number nor a matching date is kept as a
            // Result failure, which the return below turns into null.
            objFailureOf = kotlin.ResultKt.createFailure(th);
        }
        return (Long) (objFailureOf instanceof kotlin.Result.Failure ? null : objFailureOf);
    }
}
