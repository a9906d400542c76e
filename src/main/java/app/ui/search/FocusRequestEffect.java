/*
 * Runs as a coroutine body that moves focus to the folder list when the state in $this_run and $it
 * are both true and the folders list has items. Two shared states keep it from repeating: label
 * records that focus was already requested and $onUp$delegate holds the index it was requested
 * for, so a rerun with the same $index does nothing. The body has no suspension point and finishes
 * in one call.
 */
package app.ui.search;

import java.util.List;
import java.util.Map;

import kotlin.Unit;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.MutableIntState;
import kotlin.ResultKt;

public final class FocusRequestEffect extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final int $index;
    public final boolean $it;
    public final List $folders;
    public final androidx.compose.ui.focus.FocusRequester $onEnter;
    public final MutableIntState $onUp$delegate;
    public final MutableState $this_run;
    public final Map $selections;
    public final String $key;
    public final kotlin.jvm.functions.Function1 $onFocus;
    public final int $safeIndex;
    public final MutableState label;

    /**
     * Captures every value the effect needs; create copies them all into a fresh instance, so the
     * shared states are the only thing carried between runs.
     */
    public FocusRequestEffect(int i2, boolean z2, List list, Map map, String str, kotlin.jvm.functions.Function1 function1, int i3, androidx.compose.ui.focus.FocusRequester focusRequester, MutableIntState mutableIntState, MutableState mutableState, MutableState mutableState2, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.$index = i2;
        this.$it = z2;
        this.$folders = list;
        this.$selections = map;
        this.$key = str;
        this.$onFocus = function1;
        this.$safeIndex = i3;
        this.$onEnter = focusRequester;
        this.$onUp$delegate = mutableIntState;
        this.$this_run = mutableState;
        this.label = mutableState2;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        kotlin.jvm.functions.Function1 function1 = this.$onFocus;
        int i2 = this.$safeIndex;
        return new FocusRequestEffect(this.$index, this.$it, this.$folders, this.$selections, this.$key, function1, i2, this.$onEnter, this.$onUp$delegate, this.$this_run, this.label, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A new instance is built for each call and its body run at once; the result of
        // invokeSuspend is dropped and Unit returned.
        FocusRequestEffect effect = (FocusRequestEffect) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        effect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        int iIntValue = this.$onUp$delegate.getIntValue();
        int i2 = this.$index;
        // True when this run is for a different index than the one stored by the last focus
        // request.
        boolean z2 = i2 != iIntValue;
        MutableState mutableState = this.$this_run;
        if (((Boolean) mutableState.getValue()).booleanValue() && this.$it) {
            List list = this.$folders;
            if (!list.isEmpty()) {
                MutableState mutableState2 = this.label;
                // Requests focus once, or again after the index has changed.
                if (!((Boolean) mutableState2.getValue()).booleanValue() || z2) {
                    Map map = this.$selections;
                    String str = this.$key;
                    // $onFocus hears about the folder at $safeIndex only while the selections map
                    // holds no entry for $key.
                    if (!map.containsKey(str)) {
                        this.$onFocus.invoke(((CategoryWheelItem) list.get(this.$safeIndex)).id);
                    }
                    app.compat.ComposeUiCompat.requestFocus(this.$onEnter);
                    mutableState2.setValue(Boolean.TRUE);
                    // Storing $index here makes the next run with the same index skip the request.
                    this.$onUp$delegate.setIntValue(i2);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
