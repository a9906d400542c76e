/*
 * Suspend transform of three arguments that yields a source tag only for a matching sync time. It
 * returns the ProviderStamp's sourceTag when the stamp's syncedAt equals the given Long, and null
 * in every other case. invoke builds a fresh instance with the same kind, copies both inputs into
 * L$0 and L$1 and runs invokeSuspend at once. The body has no suspension point, so the result is
 * returned directly. All three kinds run identical logic.
 */
package app.series;

import app.audit.ProviderStamp;

public final class FindSeriesTitleCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function3<Object, Object, Object, Object> {

    /**
     * Expected sync time, written by invoke; a null value never matches any stamp.
     */
    public Long L$0;
    /**
     * Stamp under test: its syncedAt is compared with L$0, and its sourceTag becomes the result.
     */
    public ProviderStamp L$1;
    /**
     * Selects the branch in both methods; the branches are the same, and any value above 1 takes
     * the last one.
     */
    public final int kind;

    public FindSeriesTitleCoroutine(int i, kotlin.coroutines.Continuation continuation, int i2) {
        // The 3 passed by invoke is the SuspendLambda arity, matching invoke's three parameters.
        super(i, continuation);
        this.kind = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i = this.kind;
        Long l = (Long) obj;
        ProviderStamp providerStamp = (ProviderStamp) obj2;
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) obj3;
        switch (i) {
            case 0: {
                // A new instance per call keeps the receiving instance free of per-call data, so
                // overlapping calls cannot overwrite each other's L$0 and L$1.
                FindSeriesTitleCoroutine findSeriesTitleCoroutine = new FindSeriesTitleCoroutine(3, continuation, 0);
                findSeriesTitleCoroutine.L$0 = l;
                findSeriesTitleCoroutine.L$1 = providerStamp;
                // Unit stands for a successful resume, so throwOnFailure lets it pass.
                return findSeriesTitleCoroutine.invokeSuspend(kotlin.Unit.INSTANCE);
            }
            case 1: {
                FindSeriesTitleCoroutine findSeriesTitleCoroutine2 = new FindSeriesTitleCoroutine(3, continuation, 1);
                findSeriesTitleCoroutine2.L$0 = l;
                findSeriesTitleCoroutine2.L$1 = providerStamp;
                return findSeriesTitleCoroutine2.invokeSuspend(kotlin.Unit.INSTANCE);
            }
            default: {
                FindSeriesTitleCoroutine findSeriesTitleCoroutine3 = new FindSeriesTitleCoroutine(3, continuation, 2);
                findSeriesTitleCoroutine3.L$0 = l;
                findSeriesTitleCoroutine3.L$1 = providerStamp;
                return findSeriesTitleCoroutine3.invokeSuspend(kotlin.Unit.INSTANCE);
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int i = this.kind;
        String str = null;
        switch (i) {
            case 0: {
                kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                // Rethrows only if the resume value carries a failure, which the Unit passed by
                // invoke never does.
                kotlin.ResultKt.throwOnFailure(obj);
                Long l = this.L$0;
                ProviderStamp providerStamp = this.L$1;
                if (providerStamp != null) {
                    long syncedAt = providerStamp.syncedAt;
                    // Example: L$0 = 500 and syncedAt = 500 keep the stamp and return its
                    // sourceTag; L$0 = 499 or null drops it and null is returned.
                    if (l == null || syncedAt != l.longValue()) {
                        providerStamp = null;
                    }
                    if (providerStamp != null) {
                        str = providerStamp.sourceTag;
                    }
                }
                // Null when there is no stamp, when the times differ, or when the matching stamp's
                // sourceTag is itself null.
                return str;
            }
            case 1: {
                kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons2 = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                kotlin.ResultKt.throwOnFailure(obj);
                Long l2 = this.L$0;
                ProviderStamp providerStamp2 = this.L$1;
                if (providerStamp2 != null) {
                    long syncedAt = providerStamp2.syncedAt;
                    // Same match rule as kind 0.
                    if (l2 == null || syncedAt != l2.longValue()) {
                        providerStamp2 = null;
                    }
                    if (providerStamp2 != null) {
                        str = providerStamp2.sourceTag;
                    }
                }
                return str;
            }
            default: {
                kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons3 = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                kotlin.ResultKt.throwOnFailure(obj);
                Long l3 = this.L$0;
                ProviderStamp providerStamp3 = this.L$1;
                if (providerStamp3 != null) {
                    long syncedAt = providerStamp3.syncedAt;
                    // Same match rule as kind 0.
                    if (l3 == null || syncedAt != l3.longValue()) {
                        providerStamp3 = null;
                    }
                    if (providerStamp3 != null) {
                        str = providerStamp3.sourceTag;
                    }
                }
                return str;
            }
        }
    }
}
