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
    public final Object invoke() {
        // Kind 0. R8 merged a library lambda into this class as the other kind (a protobuf list
        // read of androidx.datastore); that branch is left out.
        // Reads the element after index, so index must be below size minus one or get
        // throws IndexOutOfBoundsException.
        app.compat.ComposeUiCompat.requestFocus((androidx.compose.ui.focus.FocusRequester) ((List) this.source).get(this.index + 1));
        return kotlin.Unit.INSTANCE;
    }
}
