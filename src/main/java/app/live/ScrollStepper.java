/*
 * Turns a fling velocity into whole selection steps through the list. Each step moves the shared
 * selected index and reports it to onSelect, and at the end the drag offset is reset to zero.
 * invoke builds a fresh copy that carries the velocity and runs its body straight away.
 */
package app.live;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableIntState;
import java.util.List;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.ranges.RangesKt;
import kotlinx.coroutines.CoroutineScope;
import app.collections2.LiveScreenSupport;


public final class ScrollStepper extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public float velocity;
    public final List items;
    public final MutableIntState selectedIndex;
    public final Function1 onSelect;
    public final MutableFloatState dragOffset;

    public ScrollStepper(List list, MutableIntState selectedIndex, Function1 onSelect, MutableFloatState dragOffset, Continuation continuation) {
        super(3, continuation);
        this.items = list;
        this.selectedIndex = selectedIndex;
        this.onSelect = onSelect;
        this.dragOffset = dragOffset;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        CoroutineScope coroutineScope = (CoroutineScope) o;
        float fFloatValue = ((Number) o1).floatValue();
        Continuation continuation = (Continuation) o2;
        Function1 function1 = this.onSelect;
        MutableFloatState state = this.dragOffset;
        // A new instance per call keeps each fling's velocity separate. The body never suspends,
        // so invoke returns Unit once the steps are done.
        ScrollStepper scrollStepper = new ScrollStepper(this.items, this.selectedIndex, function1, state, continuation);
        scrollStepper.velocity = fFloatValue;
        Unit unit = Unit.INSTANCE;
        scrollStepper.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(obj);
        float velocity = this.velocity;
        // One step per 1900 units of velocity, at most four
        int steps = RangesKt.coerceIn((int) (Math.abs(velocity) / 1900.0F), 0, 4);
        // The direction is reversed from the sign of the velocity: a negative fling steps by +1
        // and a positive one by -1.
        int iSignum = velocity < 0.0F ? 1 : -1;
        for (int step = 0; step < steps; step++) {
            MutableIntState indexState = this.selectedIndex;
            int current = indexState.getIntValue();
            Number next = LiveScreenSupport.stepIndex(this.items, current, iSignum);
            // When stepIndex returns null, that step leaves the index unchanged and does not call
            // onSelect.
            if (next != null) {
                int iIntValue = next.intValue();
                indexState.setIntValue(iIntValue);
                Integer num = iIntValue;
                this.onSelect.invoke(num);
            }
        }
        // The reset runs even with zero steps, so the strip always settles back after a fling.
        this.dragOffset.setFloatValue(0.0F);
        return Unit.INSTANCE;
    }
}
