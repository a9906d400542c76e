/*
 * Handles a chosen page number in a fixed order: it stores the number in an int state, forwards it
 * to the page callback and then sets a Boolean state to false. Kind 0 writes both states directly,
 * and other kinds write them through MovieScreenComponents.setPageIndex and setExpanded.
 */
package app.series;

import app.movies.ui.MovieScreenComponents;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PageSelectAction implements Function1 {

    public final int kind;
    public final Function1 onPageSelected;
    public final MutableIntState pageIndex;
    public final MutableState pageState;

    public PageSelectAction(Function1 function1, MutableIntState mutableIntState, MutableState mutableState, int i) {
        this.kind = i;
        this.onPageSelected = function1;
        this.pageIndex = mutableIntState;
        this.pageState = mutableState;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        Integer page = (Integer) obj;
        switch (i) {
            case 0: {
                // Unboxing throws NullPointerException if null arrives.
                int intValue = page;
                // The index is stored before the callback runs, so the callback sees the new
                // value.
                this.pageIndex.setIntValue(intValue);
                this.onPageSelected.invoke(page);
                // Cleared only after the callback returns; if the callback throws, this state
                // keeps its value.
                this.pageState.setValue(false);
                break;
            }
            default: {
                int intValue = page;
                MovieScreenComponents.setPageIndex(this.pageIndex, intValue);
                this.onPageSelected.invoke(page);
                MovieScreenComponents.setExpanded(this.pageState, false);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
