/*
 * Coroutine body that clears the reported video details: it passes an empty VideoInfo to the
 * callback held in dao, but only while MediaProbe.generation still equals the generation captured
 * at construction. MediaProbe.cancelPending increments that counter, so a reset created before a
 * cancel does nothing. Both modes behave the same, and the body never suspends, returning Unit
 * directly.
 */
package app.playback2;


public final class ResetMediaInfoJob extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final int mode;
    public final long generation;
    public final MediaProbe probe;
    public final kotlin.jvm.functions.Function1 dao;

    public ResetMediaInfoJob(
        long generation,
        MediaProbe mediaProbe,
        kotlin.jvm.functions.Function1 dispatchCallback,
        kotlin.coroutines.Continuation continuation,
        int mode
    ) {
        // Arity 2 matches the CoroutineScope and Continuation arguments taken by invoke.
        super(2, continuation);
        this.mode = mode;
        this.generation = generation;
        this.probe = mediaProbe;
        this.dao = dispatchCallback;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        // Copies the captured generation, probe, callback and mode into a fresh instance bound to
        // the new continuation, so each start gets its own instance.
        switch (this.mode) {
            default:
                return new ResetMediaInfoJob(
                    this.generation,
                    this.probe,
                    this.dao,
                    continuation,
                    0);
            case 1:
                return new ResetMediaInfoJob(
                    this.generation,
                    this.probe,
                    this.dao,
                    continuation,
                    1);
        }
    }

    @Override
    public final Object invoke(Object a, Object obj) {
        int mode = this.mode;
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) a;
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) obj;
        switch (mode) {
            default:
                // Each invoke builds a fresh instance via create and runs it at once with Unit as
                // the resume value.
                return ((ResetMediaInfoJob) create(coroutineScope, continuation)).invokeSuspend(
                    kotlin.Unit.INSTANCE
                );
            case 1:
                return ((ResetMediaInfoJob) create(coroutineScope, continuation)).invokeSuspend(
                    kotlin.Unit.INSTANCE
                );
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int mode = this.mode;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        kotlin.jvm.functions.Function1 dispatchCallback = this.dao;
        MediaProbe mediaProbe = this.probe;
        long j = this.generation;
        switch (mode) {
            default:
                kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                // Rethrows if the coroutine was resumed with a failure, before any work is done.
                kotlin.ResultKt.throwOnFailure(obj);
                // Only reset when no newer probe has started
                if (j == mediaProbe.generation) {
                    // All-zero dimensions, null remaining fields and QualityLevel.UNKNOWN form the
                    // empty value passed to the callback.
                    dispatchCallback.invoke(new VideoInfo(0, 0, 0, 0, null, null, null, null, null, null, QualityLevel.UNKNOWN));
                }
                break;
            case 1:
                kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons =
                    kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                kotlin.ResultKt.throwOnFailure(obj);
                // Same generation-guarded reset as the default mode.
                if (j == mediaProbe.generation) {
                    dispatchCallback.invoke(new VideoInfo(0, 0, 0, 0, null, null, null, null, null, null, QualityLevel.UNKNOWN));
                }
                break;
        }
        return unit;
    }
}
