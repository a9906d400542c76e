/*
 * Immutable queue of episodes plus the id of the one currently selected. It has value equality
 * over both fields, a hash and a text form.
 */
package app.sync;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class EpisodeQueue {
    public final List items;
    public final long currentEpisodeId;

    /**
     * The id comes first and the list second; nothing checks that the id appears in the list.
     */
    public EpisodeQueue(long currentEpisodeId, List items) {
        this.items = items;
        this.currentEpisodeId = currentEpisodeId;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof EpisodeQueue)) {
            return false;
        }
        EpisodeQueue other = (EpisodeQueue) o;
        // List equality compares element by element in order, so the same episodes in a different
        // order make a different queue.
        if (!Intrinsics.areEqual(items, other.items)) {
            return false;
        }
        return currentEpisodeId == other.currentEpisodeId;
    }

    @Override
    public final int hashCode() {
        // The list is dereferenced directly, so hashing needs a non-null list.
        int hash = items.hashCode() * 31;
        long currentEpisodeId = this.currentEpisodeId;
        return hash + (int) (currentEpisodeId ^ currentEpisodeId >>> 32);
    }

    @Override
    public final String toString() {
        return "EpisodeQueue(items=" + items + ", currentEpisodeId=" + currentEpisodeId + ")";
    }
}
