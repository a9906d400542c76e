/*
 * Merges five separately produced values into a single UI state for the series or movies screen.
 * invoke casts the inputs, stores them in the fields of a fresh instance of the same mode and
 * calls invokeSuspend. invokeSuspend returns a SeriesUiState in mode 0 and a MoviesUiState
 * otherwise, without suspending.
 */
package app.series;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.movies.ui.MoviesUiState;

import java.util.List;
import java.util.Set;

import kotlin.Triple;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function6;
import kotlin.ResultKt;

public final class FilterStateCoroutine extends SuspendLambda implements Function6<Object, Object, Object, Object, Object, Object, Object> {
    /**
     * These fields are written by invoke on the fresh instance just before invokeSuspend reads
     * them, so they stay mutable and are not set by the constructor.
     */
    public List items;
    public String query;
    public boolean flag;
    public Set ids;
    /**
     * The first two elements must be Strings and the third a Number; the third becomes the final
     * int argument of the UI state.
     */
    public Triple params;
    public final int state;

    public FilterStateCoroutine(int state, Continuation continuation) {
        super(6, continuation);
        this.state = state;
    }

    @Override
    public final Object invoke(Object itemsValue, Object queryValue, Object flagValue, Object idsValue, Object paramsValue, Object completion) {
        int state = this.state;
        List list = (List) itemsValue;
        String str = (String) queryValue;
        // Unboxed here, so a null flag fails before any state is built.
        boolean booleanValue = ((Boolean) flagValue).booleanValue();
        Set set = (Set) idsValue;
        Triple triple = (Triple) paramsValue;
        Continuation continuation = (Continuation) completion;
        switch (state) {
            case 0: {
                FilterStateCoroutine filterStateCoroutine = new FilterStateCoroutine(0, continuation);
                filterStateCoroutine.items = list;
                filterStateCoroutine.query = str;
                filterStateCoroutine.flag = booleanValue;
                filterStateCoroutine.ids = set;
                filterStateCoroutine.params = triple;
                // The returned state becomes this function's result directly; each call produces a
                // new instance and leaves this one untouched.
                return filterStateCoroutine.invokeSuspend(Unit.INSTANCE);
            }
            default: {
                FilterStateCoroutine filterStateCoroutine = new FilterStateCoroutine(1, continuation);
                filterStateCoroutine.items = list;
                filterStateCoroutine.query = str;
                filterStateCoroutine.flag = booleanValue;
                filterStateCoroutine.ids = set;
                filterStateCoroutine.params = triple;
                return filterStateCoroutine.invokeSuspend(Unit.INSTANCE);
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.state) {
            case 0: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                // The triple is unpacked in order: params ("a", "b", 3L) give the state "a", then
                // "b", then the int 3.
                return new SeriesUiState(this.items, this.query, this.flag, this.ids, (String) this.params.getFirst(), (String) this.params.getSecond(), ((Number) this.params.getThird()).intValue());
            }
            default: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                return new MoviesUiState(this.items, this.query, this.flag, this.ids, (String) this.params.getFirst(), (String) this.params.getSecond(), ((Number) this.params.getThird()).intValue());
            }
        }
    }
}
