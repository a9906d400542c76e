/*
 * Value pair recording a requested seek: the target position and the position playback was at when
 * the seek was issued. PlaybackEventTracker compares both against the current position to judge
 * when the seek has landed.
 */
package app.playback2;

public final class PendingSeek {
    public final long target;
    public final long previousPosition;

    public PendingSeek(long target, long previousPosition) {
        this.target = target;
        this.previousPosition = previousPosition;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PendingSeek)) {
            return false;
        }
        PendingSeek pendingSeek = (PendingSeek) obj;
        if (this.target != pendingSeek.target || this.previousPosition != pendingSeek.previousPosition) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        long targetMs = this.target;
        // Each long is folded to an int by xoring its two 32-bit halves; the target hash is then
        // multiplied by 31 and the previous position's hash is added.
        int targetHash = (int) ((targetMs >>> 32) ^ targetMs);
        long previousMs = this.previousPosition;
        return ((int) (previousMs ^ (previousMs >>> 32))) + (targetHash * 31);
    }

    public String toString() {
        StringBuilder sbA = new StringBuilder("PendingSeek(target=");
        sbA.append(this.target);
        sbA.append(", previousPosition=");
        sbA.append(this.previousPosition);
        sbA.append(")");
        return sbA.toString();
    }
}
