package app.sync;

import ua.d1_2;
import ua.o1_2;

public final class StatusHolder {
    /**
     * Both fields refer to the one object created with null.
     */
    public final o1_2 mutableState = d1_2.c(null);
    public final o1_2 state = mutableState;

    public final void clear() {
        this.mutableState.i(null);
    }

    public final void setStatus(Status status) {
        this.mutableState.j(null, status);
    }
}
