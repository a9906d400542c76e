/*
 * Handles key events for a list that is navigated by index. Two keys move the selected index
 * forward or backward through onSelect, wrapping at the ends. Two other keys hand the list,
 * onEnter and both state holders to a_2.J, and one key calls onBack. The Boolean result says
 * whether the key was consumed, and an empty list or any other event type returns false.
 */
package app.series;

import android.view.KeyEvent;

import java.util.List;

public final class DpadNavigationHandler implements fa.c_2 {
    public final List items;
    public final fa.c_2 onSelect;
    public final int selectedIndex;
    public final fa.a_2 onBack;
    public final fa.c_2 onEnter;
    public final x0.a1_2 focusState;
    public final x0.k1_2 stateHolder;

    public DpadNavigationHandler(List list, fa.c_2 function1, int i, fa.a_2 action, fa.c_2 function12, x0.a1_2 mutableState, x0.k1_2 lazyListState) {
        this.items = list;
        this.onSelect = function1;
        this.selectedIndex = i;
        this.onBack = action;
        this.onEnter = function12;
        this.focusState = mutableState;
        this.stateHolder = lazyListState;
    }

    @Override
    public final Object h(Object obj) {
        boolean z;
        KeyEvent keyEvent = ((d2.c_2) obj).a;
        ga.m_2.f(keyEvent, "event");
        // Only key-down events of type 2 are handled.
        if (d2.f_2.c(keyEvent) == 2 && !this.items.isEmpty()) {
            long key = d2.f_2.a(keyEvent.getKeyCode());
            List list = this.items;
            int size = this.selectedIndex;
            fa.c_2 function1 = this.onSelect;
            if (d2.b_2.a(key, d2.b_2.f)) {
                // selectedIndex is used directly rather than looked up, and the new index is
                // passed as an Integer. With 4 items, index 3 advances to (3+1)%4 = 0.
                function1.h(Integer.valueOf((size + 1) % list.size()));
                z = true;
            } else if (d2.b_2.a(key, d2.b_2.e)) {
                // Adding the size first keeps the dividend non-negative, so index 0 of 4 steps
                // back to (4-1)%4 = 3.
                function1.h(Integer.valueOf((list.size() + (size - 1)) % list.size()));
                z = true;
            } else if (d2.b_2.a(key, d2.b_2.i) || d2.b_2.a(key, d2.b_2.s)) {
                android.support.v4.media.session.a_2.J(list, this.onEnter, this.focusState, this.stateHolder);
                z = true;
            } else {
                if (d2.b_2.a(key, d2.b_2.h)) {
                    this.onBack.a();
                    z = true;
                } else {
                    z = false;
                }
            }
            return Boolean.valueOf(z);
        }
        return Boolean.FALSE;
    }
}
