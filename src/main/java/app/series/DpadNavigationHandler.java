package app.series;

import android.view.KeyEvent;

import java.util.List;

/**
 * Handles key events for a list, moving selection with wrap-around, entering, or going back. It
 * returns whether the key was consumed.
 */
public final class DpadNavigationHandler implements kotlin.jvm.functions.Function1 {
    public final List items;
    public final kotlin.jvm.functions.Function1 onSelect;
    public final int selectedIndex;
    public final kotlin.jvm.functions.Function0 onBack;
    public final kotlin.jvm.functions.Function1 onEnter;
    public final androidx.compose.runtime.MutableState focusState;
    public final androidx.compose.runtime.MutableLongState stateHolder;

    public DpadNavigationHandler(List list, kotlin.jvm.functions.Function1 function1, int i, kotlin.jvm.functions.Function0 action, kotlin.jvm.functions.Function1 function12, androidx.compose.runtime.MutableState mutableState, androidx.compose.runtime.MutableLongState lazyListState) {
        this.items = list;
        this.onSelect = function1;
        this.selectedIndex = i;
        this.onBack = action;
        this.onEnter = function12;
        this.focusState = mutableState;
        this.stateHolder = lazyListState;
    }

    @Override
    public final Object invoke(Object obj) {
        boolean z;
        KeyEvent keyEvent = ((androidx.compose.ui.input.key.KeyEvent) obj).a;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(keyEvent, "event");
        // Only key-down events of type 2 are handled.
        if (d2.f_2.c(keyEvent) == 2 && !this.items.isEmpty()) {
            long key = d2.f_2.a(keyEvent.getKeyCode());
            List list = this.items;
            int size = this.selectedIndex;
            kotlin.jvm.functions.Function1 function1 = this.onSelect;
            // The empty-list check above keeps the modulo operations below from dividing by zero.
            if (androidx.compose.ui.input.key.Key.a(key, androidx.compose.ui.input.key.Key.f)) {
                // Wraps forward. With 3 items and index 2, the next index is 0.
                function1.invoke(Integer.valueOf((size + 1) % list.size()));
                z = true;
            } else if (androidx.compose.ui.input.key.Key.a(key, androidx.compose.ui.input.key.Key.e)) {
                // Adding the size first keeps the remainder non-negative. With 3 items and index
                // 0, (3 + -1) % 3 gives 2.
                function1.invoke(Integer.valueOf((list.size() + (size - 1)) % list.size()));
                z = true;
            } else if (androidx.compose.ui.input.key.Key.a(key, androidx.compose.ui.input.key.Key.i) || androidx.compose.ui.input.key.Key.a(key, androidx.compose.ui.input.key.Key.s)) {
                android.support.v4.media.session.a_2.J(list, this.onEnter, this.focusState, this.stateHolder);
                z = true;
            } else {
                if (androidx.compose.ui.input.key.Key.a(key, androidx.compose.ui.input.key.Key.h)) {
                    this.onBack.invoke();
                    z = true;
                } else {
                    // Keys other than these four are reported as not handled.
                    z = false;
                }
            }
            return Boolean.valueOf(z);
        }
        return Boolean.FALSE;
    }
}
