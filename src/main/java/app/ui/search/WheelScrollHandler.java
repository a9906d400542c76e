/*
 * Turns scroll deltas into selection steps by summing them in a shared float state and moving a
 * shared index one step each time the sum passes a threshold. The constructor used picks the
 * variant: the one taking the callback second sets kind 0, which wraps around CategoryWheelItem
 * entries and reports their ids, while the other sets kind 1, which asks
 * LiveScreenSupport.nextUnlockedIndex for the next index and reports it as an Integer.
 */
package app.ui.search;

import java.util.List;

import app.collections2.LiveScreenSupport;

import kotlin.Unit;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableIntState;
import kotlin.jvm.functions.Function1;

public final class WheelScrollHandler implements Function1 {
    public final int kind;
    public final Function1 $onSelect;
    public final MutableIntState $selectedIndex$delegate;
    public final List $visibleItems;
    public final MutableFloatState $wheelAccum$delegate;

    public WheelScrollHandler(List list, MutableFloatState floatState, MutableIntState mutableIntState, Function1 function1) {
        this.kind = 1;
        this.$visibleItems = list;
        this.$wheelAccum$delegate = floatState;
        this.$selectedIndex$delegate = mutableIntState;
        this.$onSelect = function1;
    }

    @Override
    public final Object invoke(Object obj) {
        float fFloatValue = ((Float) obj).floatValue();
        switch (this.kind) {
            case 0:
                List list = this.$visibleItems;
                if (!list.isEmpty()) {
                    MutableFloatState floatState = this.$wheelAccum$delegate;
                    floatState.setFloatValue(fFloatValue + floatState.getFloatValue());
                    // Every 18 units of accumulated scroll move the selection by one item.
                    while (Math.abs(floatState.getFloatValue()) >= 18.0f) {
                        // A negative sum steps forward and a positive one back, e.g. a sum of -40
                        // steps forward twice and leaves -4 for the next call.
                        int value = floatState.getFloatValue() < 0.0f ? 1 : -1;
                        MutableIntState mutableIntState = this.$selectedIndex$delegate;
                        int target = value + mutableIntState.getIntValue();
                        int size = list.size();
                        // Floor modulo, so the selection wraps around in both directions.
                        int wrapped = target % size;
                        // The correction applies when target and size differ in sign, e.g. target
                        // -1 with size 5 gives -1 % 5 = -1, then 4.
                        if (wrapped != 0 && (1 | (target ^ size) >> 31) <= 0) {
                            wrapped += size;
                        }
                        mutableIntState.setIntValue(wrapped);
                        this.$onSelect.invoke(((CategoryWheelItem) list.get(mutableIntState.getIntValue())).id);
                        // The sum moves 18 toward zero per step and keeps the remainder, so small
                        // deltas still add up over calls.
                        floatState.setFloatValue(floatState.getFloatValue() + (floatState.getFloatValue() < 0.0f ? 18.0f : -18.0f));
                    }
                }
                return Unit.INSTANCE;
            default:
                MutableFloatState floatState2 = this.$wheelAccum$delegate;
                floatState2.setFloatValue(floatState2.getFloatValue() + fFloatValue);
                // This variant steps every 20 units and leaves the choice of index to
                // nextUnlockedIndex.
                while (Math.abs(floatState2.getFloatValue()) >= 20.0f) {
                    int i2 = floatState2.getFloatValue() < 0.0f ? 1 : -1;
                    MutableIntState mutableIntState2 = this.$selectedIndex$delegate;
                    Number numNextUnlockedIndex = LiveScreenSupport.nextUnlockedIndex(this.$visibleItems, mutableIntState2.getIntValue(), i2);
                    // A null result leaves the index unchanged and skips the callback, yet the 20
                    // units are still taken off the sum below.
                    if (numNextUnlockedIndex != null) {
                        int iIntValue = numNextUnlockedIndex.intValue();
                        mutableIntState2.setIntValue(iIntValue);
                        this.$onSelect.invoke(Integer.valueOf(iIntValue));
                    }
                    floatState2.setFloatValue(floatState2.getFloatValue() + (floatState2.getFloatValue() < 0.0f ? 20.0f : -20.0f));
                }
                return Unit.INSTANCE;
        }
    }

    public WheelScrollHandler(List list, Function1 function1, MutableFloatState floatState, MutableIntState mutableIntState) {
        this.kind = 0;
        this.$visibleItems = list;
        this.$onSelect = function1;
        this.$wheelAccum$delegate = floatState;
        this.$selectedIndex$delegate = mutableIntState;
    }
}
