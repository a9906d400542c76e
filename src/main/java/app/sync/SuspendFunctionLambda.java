/*
 * A single suspend-lambda class serves five different three-argument lambda bodies, and caseIndex
 * picks which one an instance plays. invoke casts the first two arguments to the types expected by
 * its case, creates a new instance for the same case with the caller's continuation, and runs
 * invokeSuspend on it at once with Unit. Every body only passes the resume value to
 * AppHelpers.throwOnFailure and returns Unit, so none of these lambdas uses its arguments or
 * suspends.
 */
package app.sync;

import app.coroutines2.SuspendLambdaImpl;

import app.home.ui.Unit;

import app.theme.AppHelpers;

import app.functions.ContentLambda;

import app.coroutines.CoroutineScope;

import app.flow.FlowCollector;

import app.continuations.Continuation;

import app.coroutines.intrinsics.CoroutineSingletons;

import app.feature.coroutines.PressScope;

import app.geometry.Offset;

public final class SuspendFunctionLambda extends SuspendLambdaImpl implements ContentLambda {
    /**
     * 0 to 3 select the numbered bodies; any other value falls to the default body.
     */
    public final int caseIndex;

    /**
     * Every instance created inside this class uses arity 3, which matches the three parameters of
     * invoke.
     */
    public SuspendFunctionLambda(int arity, Continuation continuation, int caseIndex) {
        super(arity, continuation);
        this.caseIndex = caseIndex;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        // The casts act as type checks: an argument of the wrong type throws ClassCastException
        // before any work is done.
        switch (caseIndex) {
            // This case takes two Numbers and only reads them as ints.
            case 0: {
                ((Number) p0).intValue();
                ((Number) p1).intValue();
                Continuation continuation = (Continuation) p2;
                SuspendFunctionLambda lambda = new SuspendFunctionLambda(3, continuation, 0);
                Unit unit = Unit.INSTANCE;
                lambda.invokeSuspend(unit);
                return unit;
            }
            // This case takes a CoroutineScope and an Offset; the Offset's packed value is read
            // but not used further.
            case 1: {
                CoroutineScope scope = (CoroutineScope) p0;
                long position = ((Offset) p1).packedValue;
                Continuation continuation = (Continuation) p2;
                SuspendFunctionLambda lambda = new SuspendFunctionLambda(3, continuation, 1);
                Unit unit = Unit.INSTANCE;
                lambda.invokeSuspend(unit);
                return unit;
            }
            // This case takes a CoroutineScope and a Number that is read as a float.
            case 2: {
                CoroutineScope scope = (CoroutineScope) p0;
                ((Number) p1).floatValue();
                Continuation continuation = (Continuation) p2;
                SuspendFunctionLambda lambda = new SuspendFunctionLambda(3, continuation, 2);
                Unit unit = Unit.INSTANCE;
                lambda.invokeSuspend(unit);
                return unit;
            }
            // This case takes a PressScope and an Offset.
            case 3: {
                PressScope pressScope = (PressScope) p0;
                long position = ((Offset) p1).packedValue;
                Continuation continuation = (Continuation) p2;
                SuspendFunctionLambda lambda = new SuspendFunctionLambda(3, continuation, 3);
                Unit unit = Unit.INSTANCE;
                lambda.invokeSuspend(unit);
                return unit;
            }
            // This case takes a FlowCollector and a Throwable. The new instance always gets case
            // 4, so any out-of-range caseIndex ends up here as well.
            default: {
                FlowCollector collector = (FlowCollector) p0;
                Throwable cause = (Throwable) p1;
                Continuation continuation = (Continuation) p2;
                SuspendFunctionLambda lambda = new SuspendFunctionLambda(3, continuation, 4);
                Unit unit = Unit.INSTANCE;
                // invoke returns Unit whatever invokeSuspend returns.
                lambda.invokeSuspend(unit);
                return unit;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object param) {
        int caseIndex = this.caseIndex;
        Unit unit = Unit.INSTANCE;
        // All five branches behave the same: the resume value goes to throwOnFailure, then Unit is
        // returned. The local suspension marker is never returned.
        switch (caseIndex) {
            case 0: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                AppHelpers.throwOnFailure(param);
                return unit;
            }
            case 1: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                AppHelpers.throwOnFailure(param);
                return unit;
            }
            case 2: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                AppHelpers.throwOnFailure(param);
                return unit;
            }
            case 3: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                AppHelpers.throwOnFailure(param);
                return unit;
            }
            default: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                AppHelpers.throwOnFailure(param);
                return unit;
            }
        }
    }
}
