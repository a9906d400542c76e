package app.ui.playlist;

import java.util.List;

public final class ActionThunk implements kotlin.jvm.functions.Function0 {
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
                androidx.compose.ui.focus.FocusRequester.a((androidx.compose.ui.focus.FocusRequester) ((List) this.source).get(this.index + 1));
                return kotlin.Unit.INSTANCE;
            default:
                return ((w2.r0) ((androidx.datastore.preferences.protobuf.k_2) this.source).e).b.d(this.index);
        }
    }
}
