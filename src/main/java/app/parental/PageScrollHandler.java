package app.parental;

import java.util.List;

import app.util2.AppHelpers;

/**
 * Two roles chosen by constructor: mode 0 forwards to AppHelpers.pinKeypad, and mode 1 turns drag
 * deltas into single selection steps.
 */
public final class PageScrollHandler implements fa.e_2 {

    public final int mode;
    public final fa.c_2 onSelect;
    public final Object scrollState;
    public final Object selectedIndex;
    public final Object items;
    public final float threshold;

    public PageScrollHandler(fa.c_2 onSelect, fa.a_2 scrollState, fa.a_2 selectedIndex, q1.z_2 items, float threshold, int flags) {
        mode = 0;
        this.onSelect = onSelect;
        this.scrollState = scrollState;
        this.selectedIndex = selectedIndex;
        this.items = items;
        this.threshold = threshold;
    }

    @Override
    public final Object f(Object object, Object object2) {
        switch (mode) {
            case 0: {
                fa.a_2 action = (fa.a_2) scrollState;
                fa.a_2 latestLeft = (fa.a_2) selectedIndex;
                q1.z_2 latestRight = (q1.z_2) items;
                x0.n_2 $this$invoke = (x0.n_2) object;
                int changed = x0.s_2.K(3511);

                AppHelpers.pinKeypad(this.onSelect, action, latestLeft, latestRight, threshold, $this$invoke, changed);

                return s9.g0_2.a;
            }
            default: {
                ga.v dragTotal = (ga.v) this.scrollState;
                x0.f3_2 selected = (x0.a1_2) this.selectedIndex;
                List itemList = (List) this.items;
                f2.a0_2 change = (f2.a0_2) object;
                float floatValue = (Float) object2;
                ga.m_2.f(change, "<unused var>");
                // Accumulate the drag and step the selection once it passes the threshold.
                dragTotal.f = dragTotal.f + floatValue;
                // Reaching the threshold exactly counts: with threshold 40, drags of 25 then 15
                // trigger a step.
                if (Math.abs(dragTotal.f) >= this.threshold) {

                    // A negative total moves forward by one and a positive total back by one, both
                    // wrapping. With five items, 4 goes to 0 and 0 goes to 4.
                    boolean wasNegative = dragTotal.f < 0.0f;

                    int current = android.support.v4.media.session.a_2.j0(((Number) selected.getValue()).intValue(), 0, t9.u_2.n0(itemList));

                    // itemList must not be empty, since modulo by a size() of 0 throws
                    // ArithmeticException.
                    int next = wasNegative ? ((current + 1) % itemList.size()) : (((current - 1) + itemList.size()) % itemList.size());

                    Integer boxed = next;
                    // The new index goes only to onSelect; the selected state is read here, never
                    // written.
                    this.onSelect.h(boxed);

                    // Any overshoot is dropped, so each further step needs a full threshold of new
                    // drag.
                    dragTotal.f = 0.0f;
                }
                return s9.g0_2.a;
            }
        }
    }

    public PageScrollHandler(ga.v scrollState, float threshold, x0.a1_2 selectedIndex, List items, fa.c_2 onSelect) {
        mode = 1;
        this.scrollState = scrollState;
        this.threshold = threshold;
        this.selectedIndex = selectedIndex;
        this.items = items;
        this.onSelect = onSelect;
    }
}
