/*
 * Immutable value pairing an audio track id with a delay in milliseconds. equals and hashCode both
 * use the two fields, so two settings match only when track and delay are both equal.
 */
package app.playlist;

/** Audio track and audio delay setting. */
public final class AudioSetting {
    final public int audioTrackId;
    public final long audioDelayMs;

    public AudioSetting(int audioTrackId, long audioDelayMs) {
        this.audioTrackId = audioTrackId;
        this.audioDelayMs = audioDelayMs;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AudioSetting)) {
            return false;
        }
        AudioSetting other = (AudioSetting) obj;
        if (this.audioTrackId != other.audioTrackId) {
            return false;
        }
        return this.audioDelayMs == other.audioDelayMs;
    }

    @Override
    public final int hashCode() {
        // Folds the long delay the way Long.hashCode does, then adds 31 times the track id. For
        // example, track 2 with delay 500 gives 500 + 62 = 562.
        return ((int) (this.audioDelayMs ^ (this.audioDelayMs >>> 32))) + (this.audioTrackId * 31);
    }

    @Override
    public final String toString() {
        return "Setting(audioTrackId=" + this.audioTrackId + ", audioDelayMs=" + this.audioDelayMs + ")";
    }
}
