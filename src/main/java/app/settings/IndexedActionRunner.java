package app.settings;

import app.home.ui.Unit;
import functions.Action;
import states.ScrollState;

import java.util.List;

public final class IndexedActionRunner implements Action {
    public final int index;
    public final Action onFirst;
    public final List items;

    public IndexedActionRunner(int index, Action onFirst, List items) {
        this.index = index;
        this.onFirst = onFirst;
        this.items = items;
    }

    @Override
    public final Object invoke() {
        // Index 0 runs onFirst; index n restores items[n - 1]. So items is offset by one against
        // index, and index must not exceed items.size().
        if (this.index == 0) {
            this.onFirst.invoke();
        } else {
            ScrollState.restore((ScrollState) this.items.get(this.index - 1));
        }
        return Unit.UNIT;
    }
}
