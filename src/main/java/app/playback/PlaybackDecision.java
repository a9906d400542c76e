/*
 * Immutable verdict pairing a permit flag with a reason string, with value equality, hashing and a
 * "Decision(...)" text form.
 */
package app.playback;

public final class PlaybackDecision {
    public final boolean permit;
    public final String reason;

    /**
     * Note the order: reason comes first, then permit.
     */
    public PlaybackDecision(String reason, boolean permit) {
        this.permit = permit;
        this.reason = reason;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof PlaybackDecision) {
                PlaybackDecision other = (PlaybackDecision) o;
                // reason.equals and reason.hashCode are called directly, so equality and hashing
                // need a non-null reason.
                if (permit == other.permit && reason.equals(other.reason)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hash = (permit ? 1231 : 1237) * 31;
        return reason.hashCode() + hash;
    }

    @Override
    public final String toString() {
        return "Decision(permit=" + permit + ", reason=" + reason + ")";
    }
}
