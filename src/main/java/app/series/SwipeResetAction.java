/*
 * Drag-start callback that ignores the start position, zeroes the shared drag offset and sets a
 * Boolean state to false. Kind 0 writes the state directly, and other kinds write it through
 * MovieScreenComponents.setFlag.
 */
package app.series;

import app.movies.ui.MovieScreenComponents;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.geometry.Offset;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;

public final class SwipeResetAction implements Function1 {

    public final int kind;
    public final Ref.FloatRef dragOffset;
    public final MutableState pageState;

    public SwipeResetAction(Ref.FloatRef floatRef, MutableState mutableState, int i) {
        this.kind = i;
        this.dragOffset = floatRef;
        this.pageState = mutableState;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        Offset offset = (Offset) obj;
        switch (i) {
            case 0:
                // Starts each drag's total at 0, e.g. deltas -40 and -100 then sum to -140.
                this.dragOffset.element = 0.0f;
                // Set to false on every drag start.
                this.pageState.setValue(false);
                break;
            default:
                this.dragOffset.element = 0.0f;
                MovieScreenComponents.setFlag(this.pageState, false);
                break;
        }
        return Unit.INSTANCE;
    }
}
