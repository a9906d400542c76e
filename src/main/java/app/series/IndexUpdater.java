package app.series;

/**
 * Both kinds act the same way. They store the given int in indexState and reset focusState to 0,
 * so every new index starts focus at 0.
 */
public final class IndexUpdater implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final androidx.compose.runtime.MutableIntState indexState;
    public final androidx.compose.runtime.MutableIntState focusState;

    public IndexUpdater(androidx.compose.runtime.MutableIntState indexState, androidx.compose.runtime.MutableIntState focusState, int kind) {
        this.kind = kind;
        this.indexState = indexState;
        this.focusState = focusState;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                int value = (Integer) obj;
                this.indexState.h(value);
                this.focusState.h(0);
                return kotlin.Unit.INSTANCE;
            default:
                int otherValue = (Integer) obj;
                this.indexState.h(otherValue);
                this.focusState.h(0);
                return kotlin.Unit.INSTANCE;
        }
    }
}
