/*
 * Drag-end callback that turns the accumulated horizontal offset into a page request. A leftward
 * total of at least the threshold asks the callback for the next page, and a rightward total of at
 * least the threshold asks for the previous one. Smaller drags, and any drag while the page state
 * is loading, request nothing. The shared offset is reset to zero at the end in every case. Kind 0
 * reads SeriesPageState and logs screen=SERIES; any other kind reads MoviePageState and logs
 * screen=MOVIES.
 */
package app.series;

import android.util.Log;
import app.movies.ui.MoviePageState;
import app.movies.ui.MovieScreenComponents;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;

public final class SwipePageGesture implements Function0 {

    public final int kind;
    /**
     * Shared with the drag callbacks, which sum the deltas into it; a negative value means
     * leftward.
     */
    public final Ref.FloatRef dragOffset;
    /**
     * In pixels, compared with the offset in both directions.
     */
    public final float swipeThreshold;
    /**
     * Receives the requested page number; this class only asks for the change and leaves the page
     * state to the callback.
     */
    public final Function1 onPageSelected;
    /**
     * Only read here, and read again on each use, so every check sees the current value.
     */
    public final MutableState pageState;

    public SwipePageGesture(Ref.FloatRef floatRef, float f, Function1 function1, MutableState state, int i) {
        this.kind = i;
        this.dragOffset = floatRef;
        this.swipeThreshold = f;
        this.onPageSelected = function1;
        this.pageState = state;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        State state = this.pageState;
        Function1 function1 = this.onPageSelected;
        float f = this.swipeThreshold;
        Ref.FloatRef floatRef = this.dragOffset;
        switch (i) {
            case 0: {
                if (!((SeriesPageState) state.getValue()).isLoading) {
                    // Example: threshold 128, offset -150, page 3 of 5 requests page 4, while page
                    // 5 of 5 requests nothing. With totalPages 0, any current page may advance.
                    if (floatRef.element <= (-f) && (((SeriesPageState) state.getValue()).totalPages == 0 || ((SeriesPageState) state.getValue()).currentPage < ((SeriesPageState) state.getValue()).totalPages)) {
                        int i3 = ((SeriesPageState) state.getValue()).currentPage + 1;
                        function1.invoke(i3);
                        // currentPage is read again after the callback, so from= shows a new value
                        // if the callback has already changed the state.
                        Log.i("NOVA-PAGE", "screen=SERIES event=swipe-next from=" + ((SeriesPageState) state.getValue()).currentPage + " to=" + i3);
                    } else if (floatRef.element >= f && ((SeriesPageState) state.getValue()).currentPage > 1) {
                        int i4 = ((SeriesPageState) state.getValue()).currentPage - 1;
                        function1.invoke(i4);
                        Log.i("NOVA-PAGE", "screen=SERIES event=swipe-previous from=" + ((SeriesPageState) state.getValue()).currentPage + " to=" + i4);
                    }
                }
                // Reset even when nothing was requested, so a short drag adds nothing to the next
                // drag's total.
                floatRef.element = 0.0f;
                return unit;
            }
            default: {
                int i5 = MovieScreenComponents.zero;
                if (!((MoviePageState) state.getValue()).loading) {
                    // Same rule as kind 0, applied to MoviePageState.
                    if (floatRef.element <= (-f) && (((MoviePageState) state.getValue()).totalPages == 0 || ((MoviePageState) state.getValue()).currentPage < ((MoviePageState) state.getValue()).totalPages)) {
                        int i6 = ((MoviePageState) state.getValue()).currentPage + 1;
                        function1.invoke(i6);
                        Log.i("NOVA-PAGE", "screen=MOVIES event=swipe-next from=" + ((MoviePageState) state.getValue()).currentPage + " to=" + i6);
                    } else if (floatRef.element >= f && ((MoviePageState) state.getValue()).currentPage > 1) {
                        int i7 = ((MoviePageState) state.getValue()).currentPage - 1;
                        function1.invoke(i7);
                        Log.i("NOVA-PAGE", "screen=MOVIES event=swipe-previous from=" + ((MoviePageState) state.getValue()).currentPage + " to=" + i7);
                    }
                }
                floatRef.element = 0.0f;
                return unit;
            }
        }
    }
}
