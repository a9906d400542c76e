/*
 * Keeps the current Status in a MutableStateFlow that starts at null; state is that same mutable
 * instance, not a read-only view.
 */
package app.sync;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class StatusHolder {
    public final MutableStateFlow mutableState = StateFlowKt.MutableStateFlow(null);
    public final MutableStateFlow state = mutableState;

    public final void clear() {
        this.mutableState.setValue(null);
    }

    /**
     * A StateFlow ignores a value equal to the current one, so setting an equal Status does not
     * notify collectors.
     */
    public final void setStatus(Status status) {
        this.mutableState.setValue(status);
    }
}
