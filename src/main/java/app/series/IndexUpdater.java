/*
 * Stores the Integer argument in indexState and resets focusState to 0 in every kind, so each new
 * index starts the focus position again at 0.
 */
package app.series;

import androidx.compose.runtime.MutableIntState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class IndexUpdater implements Function1 {
    public final int kind;
    public final MutableIntState indexState;
    public final MutableIntState focusState;

    public IndexUpdater(MutableIntState indexState, MutableIntState focusState, int kind) {
        this.kind = kind;
        this.indexState = indexState;
        this.focusState = focusState;
    }

    @Override // fa.c_2
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // The argument is cast straight to Integer, so a null or non-Integer value fails
                // here before either state is written.
                int value = (Integer) obj;
                this.indexState.setIntValue(value);
                this.focusState.setIntValue(0);
                return Unit.INSTANCE;
            default:
                int otherValue = (Integer) obj;
                this.indexState.setIntValue(otherValue);
                this.focusState.setIntValue(0);
                return Unit.INSTANCE;
        }
    }
}
