/*
 * Moves a start index to min(5, last index of items) and signals the change. When the list is not
 * empty, it sets visibleState to false, stores the index in startIndex and increments pageCounter.
 * Kinds 0 and 1 write the states directly, and kind 2 and every other value make the same writes
 * through MovieScreenComponents setters. On an empty list nothing is written at all.
 */
package app.series;

import app.movies.ui.MovieScreenComponents;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.MutableIntState;
import kotlin.collections.CollectionsKt;

public final class PageSizeUpdater implements Function0 {
    // Selects which of the merged actions runs.
    public final int kind;
    public final List items;
    public final MutableState visibleState;
    public final MutableIntState startIndex;
    public final MutableIntState pageCounter;

    public PageSizeUpdater(
            List list,
            MutableState visibleState,
            MutableIntState mutableIntState,
            MutableIntState mutableIntState2,
            int i) {
        this.kind = i;
        this.items = list;
        this.visibleState = visibleState;
        this.startIndex = mutableIntState;
        this.pageCounter = mutableIntState2;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                // getLastIndex returns -1 for an empty list. Three items give an index of 2, and
                // ten items are capped at 5.
                int index = Math.min(5, CollectionsKt.getLastIndex(this.items));
                // A negative index means the list is empty, so all three states keep their old
                // values.
                if (index >= 0) {
                    this.visibleState.setValue(false);
                    this.startIndex.setIntValue(index);
                    MutableIntState mutableIntState = this.pageCounter;
                    // The counter is raised by one on every non-empty call, even when the index is
                    // unchanged.
                    mutableIntState.setIntValue(mutableIntState.getIntValue() + 1);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                int index = Math.min(5, CollectionsKt.getLastIndex(this.items));
                if (index >= 0) {
                    this.visibleState.setValue(false);
                    this.startIndex.setIntValue(index);
                    MutableIntState mutableIntState2 = this.pageCounter;
                    mutableIntState2.setIntValue(mutableIntState2.getIntValue() + 1);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                int index = Math.min(5, CollectionsKt.getLastIndex(this.items));
                if (index >= 0) {
                    // Same three writes as case 0, made through the movie screen's setters.
                    MovieScreenComponents.setLoading(this.visibleState, false);
                    MovieScreenComponents.setRowOffset(this.startIndex, index);
                    MutableIntState mutableIntState3 = this.pageCounter;
                    // The new page offset is read, incremented and written back in one step, for
                    // example 2 becomes 3.
                    MovieScreenComponents.setPageOffset(
                            mutableIntState3, mutableIntState3.getIntValue() + 1);
                }
                return Unit.INSTANCE;
            }
            default: {
                int index = Math.min(5, CollectionsKt.getLastIndex(this.items));
                if (index >= 0) {
                    MovieScreenComponents.setLoading(this.visibleState, false);
                    MovieScreenComponents.setRowOffset(this.startIndex, index);
                    MutableIntState mutableIntState4 = this.pageCounter;
                    MovieScreenComponents.setPageOffset(
                            mutableIntState4, mutableIntState4.getIntValue() + 1);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
