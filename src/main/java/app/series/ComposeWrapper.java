package app.series;

import app.movies.ui.MovieScreenComponents;
import app.work.Dimensions;

public final class ComposeWrapper implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final int value;
    public final Object target;
    public final int flags;

    /**
     * Kind is taken from the last argument. Kinds 0 and 1 keep a callback in target. Any other
     * kind expects the modifier set by the three-argument constructor.
     */
    public ComposeWrapper(int i, kotlin.jvm.functions.Function1 function1, int i2, int i3) {
        this.kind = i3;
        this.value = i;
        this.target = function1;
        this.flags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                kotlin.jvm.functions.Function1 function1 = (kotlin.jvm.functions.Function1) this.target;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                // The low bit is forced on before the flags are passed along. Kind 2 applies it to
                // value instead.
                int iUpdateChangedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                SeriesScreenKt.PageNumber(this.value, function1, composer, iUpdateChangedFlags);
                break;
            }
            case 1: {
                kotlin.jvm.functions.Function1 function12 = (kotlin.jvm.functions.Function1) this.target;
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                int iUpdateChangedFlags2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                MovieScreenComponents.pageIndicator(this.value, function12, composer2, iUpdateChangedFlags2);
                break;
            }
            default: {
                androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) this.target;
                androidx.compose.runtime.Composer composer3 = (androidx.compose.runtime.Composer) obj;
                // Argument order differs from the other kinds: the adjusted value comes first and
                // flags second.
                Dimensions.spacer(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.value | 1), this.flags, modifier, composer3);
                break;
            }
        }
        return kotlin.Unit.INSTANCE;
    }

    public ComposeWrapper(int i, int i2, androidx.compose.ui.Modifier modifier) {
        this.kind = 2;
        this.target = modifier;
        this.value = i;
        this.flags = i2;
    }
}
