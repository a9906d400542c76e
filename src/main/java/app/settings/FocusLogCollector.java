/*
 * Reacts to focus changes of a settings content item that also tracks a pressed state. Each change
 * copies isFocused into focused, and losing focus resets pressed to false. Gaining focus launches
 * a CollectorSuspendLambda on the captured scope with the BringIntoViewRequester, then logs the
 * item under a section tag. The type code picks the lambda's integer code and how the item text is
 * formatted in the log.
 */
package app.settings;

import android.util.Log;
import kotlin.Unit;
import app.player.ui.CollectorSuspendLambda;
import androidx.compose.foundation.relocation.BringIntoViewRequester;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.focus.FocusState;

import java.util.Locale;
import kotlin.jvm.internal.Intrinsics;

public final class FocusLogCollector implements Function1 {
    public final int type;
    public final CoroutineScope coroutineScope;
    public final String item;
    public final MutableState focused;
    public final MutableState pressed;
    public final BringIntoViewRequester subscribers;

    public FocusLogCollector(CoroutineScope coroutineScope, String str, MutableState mutableState, MutableState mutableState2, BringIntoViewRequester subscriberSet, int type) {
        this.type = type;
        this.coroutineScope = coroutineScope;
        this.item = str;
        this.focused = mutableState;
        this.pressed = mutableState2;
        this.subscribers = subscriberSet;
    }

    @Override
    public final Object invoke(Object p0) {
        FocusState flowState = (FocusState) p0;
        switch (this.type) {
            case 0:
                Intrinsics.checkNotNullParameter(flowState, "state");
                FocusState readyState = flowState;
                this.focused.setValue(readyState.isFocused());
                if (!readyState.isFocused()) {
                    // Clearing pressed on focus loss means a press that began on this item cannot
                    // stay set after focus moves elsewhere.
                    this.pressed.setValue(false);
                }
                if (readyState.isFocused()) {
                    // Type 0 passes code 7, type 1 passes 5 and the default branch passes 6. The
                    // rest of each branch is otherwise the same.
                    BuildersKt.launch(this.coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CollectorSuspendLambda(this.subscribers, 7));
                }
                if (readyState.isFocused()) {
                    String str = this.item;
                    // Only type 0 checks the item text: when it is null or blank, no log is
                    // written, though the launch above has still happened.
                    if (str != null && !StringsKt.isBlank(str)) {
                        Log.i("ORBIT-SETTINGS-FOCUS", "area=CONTENT item=" + str + " section=VPN");
                    }
                }
                return Unit.INSTANCE;
            case 1:
                Intrinsics.checkNotNullParameter(flowState, "state");
                FocusState readyState2 = flowState;
                this.focused.setValue(readyState2.isFocused());
                if (!readyState2.isFocused()) {
                    this.pressed.setValue(false);
                }
                if (readyState2.isFocused()) {
                    BuildersKt.launch(this.coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CollectorSuspendLambda(this.subscribers, 5));
                    // Spaces become underscores, and the text is then upper-cased with Locale.ROOT
                    // so the result does not depend on the device language. For example, "Clear
                    // cache" becomes "CLEAR_CACHE".
                    String upper = StringsKt.replace(this.item, ' ', '_', false).toUpperCase(Locale.ROOT);
                    Intrinsics.checkNotNullExpressionValue(upper, "toUpperCase(...)");
                    Log.i("ORBIT-SETTINGS-FOCUS", "area=CONTENT item=" + upper + " section=CACHE");
                }
                return Unit.INSTANCE;
            default:
                Intrinsics.checkNotNullParameter(flowState, "state");
                FocusState readyState3 = flowState;
                this.focused.setValue(readyState3.isFocused());
                if (!readyState3.isFocused()) {
                    this.pressed.setValue(false);
                }
                if (readyState3.isFocused()) {
                    BuildersKt.launch(this.coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CollectorSuspendLambda(this.subscribers, 6));
                    // This branch replaces spaces but keeps the letter case, so "Clear cache" is
                    // logged as "Clear_cache" with event=focus instead of a section tag.
                    Log.i("ORBIT-SETTINGS-FOCUS", "area=CONTENT item=" + StringsKt.replace(this.item, ' ', '_', false) + " event=focus");
                }
                return Unit.INSTANCE;
        }
    }
}
