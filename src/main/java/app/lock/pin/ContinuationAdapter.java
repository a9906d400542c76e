/*
 * Adapts an upstream Kotlin Flow so that each collection passes through a wrapping collector
 * picked by a fixed integer. collect builds one wrapper around the downstream collector and hands
 * it to upstream.collect together with the caller's continuation. Indexes 0 through 20 get a
 * FlowDispatcher, and every other index gets a ProviderAwareCollector. collect then normalizes the
 * result. The only state is the two final fields set in the constructor, so one instance can be
 * collected many times, and each call gets its own new wrapper.
 */
package app.lock.pin;

import app.live.ProviderAwareCollector;

import kotlin.Unit;

import kotlinx.coroutines.flow.Flow;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Flow that collects the upstream flow through a [FlowDispatcher] or
 * [ProviderAwareCollector] chosen by the case index.
 */
public final class ContinuationAdapter implements Flow {

    /** Identifier for the specific branch of logic this adapter serves. */
    public final int caseIndex;

    /** Original flow being adapted. */
    public final Flow upstream;

    /**
     * No argument is checked here. A null upstream would only fail when collect dereferences it.
     * Any int is accepted, because the switch's default case takes every value outside 0 to 22.
     */
    public ContinuationAdapter(Flow upstream, int caseIndex) {
        this.caseIndex = caseIndex;
        this.upstream = upstream;
    }

    /**
     * The completion continuation goes unchanged into upstream.collect. So when the upstream
     * suspends and later resumes, it resumes the caller of this method directly, and this method
     * adds no continuation of its own.
     */
    @Override
    public final Object collect(FlowCollector collector, Continuation completion) {
        // The case index is not passed through as is. Indexes 0 to 2 give the same FlowDispatcher
        // code, but from index 3 the code jumps: index 3 gives 6 and index 10 gives 13. The codes
        // 3, 4, 5, 14, 17, 22, 23, 24 and 27 are never produced by this switch.
        switch (caseIndex) {
            case 0: {
                Object result = upstream.collect(new FlowDispatcher(collector, 0), completion);
                // A COROUTINE_SUSPENDED marker must be returned as is so that the caller's
                // coroutine machinery suspends. Any other value returned by upstream is dropped
                // and replaced by Unit.INSTANCE.
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
            case 1: {
                Object result = upstream.collect(new FlowDispatcher(collector, 1), completion);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
            case 2: {
                Object result = upstream.collect(new FlowDispatcher(collector, 2), completion);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
            case 3: {
                Object result = upstream.collect(new FlowDispatcher(collector, 6), completion);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
            case 4: {
                Object result = upstream.collect(new FlowDispatcher(collector, 7), completion);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
            case 5: {
                Object result = upstream.collect(new FlowDispatcher(collector, 8), completion);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
            case 6: {
                Object result = upstream.collect(new FlowDispatcher(collector, 9), completion);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
            case 7: {
                Object result = upstream.collect(new FlowDispatcher(collector, 10), completion);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
            case 8: {
                Object result = upstream.collect(new FlowDispatcher(collector, 11), completion);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
            case 9: {
                Object result = upstream.collect(new FlowDispatcher(collector, 12), completion);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
            case 10: {
                Object result = upstream.collect(new FlowDispatcher(collector, 13), completion);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
            case 11: {
                // Index 11 maps to 15, skipping code 14. Adding a case in the middle therefore
                // means checking the whole mapping, not assuming the index plus a constant offset.
                Object result = upstream.collect(new FlowDispatcher(collector, 15), completion);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
            case 12: {
                Object result = upstream.collect(new FlowDispatcher(collector, 16), completion);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
            case 13: {
                Object result = upstream.collect(new FlowDispatcher(collector, 18), completion);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
            case 14: {
                Object result = upstream.collect(new FlowDispatcher(collector, 19), completion);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
            case 15: {
                Object result = upstream.collect(new FlowDispatcher(collector, 20), completion);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
            case 16: {
                Object result = upstream.collect(new FlowDispatcher(collector, 21), completion);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
            case 17: {
                // Index 17 gives 25, a jump of eight over the previous case, and the offset grows
                // again at index 19, which gives 28.
                Object result = upstream.collect(new FlowDispatcher(collector, 25), completion);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
            case 18: {
                Object result = upstream.collect(new FlowDispatcher(collector, 26), completion);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
            case 19: {
                Object result = upstream.collect(new FlowDispatcher(collector, 28), completion);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
            case 20: {
                Object result = upstream.collect(new FlowDispatcher(collector, 29), completion);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
            case 21: {
                // From index 21 the wrapper type changes to ProviderAwareCollector. Its second
                // argument is 0 here, 3 for index 22, and 4 for every other index.
                Object result = upstream.collect(new ProviderAwareCollector(collector, 0), completion);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
            case 22: {
                Object result = upstream.collect(new ProviderAwareCollector(collector, 3), completion);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
            // Every index not matched above lands here, including negative values and anything
            // from 23 up. It gets a ProviderAwareCollector with 4, so an unexpected index still
            // collects instead of throwing.
            default: {
                Object result = upstream.collect(new ProviderAwareCollector(collector, 4), completion);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
        }
    }
}
