package app.shadow;

import android.view.ViewTreeObserver;

import x0.MutableState;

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
