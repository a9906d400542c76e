package app.series;

import app.movies.ui.MoviePageState;
import app.movies.ui.MovieScreenComponents;
import java.util.Collection;
import java.util.List;

/**
 * Page-down handler. It always clears the first flag, then queues a PAGE_DOWN action tagged with
 * keyTag unless the page is loading or items is empty.
 */
public final class PageDownAction implements fa.a_2 {

    public final int kind;
    public final List items;
    public final String keyTag;
    public final x0.a1_2 loading;
    public final x0.a1_2 pageState;
    public final x0.a1_2 keyState;
    public final x0.a1_2 actionState;
    public final x0.a1_2 pendingState;

    public PageDownAction(List list, String str, x0.a1_2 mutableState, x0.a1_2 mutableState2, x0.a1_2 mutableState3, x0.a1_2 mutableState4, x0.a1_2 mutableState5, int i) {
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
    public final Object a() {
        int i = this.kind;
        s9.g0_2 unit = s9.g0_2.a;
        x0.a1_2 mutableState = this.pendingState;
        x0.a1_2 mutableState2 = this.actionState;
        x0.a1_2 mutableState3 = this.keyState;
        x0.f3_2 state = this.pageState;
        x0.a1_2 mutableState4 = this.loading;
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
