/*
 * Immutable record of a nanosecond check time and an empty flag, with equality and hashing over
 * both fields.
 */
package app.sync;

public final class EpisodeLoad {
    public final long checkedAtNanos;
    public final boolean empty;

    public EpisodeLoad(long j, boolean z) {
        this.checkedAtNanos = j;
        this.empty = z;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EpisodeLoad)) {
            return false;
        }
        EpisodeLoad episodeLoad = (EpisodeLoad) obj;
        return this.checkedAtNanos == episodeLoad.checkedAtNanos && this.empty == episodeLoad.empty;
    }

    @Override
    public final int hashCode() {
        long j = this.checkedAtNanos;
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false, so
        // checkedAtNanos 2 with empty true yields 62 + 1231 = 1293.
        return (((int) (j ^ (j >>> 32))) * 31) + (this.empty ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        return "EpisodeLoad(checkedAtNanos=" + this.checkedAtNanos + ", empty=" + this.empty + ")";
    }
}
