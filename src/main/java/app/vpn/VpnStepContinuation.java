/*
 * Coroutine body that runs one manager step for a captured epoch. The step is either a speed test,
 * with its flag false or true, or a playlist handler run through runIfCurrent. create clones the
 * lambda with a new completion but keeps the variant, invoke runs that clone straight through, and
 * none of the bodies suspends.
 */
package app.vpn;

import app.series.AddPlaylistHandler;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class VpnStepContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    // Selects which step this lambda runs: 0 and 2 run the speed test, 1 runs the playlist handler.
    public final int variant;
    public final VpnConnectionManager manager;
    public final long epoch;

    public VpnStepContinuation(VpnConnectionManager manager, long epoch, Continuation completion, int variant) {
        super(2, completion);
        this.variant = variant;
        this.manager = manager;
        this.epoch = epoch;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Variants 0 and 1 map to themselves, and any other value becomes 2, so an unknown variant
        // behaves as the true-flag speed test.
        switch (this.variant) {
            case 0:
                return new VpnStepContinuation(this.manager, this.epoch, continuation, 0);
            case 1:
                return new VpnStepContinuation(this.manager, this.epoch, continuation, 1);
            default:
                return new VpnStepContinuation(this.manager, this.epoch, continuation, 2);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0: {
                // The scope argument is cast but not stored, and the fresh step runs synchronously
                // with Unit; its return value is discarded in favor of Unit.
                VpnStepContinuation step = (VpnStepContinuation) create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit = Unit.INSTANCE;
                step.invokeSuspend(unit);
                return unit;
            }
            case 1: {
                VpnStepContinuation step = (VpnStepContinuation) create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit = Unit.INSTANCE;
                step.invokeSuspend(unit);
                return unit;
            }
            default: {
                VpnStepContinuation step = (VpnStepContinuation) create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit = Unit.INSTANCE;
                step.invokeSuspend(unit);
                return unit;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Rethrows if the resume value is a failed Result, so a passed-in error never
                // reaches the step.
                ResultKt.throwOnFailure(obj);
                // Variant 0 passes false as the speed-test flag, and the default branch passes
                // true.
                VpnConnectionManager.runSpeedTest(this.manager, this.epoch, false);
                return unit;
            }
            case 1: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                // The handler runs only through runIfCurrent with the captured epoch, not
                // directly.
                this.manager.runIfCurrent(this.epoch, new AddPlaylistHandler(26));
                return unit;
            }
            default: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                VpnConnectionManager.runSpeedTest(this.manager, this.epoch, true);
                return unit;
            }
        }
    }
}
