package app.ui.search;

import java.util.List;

import app.collections2.LiveScreenSupport;

import app.home.ui.g0_2;

import x0.g1_2;
import x0.i1_2;

/**
 * Turns scroll deltas into selection steps. Kind 0 wraps around CategoryWheelItem entries every 18
 * units and reports ids. Kind 1 steps to LiveScreenSupport.nextUnlockedIndex every 20 units and
 * reports indexes.
 */
public final class WheelScrollHandler implements fa.c_2 {
    public final int kind;
    public final fa.c_2 $onSelect;
    public final i1_2 $selectedIndex$delegate;
    public final List $visibleItems;
    public final g1_2 $wheelAccum$delegate;

    /**
     * This parameter order selects kind 1.
     */
    public WheelScrollHandler(List list, g1_2 floatState, i1_2 mutableIntState, fa.c_2 function1) {
        this.kind = 1;
        this.$visibleItems = list;
        this.$wheelAccum$delegate = floatState;
        this.$selectedIndex$delegate = mutableIntState;
        this.$onSelect = function1;
    }

    @Override
    public final Object h(Object obj) {
        float fFloatValue = ((Float) obj).floatValue();
        switch (this.kind) {
            case 0:
                List list = this.$visibleItems;
                // An empty list leaves the accumulator untouched and avoids a modulo by zero.
                if (!list.isEmpty()) {
                    g1_2 floatState = this.$wheelAccum$delegate;
                    floatState.h(fFloatValue + floatState.g());
                    // Every 18 units of accumulated scroll move the selection by one item.
                    while (Math.abs(floatState.g()) >= 18.0f) {
                        // A negative accumulation steps forward by one, a positive one steps back.
                        int value = floatState.g() < 0.0f ? 1 : -1;
                        i1_2 mutableIntState = this.$selectedIndex$delegate;
                        int target = value + mutableIntState.g();
                        int size = list.size();
                        // Floor modulo, so the selection wraps around in both directions.
                        int wrapped = target % size;
                        // Example: a target of -1 with size 5 gives -1 % 5 = -1, so adding 5 wraps
                        // it to 4.
                        if (wrapped != 0 && (1 | (target ^ size) >> 31) <= 0) {
                            wrapped += size;
                        }
                        mutableIntState.h(wrapped);
                        this.$onSelect.h(((CategoryWheelItem) list.get(mutableIntState.g())).id);
                        // Moves the remainder 18 toward zero. A delta of 40 gives two steps and
                        // leaves 4.
                        floatState.h(floatState.g() + (floatState.g() < 0.0f ? 18.0f : -18.0f));
                    }
                }
                return g0_2.a;
            default:
                g1_2 floatState2 = this.$wheelAccum$delegate;
                floatState2.h(floatState2.g() + fFloatValue);
                while (Math.abs(floatState2.g()) >= 20.0f) {
                    int i2 = floatState2.g() < 0.0f ? 1 : -1;
                    i1_2 mutableIntState2 = this.$selectedIndex$delegate;
                    Number numNextUnlockedIndex = LiveScreenSupport.nextUnlockedIndex(this.$visibleItems, mutableIntState2.g(), i2);
                    // With no unlocked index the selection stays put, but the accumulator still
                    // drains.
                    if (numNextUnlockedIndex != null) {
                        int iIntValue = numNextUnlockedIndex.intValue();
                        mutableIntState2.h(iIntValue);
                        this.$onSelect.h(Integer.valueOf(iIntValue));
                    }
                    floatState2.h(floatState2.g() + (floatState2.g() < 0.0f ? 20.0f : -20.0f));
                }
                return g0_2.a;
        }
    }

    /**
     * This parameter order selects kind 0.
     */
    public WheelScrollHandler(List list, fa.c_2 function1, g1_2 floatState, i1_2 mutableIntState) {
        this.kind = 0;
        this.$visibleItems = list;
        this.$onSelect = function1;
        this.$wheelAccum$delegate = floatState;
        this.$selectedIndex$delegate = mutableIntState;
    }
}
