/*
 * Handles key events for a category list. Down and up pass the next or previous list element to
 * onSelect, wrapping at the ends, and left calls onBack. The Boolean result says whether the key
 * was consumed.
 */
package app.series;

import app.compat.KeyInputCompat;

import android.view.KeyEvent;

import java.util.List;
import androidx.compose.ui.input.key.Key_androidKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class DpadCategoryNavigator implements Function1 {
    public final List items;
    public final int currentIndex;
    public final Function1 onSelect;
    public final Function0 onBack;

    public DpadCategoryNavigator(List list, int i, Function1 function1, Function0 action) {
        this.items = list;
        this.currentIndex = i;
        this.onSelect = function1;
        this.onBack = action;
    }

    @Override
    public final Object invoke(Object obj) {
        boolean handled;
        KeyEvent keyEvent = ((androidx.compose.ui.input.key.KeyEvent) obj).getNativeKeyEvent();
        Intrinsics.checkNotNullParameter(keyEvent, "event");
        // Only key-down events of type 2 are handled.
        if (KeyInputCompat.getType(keyEvent) == 2 && !this.items.isEmpty()) {
            // The current value is looked up by equality in the list. A value that is not found
            // falls back to position 0, so navigation then starts from the first item.
            int position = this.items.indexOf(Integer.valueOf(this.currentIndex));
            if (position < 0) {
                position = 0;
            }
            long key = Key_androidKt.Key(keyEvent.getKeyCode());
            Function1 function1 = this.onSelect;
            List list = this.items;
            if (key == KeyInputCompat.getDirectionDown()) {
                // onSelect receives the list element, not its index. With 3 items at position 2,
                // (2+1)%3 = 0 wraps to the first item.
                function1.invoke(list.get((position + 1) % list.size()));
                handled = true;
            } else if (key == KeyInputCompat.getDirectionUp()) {
                // Adding the size keeps the dividend non-negative before %, so up from position 0
                // of 3 gives (3-1)%3 = 2, the last item.
                function1.invoke(list.get((list.size() + (position - 1)) % list.size()));
                handled = true;
            } else {
                // Left is consumed after onBack runs. Every other key returns false, so it can
                // reach other handlers.
                handled = key == KeyInputCompat.getDirectionLeft();
                if (handled) {
                    this.onBack.invoke();
                }
            }
            return Boolean.valueOf(handled);
        }
        return Boolean.FALSE;
    }
}
