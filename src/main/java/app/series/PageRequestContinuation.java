/*
 * Packs a category key, a requested page and two long stamps into one Triple, as a Kotlin suspend
 * lambda taking five parameters with the continuation last. invoke casts the arguments, copies
 * them into a new instance and runs invokeSuspend at once, which returns Triple(key, page,
 * Pair(generation, revision)) without suspending. Kind 0 expects a Triple key and other kinds
 * expect a MoviePagingQuery; a key of the wrong type fails with ClassCastException in invoke.
 */
package app.series;

import app.movies.ui.MoviePagingQuery;
import kotlin.Pair;
import kotlin.Triple;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function5;
import kotlin.ResultKt;

/** Combines the category key, requested page and the two stamps into one triple. */
public final class PageRequestContinuation extends SuspendLambda implements Function5<Object, Object, Object, Object, Object, Object> {
    /**
     * Filled by invoke on the new instance before invokeSuspend reads it; the constructor does not
     * set these fields.
     */
    public int requestedPage;
    public long revision;
    public long generation;
    /**
     * For kind 0 this holds a Triple, and otherwise a MoviePagingQuery.
     */
    public Object key;
    /** 0 for the series screen, anything else for the movies screen. */
    public final int kind;

    public PageRequestContinuation(int arity, Continuation continuation, int kind) {
        super(arity, continuation);
        this.kind = kind;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        switch (kind) {
            case 0:
                {
                    // throwOnFailure rethrows a failed result; invoke passes Unit, so the branch
                    // continues.
                    ResultKt.throwOnFailure(o);
                    Triple key = (Triple) this.key;
                    int requestedPage = this.requestedPage;
                    long revision = this.revision;
                    long generation = this.generation;
                    // The primitives are boxed so they can sit in the generic Pair and Triple.
                    Integer page = new Integer(requestedPage);
                    Long generationValue = new Long(generation);
                    Long revisionValue = new Long(revision);
                    // The pair puts generation first and revision second, the reverse of their
                    // order in invoke's arguments. Example: invoke(key, 3, 7L, 9L) yields
                    // Triple(key, 3, Pair(9, 7)).
                    Pair stamps = new Pair(generationValue, revisionValue);
                    return new Triple(key, page, stamps);
                }
            default:
                {
                    ResultKt.throwOnFailure(o);
                    MoviePagingQuery key = (MoviePagingQuery) this.key;
                    int requestedPage = this.requestedPage;
                    long revision = this.revision;
                    long generation = this.generation;
                    Integer page = new Integer(requestedPage);
                    Long generationValue = new Long(generation);
                    Long revisionValue = new Long(revision);
                    Pair stamps = new Pair(generationValue, revisionValue);
                    return new Triple(key, page, stamps);
                }
        }
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2, Object o3, Object o4) {
        switch (kind) {
            case 0:
                {
                    Triple key = (Triple) o;
                    // Values are read through Number, so any boxed numeric type is accepted;
                    // intValue narrows a long page value, and a null argument throws.
                    int intValue = ((Number) o1).intValue();
                    long longValue = ((Number) o2).longValue();
                    long longValue1 = ((Number) o3).longValue();
                    Continuation continuation = (Continuation) o4;
                    // The new instance gets kind 0 here and kind 1 in the other branch; arity 5
                    // matches the five parameters.
                    PageRequestContinuation next = new PageRequestContinuation(5, continuation, 0);
                    next.key = key;
                    next.requestedPage = intValue;
                    next.revision = longValue;
                    next.generation = longValue1;
                    return next.invokeSuspend(Unit.INSTANCE);
                }
            default:
                {
                    MoviePagingQuery key = (MoviePagingQuery) o;
                    int intValue = ((Number) o1).intValue();
                    long longValue = ((Number) o2).longValue();
                    long longValue1 = ((Number) o3).longValue();
                    Continuation continuation = (Continuation) o4;
                    PageRequestContinuation next = new PageRequestContinuation(5, continuation, 1);
                    next.key = key;
                    next.requestedPage = intValue;
                    next.revision = longValue;
                    next.generation = longValue1;
                    return next.invokeSuspend(Unit.INSTANCE);
                }
        }
    }
}
