/*
 * Pairs a channel list with an index. Two states are equal when their lists hold equal elements in
 * the same order and their indexes match.
 */
package app.sync;

import java.util.ArrayList;

public final class State {
    public final ArrayList channels;
    public final int index;

    public State(int index, ArrayList channels) {
        this.channels = channels;
        this.index = index;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof State) {
            State state = (State) obj;
            return this.channels.equals(state.channels) && this.index == state.index;
        }
        return false;
    }

    public int hashCode() {
        // Example: an empty list (ArrayList hash 1) with index 2 gives 1*31+2 = 33.
        return (channels.hashCode() * 31) + index;
    }

    public String toString() {
        return "State(channels=" + this.channels + ", index=" + this.index + ")";
    }
}
