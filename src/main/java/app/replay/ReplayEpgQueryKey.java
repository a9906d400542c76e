/*
 * Value key describing a replay guide query: a provider, its channel ids, per-channel catch-up
 * days and a start/end window in milliseconds. equals and hashCode cover all five fields, so two
 * keys built from equal lists and equal times compare equal.
 */
package app.replay;

import java.util.ArrayList;

public final class ReplayEpgQueryKey {
    public final long providerId;
    public final ArrayList channelIds;
    public final ArrayList catchupDaysByChannel;
    public final long startMs;
    public final long endMs;

    /**
     * The lists are kept by reference, so changing them afterwards also changes what equals and
     * hashCode return.
     */
    public ReplayEpgQueryKey(long providerId, ArrayList channelIds, ArrayList catchupDaysByChannel, long startMs, long endMs) {
        this.providerId = providerId;
        this.channelIds = channelIds;
        this.catchupDaysByChannel = catchupDaysByChannel;
        this.startMs = startMs;
        this.endMs = endMs;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReplayEpgQueryKey)) {
            return false;
        }
        ReplayEpgQueryKey other = (ReplayEpgQueryKey) obj;
        return this.providerId == other.providerId && this.channelIds.equals(other.channelIds) && this.catchupDaysByChannel.equals(other.catchupDaysByChannel) && this.startMs == other.startMs && this.endMs == other.endMs;
    }

    @Override
    public final int hashCode() {
        long id = this.providerId;
        // Combines the fields with multiplier 31 in declaration order, folding each long by xor of
        // its high and low halves; providerId 1 folds to 1.
        int hashCode = this.catchupDaysByChannel.hashCode() + ((this.channelIds.hashCode() + (((int) (id ^ (id >>> 32))) * 31)) * 31);
        long start = this.startMs;
        int i = ((hashCode * 31) + ((int) (start ^ (start >>> 32)))) * 31;
        long end = this.endMs;
        return ((int) (end ^ (end >>> 32))) + i;
    }

    @Override
    public final String toString() {
        return "ReplayEpgQueryKey(providerId=" + this.providerId + ", channelIds=" + this.channelIds + ", catchupDaysByChannel=" + this.catchupDaysByChannel + ", startMs=" + this.startMs + ", endMs=" + this.endMs + ")";
    }
}
