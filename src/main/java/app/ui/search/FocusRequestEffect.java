package app.ui.search;

import java.util.List;
import java.util.Map;

import app.home.ui.g0_2;

import x0.a1_2;
import x0.i1_2;

/**
 * Coroutine body of an effect that moves focus to the folder bar. It acts only when the state flag
 * and $it are both true and the list is not empty.
 */
public final class FocusRequestEffect extends y9.i_2 implements fa.e_2 {
    public final int $index;
    public final boolean $it;
    public final List $folders;
    public final q1.z_2 $onEnter;
    public final i1_2 $onUp$delegate;
    public final a1_2 $this_run;
    public final Map $selections;
    public final String $key;
    public final fa.c_2 $onFocus;
    public final int $safeIndex;
    public final a1_2 label;

    public FocusRequestEffect(int i2, boolean z2, List list, Map map, String str, fa.c_2 function1, int i3, q1.z_2 focusRequester, i1_2 mutableIntState, a1_2 mutableState, a1_2 mutableState2, w9.c_2 continuation) {
        // Arity 2 matches the scope-and-continuation call made in f.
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
    public final w9.c_2 create(Object obj, w9.c_2 continuation) {
        fa.c_2 function1 = this.$onFocus;
        int i2 = this.$safeIndex;
        // Every launch gets a fresh instance carrying all the captured values.
        return new FocusRequestEffect(this.$index, this.$it, this.$folders, this.$selections, this.$key, function1, i2, this.$onEnter, this.$onUp$delegate, this.$this_run, this.label, continuation);
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        FocusRequestEffect effect = (FocusRequestEffect) create((ra.z_2) obj, (w9.c_2) obj2);
        g0_2 unit = g0_2.a;
        // The body never suspends, so f always returns Unit.
        effect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        x9.a_2 coroutineSingletons = x9.a_2.COROUTINE_SUSPENDED;
        m5.u_2.J(obj);
        int iIntValue = this.$onUp$delegate.g();
        int i2 = this.$index;
        // True when the index has changed since the last focus request.
        boolean z2 = i2 != iIntValue;
        a1_2 mutableState = this.$this_run;
        if (((Boolean) mutableState.getValue()).booleanValue() && this.$it) {
            List list = this.$folders;
            if (!list.isEmpty()) {
                a1_2 mutableState2 = this.label;
                // Requests focus once, or again after the index has changed.
                if (!((Boolean) mutableState2.getValue()).booleanValue() || z2) {
                    Map map = this.$selections;
                    String str = this.$key;
                    // The item at $safeIndex is reported only when $selections has no entry for
                    // $key. $safeIndex must lie within $folders.
                    if (!map.containsKey(str)) {
                        this.$onFocus.h(((CategoryWheelItem) list.get(this.$safeIndex)).id);
                    }
                    // The request, the done flag and the stored index are updated together, so the
                    // next run compares against this index.
                    q1.z_2.a(this.$onEnter);
                    mutableState2.setValue(Boolean.TRUE);
                    this.$onUp$delegate.h(i2);
                }
            }
        }
        return g0_2.a;
    }
}
