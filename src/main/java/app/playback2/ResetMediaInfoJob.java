package app.playback2;

import com.quavezo.player.data.db.DispatchCallback;

/**
 * This coroutine body clears the published video info by dispatching an empty VideoInfo, unless a
 * newer probe has started. Both modes behave the same way.
 */
public final class ResetMediaInfoJob extends y9.i_2 implements fa.e_2 {
    public final int mode;
    public final long generation;
    public final MediaProbe probe;
    public final DispatchCallback dao;

    public ResetMediaInfoJob(
        long generation,
        MediaProbe mediaProbe,
        DispatchCallback dispatchCallback,
        w9.c_2 continuation,
        int mode
    ) {
        // Arity 2 matches the (scope, continuation) pair that f receives.
        super(2, continuation);
        this.mode = mode;
        this.generation = generation;
        this.probe = mediaProbe;
        this.dao = dispatchCallback;
    }

    @Override
    public final w9.c_2 create(Object obj, w9.c_2 continuation) {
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
    public final Object f(Object a, Object obj) {
        int mode = this.mode;
        ra.z_2 coroutineScope = (ra.z_2) a;
        w9.c_2 continuation = (w9.c_2) obj;
        switch (mode) {
            default:
                // Builds a new job and runs its body at once, resuming with unit.
                return ((ResetMediaInfoJob) create(coroutineScope, continuation)).invokeSuspend(
                    s9.g0_2.a
                );
            case 1:
                return ((ResetMediaInfoJob) create(coroutineScope, continuation)).invokeSuspend(
                    s9.g0_2.a
                );
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int mode = this.mode;
        s9.g0_2 unit = s9.g0_2.a;
        DispatchCallback dispatchCallback = this.dao;
        MediaProbe mediaProbe = this.probe;
        long j = this.generation;
        switch (mode) {
            default:
                x9.a_2 suspended = x9.a_2.COROUTINE_SUSPENDED;
                m5.u_2.J(obj);
                // Only reset when no newer probe has started
                if (j == mediaProbe.generation) {
                    // Zero width and height are what VideoLayoutTask treats as unknown, so this
                    // info is never reapplied to the player.
                    dispatchCallback.dispatch(new VideoInfo(
                        0,
                        0,
                        0,
                        0,
                        null,
                        null,
                        null,
                        null,
                        2047));
                }
                break;
            case 1:
                x9.a_2 coroutineSingletons =
                    x9.a_2.COROUTINE_SUSPENDED;
                m5.u_2.J(obj);
                // Same guard as mode 0. A cancelPending call after this job was created bumps the
                // generation, so the dispatch is skipped.
                if (j == mediaProbe.generation) {
                    dispatchCallback.dispatch(new VideoInfo(
                        0,
                        0,
                        0,
                        0,
                        null,
                        null,
                        null,
                        null,
                        2047));
                }
                break;
        }
        // The body never suspends and always completes with unit.
        return unit;
    }
}
