package app.settings;

import android.util.Log;
import app.checks.Intrinsics;
import app.home.ui.Unit;
import app.player.ui.CollectorSuspendLambda;
import app.subscribe.SubscriberSet;
import coroutines.CoroutineLauncher;
import coroutines.CoroutineScope;
import functions.Function1;
import runtime.MutableState;
import states.FlowState;
import states.ReadyState;

/**
 * Like FocusLogCollector, but with no pressed state. It copies enabled into focused and, on focus
 * gain, launches a collector and logs item. The two types differ only in the collector variant
 * they launch.
 */
public final class FocusEventLogger implements Function1 {
    public final int type;
    public final CoroutineScope coroutineScope;
    public final String item;
    public final MutableState focused;
    public final SubscriberSet subscribers;

    public FocusEventLogger(CoroutineScope coroutineScope, String str, MutableState mutableState, SubscriberSet subscriberSet, int type) {
        this.type = type;
        this.coroutineScope = coroutineScope;
        this.item = str;
        this.focused = mutableState;
        this.subscribers = subscriberSet;
    }

    @Override
    public final Object invoke(Object p0) {
        FlowState flowState = (FlowState) p0;
        switch (this.type) {
            case 0:
                Intrinsics.checkParam(flowState, "state");
                ReadyState readyState = (ReadyState) flowState;
                this.focused.setValue(readyState.getEnabled());
                if (readyState.getEnabled()) {
                    CoroutineLauncher.launch$default(this.coroutineScope, null, null, new CollectorSuspendLambda(this.subscribers, null, 4), 3);
                    // Item is logged as given, with no blank check and no space replacement. Java
                    // string concatenation turns a null item into the text "null".
                    Log.i("ORBIT-SETTINGS-FOCUS", "area=CONTENT item=" + this.item + " event=focus");
                }
                return Unit.UNIT;
            default:
                Intrinsics.checkParam(flowState, "state");
                ReadyState readyState2 = (ReadyState) flowState;
                this.focused.setValue(readyState2.getEnabled());
                if (readyState2.getEnabled()) {
                    CoroutineLauncher.launch$default(this.coroutineScope, null, null, new CollectorSuspendLambda(this.subscribers, null, 3), 3);
                    Log.i("ORBIT-SETTINGS-FOCUS", "area=CONTENT item=" + this.item + " event=focus");
                }
                return Unit.UNIT;
        }
    }
}
