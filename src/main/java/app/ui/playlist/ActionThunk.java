package app.ui.playlist;

import java.util.List;

public final class ActionThunk implements fa.a_2 {
    public final int kind;

    public final Object source;

    public final int index;

    public ActionThunk(int index, int kind, Object source) {
        this.kind = kind;
        this.source = source;
        this.index = index;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 0:
                // Reads the element after index, so index must be below size minus one or get
                // throws IndexOutOfBoundsException.
                q1.z_2.a((q1.z_2) ((List) this.source).get(this.index + 1));
                return s9.g0_2.a;
            default:
                return ((w2.r0) ((androidx.datastore.preferences.protobuf.k_2) this.source).e).b.d(this.index);
        }
    }
}
