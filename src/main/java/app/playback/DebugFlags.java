/*
 * Holds a global debug switch as Compose snapshot state, so readers in composition are notified
 * when it changes; isEnabled unboxes its current Boolean.
 */
package app.playback;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

public abstract class DebugFlags {
    public static final MutableState enabledState =
            SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
    public static boolean isEnabled() { return ((Boolean) enabledState.getValue()).booleanValue(); }
}
