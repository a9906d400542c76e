/*
 * Preview key handler for the diagnostic panel. Up and down either scroll the shared ScrollState
 * by launching a PreviewScrollJob in the given scope or, at the matching end of the range, try to
 * move focus through the FocusManager. The boolean it returns tells Compose whether the event was
 * consumed; any other key returns false.
 */
package app.diagnostic;

import android.view.KeyEvent;

import androidx.compose.foundation.ScrollState;
import androidx.compose.ui.focus.FocusManager;

import app.compat.ComposeUiCompat;
import app.compat.KeyInputCompat;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public final class KeyEventHandler implements Function1 {
    public final ScrollState scrollState;
    public final FocusManager keyDispatcher;
    public final CoroutineScope scope;
    public final float scrollStep;

    public KeyEventHandler(ScrollState scrollState, FocusManager keyDispatcher, CoroutineScope scope, float f) {
        this.scrollState = scrollState;
        this.keyDispatcher = keyDispatcher;
        this.scope = scope;
        this.scrollStep = f;
    }

    @Override
    public final Object invoke(Object obj) {
        KeyEvent event = ((androidx.compose.ui.input.key.KeyEvent) obj).getNativeKeyEvent();
        Intrinsics.checkNotNullParameter(event, "event");
        int c = KeyInputCompat.getType(event);
        boolean z = false;
        // Only events where KeyInputCompat.getType gives 2 are considered. Everything else returns false and
        // propagates.
        if (c == 2) {
            int n = event.getKeyCode();
            // 19 is KEYCODE_DPAD_UP, 20 is KEYCODE_DPAD_DOWN
            if (n != 19) {
                // Down at or past the max scroll value calls moveFocus with 6, and the event
                // counts as consumed only if moveFocus returns true.
                if (n == 20) {
                    ScrollState state = this.scrollState;
                    if (state.getValue() >= state.getMaxValue()) {
                        z = ComposeUiCompat.moveFocus(this.keyDispatcher, 6);
                    } else {
                        // The scroll runs in a launched coroutine, and the handler returns true
                        // right away without waiting for it.
                        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PreviewScrollJob(this.scrollState, this.scrollStep, 1));
                        z = true;
                    }
                }
            } else if (this.scrollState.getValue() == 0) {
                // Up at scroll position 0 calls moveFocus with 5 and returns its result; otherwise
                // a PreviewScrollJob with 0 is launched and the event is consumed.
                z = ComposeUiCompat.moveFocus(this.keyDispatcher, 5);
            } else {
                BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PreviewScrollJob(this.scrollState, this.scrollStep, 0));
                z = true;
            }
        }
        return z;
    }
}
