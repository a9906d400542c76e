/*
 * Coroutine body that logs how long a screen shell took to become ready. When run, it writes the
 * milliseconds elapsed since startTimeMs under the NOVA-PERF tag, labelled SERIES for variant 0
 * and MOVIES for any other variant. invoke builds a fresh instance through create and runs it at
 * once; the body never suspends, so it completes within that call.
 */
package app.series;

import android.os.SystemClock;
import android.util.Log;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;

public final class ShellReadyLogger extends SuspendLambda implements Function2<Object, Object, Object> {

    public final long startTimeMs;
    public final int variant;

    public ShellReadyLogger(long startTimeMs, int variant, Continuation continuation) {
        super(2, continuation);
        this.variant = variant;
        this.startTimeMs = startTimeMs;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Unit unit = Unit.INSTANCE;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.variant) {
            case 0:
                ResultKt.throwOnFailure(obj);
                // elapsedRealtime keeps counting through device sleep and does not jump with
                // wall-clock changes, so startTimeMs must come from the same clock; for example,
                // start 12000 and now 12450 log elapsedMs=450.
                long elapsedRealtime = SystemClock.elapsedRealtime() - this.startTimeMs;
                Log.i("NOVA-PERF", "type=SERIES stage=shell-ready elapsedMs=" + elapsedRealtime);
                return unit;
            default:
                ResultKt.throwOnFailure(obj);
                long elapsedRealtime2 = SystemClock.elapsedRealtime() - this.startTimeMs;
                Log.i("NOVA-PERF", "type=MOVIES stage=shell-ready elapsedMs=" + elapsedRealtime2);
                return unit;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                return ((ShellReadyLogger) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((ShellReadyLogger) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.variant) {
            case 0:
                return new ShellReadyLogger(this.startTimeMs, 0, continuation);
            default:
                return new ShellReadyLogger(this.startTimeMs, 1, continuation);
        }
    }
}
