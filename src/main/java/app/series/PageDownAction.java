package app.series;

import app.movies.ui.MoviePageState;
import app.movies.ui.MovieScreenComponents;
import java.util.Collection;
import java.util.List;

/**
 * Page-down handler. It always clears the first flag, then queues a PAGE_DOWN action tagged with
 * keyTag unless the page is loading or items is empty.
 */
public final class PageDownAction implements kotlin.jvm.functions.Function0 {

    public final int kind;
    public final List items;
    public final String keyTag;
    public final androidx.compose.runtime.MutableState loading;
    public final androidx.compose.runtime.MutableState pageState;
    public final androidx.compose.runtime.MutableState keyState;
    public final androidx.compose.runtime.MutableState actionState;
    public final androidx.compose.runtime.MutableState pendingState;

    public PageDownAction(List list, String str, androidx.compose.runtime.MutableState mutableState, androidx.compose.runtime.MutableState mutableState2, androidx.compose.runtime.MutableState mutableState3, androidx.compose.runtime.MutableState mutableState4, androidx.compose.runtime.MutableState mutableState5, int i) {
        this.kind = i;
        this.items = list;
        this.keyTag = str;
        this.loading = mutableState;
        this.pageState = mutableState2;
        this.keyState = mutableState3;
        this.actionState = mutableState4;
        this.pendingState = mutableState5;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        androidx.compose.runtime.MutableState mutableState = this.pendingState;
        androidx.compose.runtime.MutableState mutableState2 = this.actionState;
        androidx.compose.runtime.MutableState mutableState3 = this.keyState;
        androidx.compose.runtime.State state = this.pageState;
        androidx.compose.runtime.MutableState mutableState4 = this.loading;
        String str = this.keyTag;
        Collection collection = this.items;
        switch (i) {
            case 0: {
                int i2 = SeriesScreenKt.initialIndex;
                mutableState4.setValue(Boolean.FALSE);
                // Skips while loading or with no items. The flag above has already been cleared
                // either way.
                if (!((SeriesPageState) state.getValue()).isLoading && !collection.isEmpty()) {
                    // Key and action are written before pendingState turns true, so anything
                    // reacting to pendingState reads both already set.
                    mutableState3.setValue(str);
                    mutableState2.setValue("PAGE_DOWN");
                    mutableState.setValue(Boolean.TRUE);
                }
                return unit;
            }
            default: {
                int i3 = MovieScreenComponents.zero;
                mutableState4.setValue(Boolean.FALSE);
                if (!((MoviePageState) state.getValue()).loading && !collection.isEmpty()) {
                    mutableState3.setValue(str);
                    mutableState2.setValue("PAGE_DOWN");
                    mutableState.setValue(Boolean.TRUE);
                }
                return unit;
            }
        }
    }
}
