package app.playback;

import app.compose.Composables;
import app.compose.ObjectState;

/**
 * Starts off. isEnabled unboxes the stored value, so the state must always hold a Boolean.
 */
public abstract class DebugFlags {
    public static final ObjectState enabledState =
            Composables.mutableStateOf(Boolean.FALSE);
    public static boolean isEnabled() { return ((Boolean) enabledState.getValue()).booleanValue(); }
}
