/*
 * Suspend lambda that carries a long in val$now and has two behaviours chosen by kind. The
 * constructor argument order sets kind: (long, Continuation) gives 1 and (Continuation, long)
 * gives 0. invoke copies the lambda through create, which keeps the same order so the copy's kind
 * matches, stores the receiver in L$0, and runs invokeSuspend once without suspending. Kind 0
 * writes val$now under PrefKeys.lastSyncAtMs. Kind 1 calls update on the WatchUpsertContinuation
 * held by a RunLockedContinuation receiver.
 */
package app.playlist;

import app.feature.coroutines.RunLockedContinuation;
import app.feature.coroutines.WatchUpsertContinuation;

import app.preferences.DataStoreScope;
import app.preferences.PreferencesKey;

import app.theme.AppHelpers;

import app.ui.metrics.Dimension;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/* Applies a long value; kind 0 stores it as a preference, kind 1 updates the locked target. */
public final class TimestampWriter extends SuspendLambda implements Function2 {
    public final int kind;
    public final long val$now;
    public Object L$0;

    /**
     * Argument order matters: this constructor yields kind 1, the target update; the swapped one
     * further down yields kind 0.
     */
    public TimestampWriter(long j, Continuation continuation) {
        super(2, continuation);
        this.kind = 1;
        this.val$now = j;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        switch (this.kind) {
            case 0:
                // This case must call the (Continuation, long) constructor so the copy keeps kind
                // 0; the other order would turn it into a target update.
                TimestampWriter timestampWriter = new TimestampWriter(continuation, this.val$now);
                timestampWriter.L$0 = obj;
                return timestampWriter;
            default:
                TimestampWriter timestampWriter2 = new TimestampWriter(this.val$now, continuation);
                timestampWriter2.L$0 = obj;
                return timestampWriter2;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        Unit unit = Unit.INSTANCE;
        long j = this.val$now;
        // Neither branch suspends; each branch does one write using val$now and returns Unit.
        switch (this.kind) {
            case 0:
                AppHelpers.rethrowIfFailed(obj);
                DataStoreScope dataStoreScope = (DataStoreScope) this.L$0;
                PreferencesKey sidebarKey = PrefKeys.sidebarPosition;
                PreferencesKey lastSyncAtMs = PrefKeys.lastSyncAtMs;
                dataStoreScope.set(lastSyncAtMs, new Long(j));
                return unit;
            default:
                AppHelpers.rethrowIfFailed(obj);
                RunLockedContinuation runLockedContinuation = (RunLockedContinuation) this.L$0;
                Dimension.Companion.getClass();
                WatchUpsertContinuation watchUpsertContinuation = runLockedContinuation.target;
                // The offset is read from the target right before the call, and the literal 1 is
                // passed through unchanged along with val$now.
                watchUpsertContinuation.update(watchUpsertContinuation.offset, j, 1);
                return unit;
        }
    }

    public TimestampWriter(Continuation continuation, long j) {
        super(2, continuation);
        this.kind = 0;
        this.val$now = j;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                // The receiver type must match kind: DataStoreScope for kind 0 and
                // RunLockedContinuation for kind 1. A mismatch throws ClassCastException before
                // any copy or write is made.
                TimestampWriter timestampWriter = (TimestampWriter) create((DataStoreScope) obj, (Continuation) obj2);
                Unit unit = Unit.INSTANCE;
                timestampWriter.invokeSuspend(unit);
                return unit;
            default:
                TimestampWriter timestampWriter2 = (TimestampWriter) create((RunLockedContinuation) obj, (Continuation) obj2);
                Unit unit2 = Unit.INSTANCE;
                timestampWriter2.invokeSuspend(unit2);
                return unit2;
        }
    }
}
