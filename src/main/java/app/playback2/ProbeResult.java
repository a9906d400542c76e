package app.playback2;

/**
 * Outcome of one media probe: a VideoInfo or a failure reason string, compared and hashed by both
 * fields.
 */
public final class ProbeResult {
    public final VideoInfo info;
    public final String failureReason;

    // Bits in i select the defaults for omitted arguments
    public ProbeResult(VideoInfo info, String failureReason, int i) {
        if ((i & 1) != 0) {
            info = null;
        }
        if ((i & 2) != 0) {
            // TrackProbeTask passes bit 2 on success, so even a result with info carries "UNKNOWN"
            // here; check info, not failureReason, to detect success.
            failureReason = "UNKNOWN";
        }
        this.info = info;
        this.failureReason = failureReason;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProbeResult)) {
            return false;
        }
        ProbeResult that = (ProbeResult) obj;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.info, that.info)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.failureReason, that.failureReason)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // failureReason is dereferenced, so it must be non-null; a null info contributes 0.
        return this.failureReason.hashCode() + ((this.info == null ? 0 : this.info.hashCode()) * 31);
    }

    public final String toString() {
        return "ProbeResult(info=" + this.info + ", failureReason=" + this.failureReason + ")";
    }
}
