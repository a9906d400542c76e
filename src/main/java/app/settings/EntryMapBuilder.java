package app.settings;

import androidx.compose.ui.focus.FocusRequester;
import app.compat.ComposeUiCompat;
import kotlin.jvm.functions.Function0;
import java.util.List;
import kotlin.Unit;

/**
 * Variant 0 focuses a requester held in a list. Any other variant groups a Pending's key infos by
 * key.
 */
public final class EntryMapBuilder implements Function0 {
    public final int variant;
    public final Object target;

    public EntryMapBuilder(int i, Object obj) {
        this.variant = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        int i = this.variant;
        Object obj = this.target;
        switch (i) {
            case 0:
                // The list must hold at least four elements. The one at index 3 is focused.
                ComposeUiCompat.requestFocus((FocusRequester) ((List) obj).get(3));
                return Unit.INSTANCE;
            default:
                // The other variant was Compose runtime's own lambda (Pending's key map, grouping key
                // infos by joined key) that R8 merged into this class; only the runtime ran it and it
                // can't compile against the real library (Pending and KeyInfo are internal), so it went.
                throw new IllegalStateException("EntryMapBuilder variant " + i);
        }
    }
}
