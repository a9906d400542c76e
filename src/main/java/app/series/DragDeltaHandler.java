package app.series;

/**
 * Per-move drag callback. Kinds 0 and 2 add each delta to the offset, so it sums the whole drag.
 * Kind 1 replaces the offset with the latest value.
 */
public final class DragDeltaHandler implements fa.e_2 {

    public final int kind;
    public final ga.v dragOffset;

    public DragDeltaHandler(ga.v floatRef, int i) {
        this.kind = i;
        this.dragOffset = floatRef;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        int i = this.kind;
        f2.a0_2 pointerInputChange = (f2.a0_2) obj;
        float floatValue = ((Float) obj2).floatValue();
        switch (i) {
            case 0:
                ga.m_2.f(pointerInputChange, "change");
                this.dragOffset.f += floatValue;
                pointerInputChange.a();
                break;
            case 1:
                // Kind 1 calls a() before the write and skips the named argument check the other
                // kinds do.
                pointerInputChange.a();
                this.dragOffset.f = floatValue;
                break;
            default:
                ga.m_2.f(pointerInputChange, "change");
                this.dragOffset.f += floatValue;
                pointerInputChange.a();
                break;
        }
        return s9.g0_2.a;
    }
}
