package app.series;

/**
 * Per-move drag callback. Kinds 0 and 2 add each delta to the offset, so it sums the whole drag.
 * Kind 1 replaces the offset with the latest value.
 */
public final class DragDeltaHandler implements kotlin.jvm.functions.Function2 {

    public final int kind;
    public final kotlin.jvm.internal.Ref.FloatRef dragOffset;

    public DragDeltaHandler(kotlin.jvm.internal.Ref.FloatRef floatRef, int i) {
        this.kind = i;
        this.dragOffset = floatRef;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        f2.a0_2 pointerInputChange = (f2.a0_2) obj;
        float floatValue = ((Float) obj2).floatValue();
        switch (i) {
            case 0:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(pointerInputChange, "change");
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
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(pointerInputChange, "change");
                this.dragOffset.f += floatValue;
                pointerInputChange.a();
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
