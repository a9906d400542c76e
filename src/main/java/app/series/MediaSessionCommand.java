/*
 * Re-runs a composable with the stored position, count and two flags when Compose calls this with
 * a Composer; the second argument is not read. The stored changed bits are combined with 1 before
 * being passed through updateChangedFlags.
 */
package app.series;

import androidx.compose.runtime.Composer;
import app.compose.Composables;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MediaSessionCommand implements Function2 {
    public final int position;
    public final int count;
    public final boolean highlighted;
    public final boolean focused;
    public final int changed;

    public MediaSessionCommand(int position, int count, int changed, boolean highlighted, boolean focused) {
        this.position = position;
        this.count = count;
        this.highlighted = highlighted;
        this.focused = focused;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        // Example: a stored changed value of 4 goes in as updateChangedFlags(5); a value that
        // already has bit 1 set is unchanged by the or.
        int changedFlags = Composables.updateChangedFlags(changed | 1);
        android.support.v4.media.session.a_2.H(position, count, highlighted, this.focused, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
