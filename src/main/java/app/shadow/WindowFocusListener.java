/*
 * Forwards every window focus change to a MutableState as a Boolean: true when the window gains
 * focus, false when it loses it.
 */
package app.shadow;

import android.view.ViewTreeObserver;

import androidx.compose.runtime.MutableState;

public final class WindowFocusListener implements ViewTreeObserver.OnWindowFocusChangeListener {
    public final MutableState focusState;

    public WindowFocusListener(MutableState mutableState) {
        this.focusState = mutableState;
    }

    @Override
    public final void onWindowFocusChanged(boolean z) {
        this.focusState.setValue(Boolean.valueOf(z));
    }
}
