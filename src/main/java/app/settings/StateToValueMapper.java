package app.settings;

import app.checks.Intrinsics;
import app.home.ui.Unit;
import functions.Function1;
import logs.LogFormat;
import runtime.MutableState;
import states.FlowState;
import states.ReadyState;

/**
 * Type 0 writes whether the state is ready into target as a Boolean. Any other type passes the
 * state and target to LogFormat.logState.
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
                FlowState flowState = (FlowState) obj;
                Intrinsics.checkParam(flowState, "it");
                MutableState target = this.target;
                // The argument must be a ReadyState; any other FlowState kind throws
                // ClassCastException.
                boolean isReady = ((ReadyState) flowState).isReady();
                int code = PlaybackError.code;
                target.setValue(Boolean.valueOf(isReady));
                break;
            default:
                FlowState flowState2 = (FlowState) obj;
                Intrinsics.checkParam(flowState2, "it");
                LogFormat.logState((ReadyState) flowState2, this.target);
                break;
        }
        return Unit.UNIT;
    }
}
