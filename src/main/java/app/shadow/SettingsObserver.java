/*
 * Mirrors the reduced-motion setting into a Compose MutableState: each content change re-reads it
 * through SelectorHaloModifier.isReducedMotion and stores the Boolean.
 */
package app.shadow;

import android.content.Context;
import android.database.ContentObserver;
import android.os.Handler;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.MutableState;

public final class SettingsObserver extends ContentObserver {
    public final Context context;
    public final MutableState state;

    public SettingsObserver(Modifier modifier, Context context, MutableState mutableState, Handler handler) {
        super(handler);
        this.context = context;
        this.state = mutableState;
    }

    @Override // android.database.ContentObserver
    public final void onChange(boolean z) {
        // The flag z is not consulted, so every notification triggers a fresh read, on the
        // handler's thread when a handler was given.
        Boolean boolIsReducedMotion = SelectorHaloModifier.isReducedMotion(this.context);
        this.state.setValue(boolIsReducedMotion);
    }
}
