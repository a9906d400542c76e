package app.series;

import android.util.Log;
import app.movies.ui.MoviePageState;
import app.movies.ui.MovieScreenComponents;

/**
 * Drag-end callback. It turns the accumulated offset into one page step once the offset passes
 * swipeThreshold in either direction.
 */
public final class SwipePageGesture implements kotlin.jvm.functions.Function0 {

    public final int kind;
    public final kotlin.jvm.internal.Ref.FloatRef dragOffset;
    public final float swipeThreshold;
    public final kotlin.jvm.functions.Function1 onPageSelected;
    public final androidx.compose.runtime.MutableState pageState;

    public SwipePageGesture(kotlin.jvm.internal.Ref.FloatRef floatRef, float f, kotlin.jvm.functions.Function1 function1, androidx.compose.runtime.MutableState state, int i) {
        this.kind = i;
        this.dragOffset = floatRef;
        this.swipeThreshold = f;
        this.onPageSelected = function1;
        this.pageState = state;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        androidx.compose.runtime.State state = this.pageState;
        kotlin.jvm.functions.Function1 function1 = this.onPageSelected;
        float f = this.swipeThreshold;
        kotlin.jvm.internal.Ref.FloatRef floatRef = this.dragOffset;
        switch (i) {
            case 0: {
                int i2 = SeriesScreenKt.initialIndex;
                // No page change while loading, but the offset is still reset below.
                if (!((SeriesPageState) state.getValue()).isLoading) {
                    // A drag of at least the threshold in the negative direction moves forward.
                    // totalPages of 0 puts no upper bound on that step. For example, threshold 160
                    // and offset -200 on page 3 of 5 requests page 4.
                    if (floatRef.f <= (-f) && (((SeriesPageState) state.getValue()).totalPages == 0 || ((SeriesPageState) state.getValue()).currentPage < ((SeriesPageState) state.getValue()).totalPages)) {
                        int i3 = ((SeriesPageState) state.getValue()).currentPage + 1;
                        function1.invoke(i3);
                        Log.i("NOVA-PAGE", "screen=SERIES event=swipe-next from=" + ((SeriesPageState) state.getValue()).currentPage + " to=" + i3);
                    } else if (floatRef.f >= f && ((SeriesPageState) state.getValue()).currentPage > 1) {
                        int i4 = ((SeriesPageState) state.getValue()).currentPage - 1;
                        function1.invoke(i4);
                        Log.i("NOVA-PAGE", "screen=SERIES event=swipe-previous from=" + ((SeriesPageState) state.getValue()).currentPage + " to=" + i4);
                    }
                }
                // The reset runs on every path so the next gesture starts from zero.
                floatRef.f = 0.0f;
                return unit;
            }
            default: {
                int i5 = MovieScreenComponents.zero;
                if (!((MoviePageState) state.getValue()).loading) {
                    if (floatRef.f <= (-f) && (((MoviePageState) state.getValue()).totalPages == 0 || ((MoviePageState) state.getValue()).currentPage < ((MoviePageState) state.getValue()).totalPages)) {
                        int i6 = ((MoviePageState) state.getValue()).currentPage + 1;
                        function1.invoke(i6);
                        Log.i("NOVA-PAGE", "screen=MOVIES event=swipe-next from=" + ((MoviePageState) state.getValue()).currentPage + " to=" + i6);
                    } else if (floatRef.f >= f && ((MoviePageState) state.getValue()).currentPage > 1) {
                        int i7 = ((MoviePageState) state.getValue()).currentPage - 1;
                        function1.invoke(i7);
                        Log.i("NOVA-PAGE", "screen=MOVIES event=swipe-previous from=" + ((MoviePageState) state.getValue()).currentPage + " to=" + i7);
                    }
                }
                floatRef.f = 0.0f;
                return unit;
            }
        }
    }
}
