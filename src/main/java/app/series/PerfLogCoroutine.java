package app.series;

import android.os.SystemClock;
import android.util.Log;

import java.util.List;

/**
 * One-shot performance log for catalog loading. Branch selects the entry: 0 is series categories,
 * 1 is series first content, 2 is movie categories, and any other value is movie first content.
 */
public final class PerfLogCoroutine extends y9.i_2 implements fa.e_2 {
    public final int branch;
    public final long startTime;
    public final List categories;

    @Override
    public final Object invokeSuspend(Object result) {
        s9.g0_2 unit = s9.g0_2.a;
        x9.a_2 coroutineSingletons = x9.a_2.COROUTINE_SUSPENDED;
        // startTime must come from SystemClock.elapsedRealtime. For example, a start of 10000 read
        // at 10350 logs elapsedMs=350.
        long startedAt = this.startTime;
        List items = this.categories;
        switch (this.branch) {
            case 0:
                m5.u_2.J(result);
                // Empty lists log nothing, so a missing entry means the load returned no items.
                if (!items.isEmpty()) {
                    Log.i("APP-PERF", "type=SERIES stage=CATEGORIES_READY count=" + items.size() + " elapsedMs=" + (SystemClock.elapsedRealtime() - startedAt));
                }
                return unit;
            case 1:
                m5.u_2.J(result);
                if (items.size() > 0) {
                    Log.i("APP-PERF", "type=SERIES stage=FIRST_CONTENT_READY count=" + items.size() + " elapsedMs=" + (SystemClock.elapsedRealtime() - startedAt));
                }
                return unit;
            case 2:
                m5.u_2.J(result);
                if (!items.isEmpty()) {
                    Log.i("APP-PERF", "type=MOVIES stage=CATEGORIES_READY count=" + items.size() + " elapsedMs=" + (SystemClock.elapsedRealtime() - startedAt));
                }
                return unit;
            default:
                m5.u_2.J(result);
                if (items.size() > 0) {
                    Log.i("APP-PERF", "type=MOVIES stage=FIRST_CONTENT_READY count=" + items.size() + " elapsedMs=" + (SystemClock.elapsedRealtime() - startedAt));
                }
                return unit;
        }
    }

    @Override
    public final Object f(Object scope, Object continuationArg) {
        ra.z_2 coroutineScope = (ra.z_2) scope;
        w9.c_2 continuation = (w9.c_2) continuationArg;
        // Builds a fresh instance and runs it at once with Unit as the resumed value.
        return ((PerfLogCoroutine) create(coroutineScope, continuation)).invokeSuspend(s9.g0_2.a);
    }

    public PerfLogCoroutine(List items, long startTime, w9.c_2 continuation, int branch) {
        super(2, continuation);
        this.branch = branch;
        this.categories = items;
        this.startTime = startTime;
    }

    @Override
    public final w9.c_2 create(Object value, w9.c_2 continuation) {
        PerfLogCoroutine perfLogCoroutine;
        switch (this.branch) {
            case 0:
                long startTime = this.startTime;
                perfLogCoroutine = new PerfLogCoroutine(this.categories, startTime, continuation, 0);
                break;
            case 1:
                long startTime2 = this.startTime;
                perfLogCoroutine = new PerfLogCoroutine(this.categories, startTime2, continuation, 1);
                break;
            case 2:
                long startTime3 = this.startTime;
                perfLogCoroutine = new PerfLogCoroutine(this.categories, startTime3, continuation, 2);
                break;
            default:
                long startTime4 = this.startTime;
                perfLogCoroutine = new PerfLogCoroutine(this.categories, startTime4, continuation, 3);
                break;
        }
        return perfLogCoroutine;
    }
}
