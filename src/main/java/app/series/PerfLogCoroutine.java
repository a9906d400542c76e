/*
 * Logs load timings for the series and movies screens as a coroutine body with four variants,
 * picked by branch. Each variant writes one line under the APP-PERF tag with the list size and the
 * milliseconds since startTime, measured on the elapsedRealtime clock. It logs only when its list
 * has items, then finishes with Unit without ever suspending. invoke builds a fresh copy through
 * create for each launch and runs it straight away.
 */
package app.series;

import android.os.SystemClock;
import android.util.Log;

import java.util.List;

/**
 * Arity 2 is passed to the superclass to match Function2: a scope argument and a continuation.
 */
public final class PerfLogCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * 0 logs SERIES categories, 1 logs SERIES first content, 2 logs MOVIES categories, and 3 or
     * any other value logs MOVIES first content.
     */
    public final int branch;
    /**
     * Must be taken from SystemClock.elapsedRealtime, because the logged gap is that clock's
     * current value minus this one.
     */
    public final long startTime;
    /**
     * The list whose size is logged; an empty list means nothing is logged at all.
     */
    public final List categories;

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        long startedAt = this.startTime;
        List items = this.categories;
        // E.g. branch 0, startTime 1000, clock now at 1250, 12 items: logs "type=SERIES
        // stage=CATEGORIES_READY count=12 elapsedMs=250".
        switch (this.branch) {
            case 0:
                // Rethrows if the coroutine was resumed with a failure instead of a value.
                kotlin.ResultKt.throwOnFailure(result);
                if (!items.isEmpty()) {
                    Log.i("APP-PERF", "type=SERIES stage=CATEGORIES_READY count=" + items.size() + " elapsedMs=" + (SystemClock.elapsedRealtime() - startedAt));
                }
                return unit;
            case 1:
                kotlin.ResultKt.throwOnFailure(result);
                if (items.size() > 0) {
                    Log.i("APP-PERF", "type=SERIES stage=FIRST_CONTENT_READY count=" + items.size() + " elapsedMs=" + (SystemClock.elapsedRealtime() - startedAt));
                }
                return unit;
            case 2:
                kotlin.ResultKt.throwOnFailure(result);
                if (!items.isEmpty()) {
                    Log.i("APP-PERF", "type=MOVIES stage=CATEGORIES_READY count=" + items.size() + " elapsedMs=" + (SystemClock.elapsedRealtime() - startedAt));
                }
                return unit;
            default:
                kotlin.ResultKt.throwOnFailure(result);
                if (items.size() > 0) {
                    Log.i("APP-PERF", "type=MOVIES stage=FIRST_CONTENT_READY count=" + items.size() + " elapsedMs=" + (SystemClock.elapsedRealtime() - startedAt));
                }
                return unit;
        }
    }

    @Override
    public final Object invoke(Object scope, Object continuationArg) {
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) scope;
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) continuationArg;
        // Each launch gets its own instance bound to its continuation; the scope is cast, and
        // create does not use it.
        return ((PerfLogCoroutine) create(coroutineScope, continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    public PerfLogCoroutine(List items, long startTime, kotlin.coroutines.Continuation continuation, int branch) {
        super(2, continuation);
        this.branch = branch;
        this.categories = items;
        this.startTime = startTime;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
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
