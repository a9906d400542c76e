/*
 * Callback for a page-down request on a list. It always clears one flag first. Then, only when the
 * page state is not loading and the list has items, it stores the key tag, sets the action to
 * PAGE_DOWN and raises the pending flag. Kind 0 reads the page state as SeriesPageState, and any
 * other kind reads it as MoviePageState. The three writes happen together or not at all, and the
 * pending flag is written last.
 */
package app.series;

import app.movies.ui.MoviePageState;
import app.movies.ui.MovieScreenComponents;
import java.util.Collection;
import java.util.List;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PageDownAction implements Function0 {

    public final int kind;
    public final List items;
    /**
     * Written to keyState whenever a page-down is accepted.
     */
    public final String keyTag;
    /**
     * Cleared on every call, whether or not a page-down is accepted.
     */
    public final MutableState loading;
    /**
     * Only read here; the cast applied to its value depends on the kind.
     */
    public final MutableState pageState;
    public final MutableState keyState;
    public final MutableState actionState;
    /**
     * Set to TRUE last, after the key and the action are in place.
     */
    public final MutableState pendingState;

    public PageDownAction(List list, String str, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5, int i) {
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
        Unit unit = Unit.INSTANCE;
        MutableState mutableState = this.pendingState;
        MutableState mutableState2 = this.actionState;
        MutableState mutableState3 = this.keyState;
        State state = this.pageState;
        MutableState mutableState4 = this.loading;
        String str = this.keyTag;
        Collection collection = this.items;
        switch (i) {
            case 0: {
                // Cleared before the guard, so this happens even when the request is skipped.
                mutableState4.setValue(Boolean.FALSE);
                // Example: an empty list, or a page that is still loading, leaves the key, action
                // and pending flag unchanged.
                if (!((SeriesPageState) state.getValue()).isLoading && !collection.isEmpty()) {
                    mutableState3.setValue(str);
                    mutableState2.setValue("PAGE_DOWN");
                    // Written after the key and the action, so both already hold the new request
                    // when this flag turns true.
                    mutableState.setValue(Boolean.TRUE);
                }
                return unit;
            }
            default: {
                int i3 = MovieScreenComponents.zero;
                mutableState4.setValue(Boolean.FALSE);
                // Same guard as kind 0, using MoviePageState's loading field.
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
