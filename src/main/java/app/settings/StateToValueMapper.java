package app.settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.focus.FocusState;
import androidx.compose.ui.focus.FocusStateImpl;
import kotlin.jvm.internal.Intrinsics;

/**
 * Type 0 writes whether the state is ready into target as a Boolean. Any other type passes the
 * state's focus into target the same way.
 */
public final class StateToValueMapper implements Function1 {
    public final int type;
    public final MutableState target;

    public StateToValueMapper(MutableState target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.type) {
            case 0:
                FocusState flowState = (FocusState) obj;
                Intrinsics.checkNotNullParameter(flowState, "it");
                MutableState target = this.target;
                // The argument must be a FocusStateImpl; any other FocusState kind throws
                // ClassCastException.
                boolean isReady = ((FocusStateImpl) flowState).isFocused();
                target.setValue(Boolean.valueOf(isReady));
                break;
            default:
                FocusState flowState2 = (FocusState) obj;
                Intrinsics.checkNotNullParameter(flowState2, "it");
                // The same write as type 0 (R8 had moved it into a shared helper).
                this.target.setValue(Boolean.valueOf(((FocusStateImpl) flowState2).isFocused()));
                break;
        }
        return Unit.INSTANCE;
    }
}
