/*
 * Immutable description of what the current player offers: whether a timeline exists, the audio
 * and subtitle track counts and a quality level. It provides value equality, hashing and a
 * readable text form. copyWithQuality derives a new instance that differs only in quality.
 */
package app.playback2;

public final class PlayerCapabilities {
    public final boolean timelineAvailable;
    public final int audioTrackCount;
    public final int subtitleTrackCount;
    public final QualityLevel quality;

    public PlayerCapabilities(boolean timelineAvailable, int audioTrackCount, int subtitleTrackCount, QualityLevel quality) {
        this.timelineAvailable = timelineAvailable;
        this.audioTrackCount = audioTrackCount;
        this.subtitleTrackCount = subtitleTrackCount;
        this.quality = quality;
    }

    /**
     * Returns a new object and leaves the argument unchanged, since all fields are final.
     */
    public static PlayerCapabilities copyWithQuality(PlayerCapabilities capabilities, QualityLevel quality) {
        boolean timelineAvailable = capabilities.timelineAvailable;
        int audioTrackCount = capabilities.audioTrackCount;
        int subtitleTrackCount = capabilities.subtitleTrackCount;
        return new PlayerCapabilities(timelineAvailable, audioTrackCount, subtitleTrackCount, quality);
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (!(o instanceof PlayerCapabilities)) {
                return false;
            }
            PlayerCapabilities other = (PlayerCapabilities) o;
            if (this.timelineAvailable != other.timelineAvailable) {
                return false;
            }
            if (this.audioTrackCount != other.audioTrackCount) {
                return false;
            }
            if (this.subtitleTrackCount != other.subtitleTrackCount) {
                return false;
            }
            // Quality is compared with != by identity, not through equals.
            if (this.quality != other.quality) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Calls quality.hashCode directly, so a null quality throws here even though equals
        // accepts it.
        return this.quality.hashCode() + (((!this.timelineAvailable ? 1237 : 1231) * 0x1F + this.audioTrackCount) * 0x1F + this.subtitleTrackCount) * 0x1F;
    }

    @Override
    public final String toString() {
        return "PlayerCapabilities(timelineAvailable=" + this.timelineAvailable + ", audioTrackCount=" + this.audioTrackCount + ", subtitleTrackCount=" + this.subtitleTrackCount + ", quality=" + this.quality + ')';
    }
}
