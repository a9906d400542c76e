/*
 * Reacts to focus changes of a settings content item. It copies isFocused into the focused state
 * on every change. On gaining focus it also launches a CollectorSuspendLambda on the captured
 * CoroutineScope using the BringIntoViewRequester, and logs a focus line that names the item. The
 * two type values differ only in the integer code given to that lambda.
 */
package app.settings;

import android.util.Log;
import kotlin.Unit;
import app.player.ui.CollectorSuspendLambda;
import androidx.compose.foundation.relocation.BringIntoViewRequester;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.focus.FocusState;
import kotlin.jvm.internal.Intrinsics;

public final class FocusEventLogger implements Function1 {
    public final int type;
    public final CoroutineScope coroutineScope;
    public final String item;
    public final MutableState focused;
    public final BringIntoViewRequester subscribers;

    public FocusEventLogger(CoroutineScope coroutineScope, String str, MutableState mutableState, BringIntoViewRequester subscriberSet, int type) {
        this.type = type;
        this.coroutineScope = coroutineScope;
        this.item = str;
        this.focused = mutableState;
        this.subscribers = subscriberSet;
    }

    @Override
    public final Object invoke(Object p0) {
        FocusState flowState = (FocusState) p0;
        switch (this.type) {
            case 0:
                Intrinsics.checkNotNullParameter(flowState, "state");
                FocusState readyState = flowState;
                // The state is written for both gain and loss of focus. Only a gain triggers the
                // launch and the log below.
                this.focused.setValue(readyState.isFocused());
                if (readyState.isFocused()) {
                    // The launch does not wait for completion, so the log line is written without
                    // waiting for the launched work. Type 0 passes code 4 and the default branch
                    // passes 3.
                    BuildersKt.launch(this.coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CollectorSuspendLambda(this.subscribers, 4));
                    Log.i("ORBIT-SETTINGS-FOCUS", "area=CONTENT item=" + this.item + " event=focus");
                }
                return Unit.INSTANCE;
            default:
                Intrinsics.checkNotNullParameter(flowState, "state");
                FocusState readyState2 = flowState;
                this.focused.setValue(readyState2.isFocused());
                if (readyState2.isFocused()) {
                    BuildersKt.launch(this.coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CollectorSuspendLambda(this.subscribers, 3));
                    Log.i("ORBIT-SETTINGS-FOCUS", "area=CONTENT item=" + this.item + " event=focus");
                }
                return Unit.INSTANCE;
        }
    }
}
