package app.series;

import app.movies.ui.MovieScreenComponents;

/**
 * Drag-start callback. Both kinds zero the shared offset so the drag measures from zero; kind 0
 * clears the series category flag, other kinds the movie flag.
 */
public final class SwipeResetAction implements kotlin.jvm.functions.Function1 {

    public final int kind;
    public final kotlin.jvm.internal.Ref.FloatRef dragOffset;
    public final androidx.compose.runtime.MutableState pageState;

    public SwipeResetAction(kotlin.jvm.internal.Ref.FloatRef floatRef, androidx.compose.runtime.MutableState mutableState, int i) {
        this.kind = i;
        this.dragOffset = floatRef;
        this.pageState = mutableState;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        androidx.compose.ui.geometry.Offset offset = (androidx.compose.ui.geometry.Offset) obj;
        switch (i) {
            case 0:
                this.dragOffset.f = 0.0f;
                SeriesScreenKt.setCategoryOpen(this.pageState, false);
                break;
            default:
                this.dragOffset.f = 0.0f;
                MovieScreenComponents.setFlag(this.pageState, false);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
