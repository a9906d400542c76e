/*
 * Immutable value record for a playback request: url, startMs, muted, streamType, clickMs and
 * channelId. equals, hashCode and toString all cover the same six fields, so two requests are
 * equal only when every field matches.
 */
package app.playback2;

public final class PendingMedia {
    public final String url;
    public final long startMs;
    public final boolean muted;
    public final String streamType;
    public final long clickMs;
    public final long channelId;

    public PendingMedia(
        String url,
        long startMs,
        boolean muted,
        String streamType,
        long clickMs,
        long channelId
    ) {
        this.url = url;
        this.startMs = startMs;
        this.muted = muted;
        this.streamType = streamType;
        this.clickMs = clickMs;
        this.channelId = channelId;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PendingMedia)) {
            return false;
        }
        PendingMedia that = (PendingMedia) other;
        // areEqual treats two null urls as equal, but hashCode calls url.hashCode and
        // streamType.hashCode, so both must be non-null before an instance is hashed.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.url, that.url)) {
            return false;
        }
        if (this.startMs != that.startMs) {
            return false;
        }
        if (this.muted != that.muted) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.streamType, that.streamType)) {
            return false;
        }
        if (this.clickMs != that.clickMs) {
            return false;
        }
        if (this.channelId != that.channelId) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Standard 31-multiplier chain over all six fields; each long is folded to an int by
        // XORing its high and low halves, e.g. startMs 0x100000002 gives 2 ^ 1 = 3, and muted
        // contributes 1231 or 1237 as Boolean.hashCode does.
        int hash = this.url.hashCode() * 31;
        long l = this.startMs;
        return (((((
            (((hash + (int) (l ^ (l >>> 32))) * 31) + (this.muted ? 1231 : 1237)) * 31
            + this.streamType.hashCode()) * 31 + ((int) (this.clickMs ^ (this.clickMs >>> 32)))) * 31) +
            ((int) (this.channelId ^ (this.channelId >>> 32)))));
    }

    /**
     * Output follows the pattern PendingMedia(url=..., startMs=..., ...) with the fields in
     * declaration order.
     */
    public String toString() {
        StringBuilder builder = new StringBuilder("PendingMedia(url=");
        builder.append(this.url);
        builder.append(", startMs=");
        builder.append(this.startMs);
        builder.append(", muted=");
        builder.append(this.muted);
        builder.append(", streamType=");
        builder.append(this.streamType);
        builder.append(", clickMs=");
        builder.append(this.clickMs);
        builder.append(", channelId=");
        builder.append(this.channelId);
        builder.append(")");
        return builder.toString();
    }
}
