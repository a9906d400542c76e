/*
 * Packs three values (provider id, category id and sort) into one Triple, as a Kotlin suspend
 * lambda taking four parameters with the continuation last. invoke casts the arguments, copies
 * them into a new instance and runs invokeSuspend at once, which returns the Triple without
 * suspending. Kind 0 passes 0 to the new instance and any other kind passes 1. Both kinds build
 * the same Triple.
 */
package app.series;

import app.playlist.ContentSort;
import kotlin.Triple;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function4;
import kotlin.ResultKt;

/** Combines provider id, category id and sort into one key. */
public final class CategoryLoadContinuation extends SuspendLambda implements Function4<Object, Object, Object, Object, Object> {
    /**
     * These three fields are filled by invoke on the new instance before invokeSuspend reads them;
     * the constructor does not set them.
     */
    public Long providerId;
    public String categoryId;
    public ContentSort sort;
    /** 0 for the series screen, anything else for the movies screen. */
    public final int kind;

    public CategoryLoadContinuation(int arity, Continuation continuation, int kind) {
        super(arity, continuation);
        this.kind = kind;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        switch (kind) {
            case 0:
                {
                    // throwOnFailure rethrows if the resumed result holds a failure; invoke always
                    // passes Unit, so here it lets the call continue.
                    ResultKt.throwOnFailure(o);
                    Long providerId = this.providerId;
                    String categoryId = this.categoryId;
                    ContentSort sort = this.sort;
                    // The Triple order is provider, category, sort, so readers take first, second
                    // and third in that order.
                    return new Triple(providerId, categoryId, sort);
                }
            default:
                {
                    ResultKt.throwOnFailure(o);
                    Long providerId = this.providerId;
                    String categoryId = this.categoryId;
                    ContentSort sort = this.sort;
                    return new Triple(providerId, categoryId, sort);
                }
        }
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2, Object o3) {
        int kind = this.kind;
        Long providerId = (Long) o;
        String categoryId = (String) o1;
        ContentSort sort = (ContentSort) o2;
        Continuation continuation = (Continuation) o3;
        switch (kind) {
            case 0:
                {
                    // A new instance per call means this shared lambda object never holds one
                    // call's arguments; arity 4 matches the four parameters, continuation
                    // included.
                    CategoryLoadContinuation next = new CategoryLoadContinuation(4, continuation, 0);
                    next.providerId = providerId;
                    next.categoryId = categoryId;
                    next.sort = sort;
                    return next.invokeSuspend(Unit.INSTANCE);
                }
            default:
                {
                    CategoryLoadContinuation next = new CategoryLoadContinuation(4, continuation, 1);
                    next.providerId = providerId;
                    next.categoryId = categoryId;
                    next.sort = sort;
                    return next.invokeSuspend(Unit.INSTANCE);
                }
        }
    }
}
