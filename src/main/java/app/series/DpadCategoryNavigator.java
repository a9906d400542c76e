package app.series;

import android.view.KeyEvent;

import java.util.List;

/**
 * Cycles through a list of values with left/right keys. currentIndex is looked up as a value in
 * items, not used as a position.
 */
public final class DpadCategoryNavigator implements fa.c_2 {
    public final List items;
    public final int currentIndex;
    public final fa.c_2 onSelect;
    public final fa.a_2 onBack;

    public DpadCategoryNavigator(List list, int i, fa.c_2 function1, fa.a_2 action) {
        this.items = list;
        this.currentIndex = i;
        this.onSelect = function1;
        this.onBack = action;
    }

    @Override
    public final Object h(Object obj) {
        boolean handled;
        KeyEvent keyEvent = ((d2.c_2) obj).a;
        ga.m_2.f(keyEvent, "event");
        // Only key-down events of type 2 are handled.
        if (d2.f_2.c(keyEvent) == 2 && !this.items.isEmpty()) {
            int position = this.items.indexOf(Integer.valueOf(this.currentIndex));
            // If the current value is missing from the list, navigation starts from the first
            // item.
            if (position < 0) {
                position = 0;
            }
            long key = d2.f_2.a(keyEvent.getKeyCode());
            fa.c_2 function1 = this.onSelect;
            List list = this.items;
            if (d2.b_2.a(key, d2.b_2.f)) {
                // Example: items [4, 7, 9] with current value 9 gives position 2, so the next
                // value is 4.
                function1.h(list.get((position + 1) % list.size()));
                handled = true;
            } else if (d2.b_2.a(key, d2.b_2.e)) {
                // Adding the size keeps the remainder non-negative when the position is 0.
                function1.h(list.get((list.size() + (position - 1)) % list.size()));
                handled = true;
            } else {
                // Only key g triggers back. Every other key is reported as not handled.
                handled = d2.b_2.a(key, d2.b_2.g);
                if (handled) {
                    this.onBack.a();
                }
            }
            return Boolean.valueOf(handled);
        }
        return Boolean.FALSE;
    }
}
