/*
 * Playback-state key that identifies a preview moving from one channel to another. Two keys are
 * equal exactly when both channel ids match.
 */
package app.live;


public final class PreviewReplacingKey implements ChannelPlaybackState {
    public final long fromChannelId;
    public final long channelId;

    public PreviewReplacingKey(long j, long j2) {
        this.fromChannelId = j;
        this.channelId = j2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PreviewReplacingKey)) {
            return false;
        }
        PreviewReplacingKey previewReplacingKey = (PreviewReplacingKey) obj;
        if (this.fromChannelId != previewReplacingKey.fromChannelId) {
            return false;
        }
        return this.channelId == previewReplacingKey.channelId;
    }

    @Override
    public final int hashCode() {
        long j = this.fromChannelId;
        long j2 = this.channelId;
        // Each long is folded by XOR-ing its high and low halves, and the results are combined as
        // 31 * from + channel, which agrees with equals since both fields take part.
        return (int) (j ^ j >>> 32) * 31 + (int) (j2 >>> 32 ^ j2);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("PreviewReplacing(fromChannelId=").append(this.fromChannelId).append(", channelId=");
        return builder.append(this.channelId).append(")").toString();
    }
}
