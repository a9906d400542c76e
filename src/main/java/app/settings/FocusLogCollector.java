package app.settings;

import android.util.Log;
import app.checks.Intrinsics;
import app.home.ui.Unit;
import app.player.ui.CollectorSuspendLambda;
import app.subscribe.SubscriberSet;
import app.text2.StringMatchUtils;
import app.text2.StringUtils;
import coroutines.CoroutineLauncher;
import coroutines.CoroutineScope;
import functions.Function1;
import runtime.MutableState;
import states.FlowState;
import states.ReadyState;

import java.util.Locale;

/**
 * Focus-change callback for settings rows. It copies enabled into focused and clears pressed when
 * focus is lost. On focus gain it launches a collector and logs. The type value picks the log tag
 * and how item is formatted.
 */
public final class FocusLogCollector implements Function1 {
    public final int type;
    public final CoroutineScope coroutineScope;
    public final String item;
    public final MutableState focused;
    public final MutableState pressed;
    public final SubscriberSet subscribers;

    public FocusLogCollector(CoroutineScope coroutineScope, String str, MutableState mutableState, MutableState mutableState2, SubscriberSet subscriberSet, int type) {
        this.type = type;
        this.coroutineScope = coroutineScope;
        this.item = str;
        this.focused = mutableState;
        this.pressed = mutableState2;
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
                // Losing focus always clears pressed, so a press never stays active on a row
                // without focus.
                if (!readyState.getEnabled()) {
                    this.pressed.setValue(false);
                }
                if (readyState.getEnabled()) {
                    CoroutineLauncher.launch$default(this.coroutineScope, null, null, new CollectorSuspendLambda(this.subscribers, null, 7), 3);
                }
                if (readyState.getEnabled()) {
                    String str = this.item;
                    // Type 0 logs item only when it is non-null and not blank, and logs it
                    // unchanged.
                    if (str != null && !StringUtils.isBlank(str)) {
                        Log.i("ORBIT-SETTINGS-FOCUS", "area=CONTENT item=" + str + " section=VPN");
                    }
                }
                return Unit.UNIT;
            case 1:
                Intrinsics.checkParam(flowState, "state");
                ReadyState readyState2 = (ReadyState) flowState;
                this.focused.setValue(readyState2.getEnabled());
                if (!readyState2.getEnabled()) {
                    this.pressed.setValue(false);
                }
                if (readyState2.getEnabled()) {
                    CoroutineLauncher.launch$default(this.coroutineScope, null, null, new CollectorSuspendLambda(this.subscribers, null, 5), 3);
                    // Type 1 replaces spaces with underscores and upper-cases with Locale.ROOT, so
                    // the result does not depend on the device locale. For example, "Clear cache"
                    // becomes "CLEAR_CACHE".
                    String upper = StringMatchUtils.replaceChars(this.item, ' ', '_').toUpperCase(Locale.ROOT);
                    Intrinsics.checkValue(upper, "toUpperCase(...)");
                    Log.i("ORBIT-SETTINGS-FOCUS", "area=CONTENT item=" + upper + " section=CACHE");
                }
                return Unit.UNIT;
            default:
                Intrinsics.checkParam(flowState, "state");
                ReadyState readyState3 = (ReadyState) flowState;
                this.focused.setValue(readyState3.getEnabled());
                if (!readyState3.getEnabled()) {
                    this.pressed.setValue(false);
                }
                if (readyState3.getEnabled()) {
                    CoroutineLauncher.launch$default(this.coroutineScope, null, null, new CollectorSuspendLambda(this.subscribers, null, 6), 3);
                    // The default type replaces spaces but keeps the case, and logs an event tag
                    // instead of a section.
                    Log.i("ORBIT-SETTINGS-FOCUS", "area=CONTENT item=" + StringMatchUtils.replaceChars(this.item, ' ', '_') + " event=focus");
                }
                return Unit.UNIT;
        }
    }
}
