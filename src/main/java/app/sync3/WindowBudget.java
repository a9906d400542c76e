/*
 * Tracks a fixed 420000 ms window from a start time and the set of ids that have consumed it;
 * tryConsume and snapshot share the object's lock.
 */
package app.sync3;

import kotlin.collections.CollectionsKt;

import java.util.LinkedHashSet;
import java.util.Set;

public final class WindowBudget {

    public final long deadlineAt;

    public final LinkedHashSet consumed = new LinkedHashSet();

    public WindowBudget(long startedAt, LinkedHashSet initial) {
        this.deadlineAt = startedAt + 420000;
        this.consumed.addAll(initial);
    }

    /**
     * Returns true only the first time an id is added; a repeated id leaves the set unchanged and
     * returns false.
     */
    public final synchronized boolean tryConsume(long id) {
        return this.consumed.add(Long.valueOf(id));
    }

    public final long remainingMs(long now) {
        // Example: a start of 0 and a now of 500000 give -80000, which is clamped to 0.
        long remaining = this.deadlineAt - now;
        if (remaining < 0) {
            return 0L;
        }
        return remaining;
    }

    public final synchronized Set snapshot() {
        return CollectionsKt.toSet(this.consumed);
    }
}
