/*
 * Immutable pair of a start time and a remaining duration in milliseconds, with value equality and
 * hashing over both.
 */
package app.sync3;


public final class Window2 {

    public final long startedAt;

    public final long remainingMs;

    public Window2(long startedAt, long remainingMs) {
        this.startedAt = startedAt;
        this.remainingMs = remainingMs;
    }

    public final long getRemainingMs() {
        return this.remainingMs;
    }

    public final long getStartedAt() {
        return this.startedAt;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Window2)) {
            return false;
        }
        Window2 window2 = (Window2) obj;
        if (this.startedAt != window2.startedAt) {
            return false;
        }
        return this.remainingMs == window2.remainingMs;
    }

    @Override
    public final int hashCode() {
        long started = this.startedAt;
        int hash = ((int) (started ^ (started >>> 32))) * 31;
        long remaining = this.remainingMs;
        // Example: startedAt 1000 and remainingMs 500 hash to 1000 * 31 + 500 = 31500, each long
        // first folded by XOR of its halves as Long.hashCode does.
        return ((int) (remaining ^ (remaining >>> 32))) + hash;
    }

    @Override
    public final String toString() {
        // The printed label is Window, not the class name.
        StringBuilder builder = new StringBuilder("Window(startedAt=").append(this.startedAt).append(", remainingMs=");
        return builder.append(this.remainingMs).append(")").toString();
    }
}
