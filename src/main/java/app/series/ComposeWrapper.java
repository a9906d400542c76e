/*
 * Holds the arguments of one PageChip call and replays that call when invoked with a Composer, so
 * the chip can be composed again with the same page value, callback and flags.
 */
package app.series;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeWrapper implements Function2 {
    public final int kind;
    public final int value;
    public final Object target;
    public final int flags;

    /**
     * Arguments arrive as value, callback, flags, kind, which is not the field order; kind picks
     * the branch in invoke.
     */
    public ComposeWrapper(int i, Function1 function1, int i2, int i3) {
        this.kind = i3;
        this.value = i;
        this.target = function1;
        this.flags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                Function1 function1 = (Function1) this.target;
                Composer composer = (Composer) obj;
                // The lowest bit of the stored flags is set before updateChangedFlags converts
                // them; any kind other than 0 skips the call and just returns Unit.
                int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                SeriesScreenKt.PageChip(this.value, function1, composer, iUpdateChangedFlags);
                break;
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
