/*
 * Handles a move back from a position in a list: position 0 runs a given action, and any other
 * position moves focus to the FocusRequester one slot earlier in the list.
 */
package app.settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.focus.FocusRequester;
import app.compat.ComposeUiCompat;

import java.util.List;

public final class IndexedActionRunner implements Function0 {
    public final int index;
    public final Function0 onFirst;
    public final List items;

    public IndexedActionRunner(int index, Function0 onFirst, List items) {
        this.index = index;
        this.onFirst = onFirst;
        this.items = items;
    }

    @Override
    public final Object invoke() {
        if (this.index == 0) {
            this.onFirst.invoke();
        } else {
            // index minus 1 picks the previous entry, so index 3 focuses items.get(2). An index
            // larger than items.size makes get throw.
            ComposeUiCompat.requestFocus((FocusRequester) this.items.get(this.index - 1));
        }
        return Unit.INSTANCE;
    }
}
