/*
 * Wraps SystemClock.uptimeMillis as a no-argument Kotlin function returning a boxed Long. The
 * shared uptimeClock instance supplies the timestamps that the search feedback code compares
 * against each other.
 */
package app.search.feedback;

import android.os.SystemClock;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.FunctionReferenceImpl;

public final class UptimeClockFunction extends FunctionReferenceImpl implements Function0 {
    public static final UptimeClockFunction uptimeClock = new UptimeClockFunction(0, SystemClock.class, "uptimeMillis", "uptimeMillis()J", 0);

    @Override
    public final Object invoke() {
        return Long.valueOf(SystemClock.uptimeMillis());
    }

    public UptimeClockFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
