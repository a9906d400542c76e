package app.series;

/**
 * Both kinds act the same way. They store the given int in indexState and reset focusState to 0,
 * so every new index starts focus at 0.
 */
public final class IndexUpdater implements fa.c_2 {
    public final int kind;
    public final x0.i1_2 indexState;
    public final x0.i1_2 focusState;

    public IndexUpdater(x0.i1_2 indexState, x0.i1_2 focusState, int kind) {
        this.kind = kind;
        this.indexState = indexState;
        this.focusState = focusState;
    }

    @Override // fa.c_2
    public final Object h(Object obj) {
        switch (this.kind) {
            case 0:
                int value = (Integer) obj;
                this.indexState.h(value);
                this.focusState.h(0);
                return s9.g0_2.a;
            default:
                int otherValue = (Integer) obj;
                this.indexState.h(otherValue);
                this.focusState.h(0);
                return s9.g0_2.a;
        }
    }
}
