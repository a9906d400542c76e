/*
 * Immutable value grouping a channel entity, a set of category id strings and a boolean flag, with
 * equals, hashCode and toString derived from all three fields in that order.
 */
package app.sync2;

import com.quavezo.player.data.db.ChannelEntity;

import kotlin.jvm.internal.Intrinsics;

import java.util.Set;

public final class LiveStreamItem {
    public final ChannelEntity channel;
    public final Set<String> categoryIds;
    public final boolean categoryMetadataPresent;

    public LiveStreamItem(ChannelEntity channel, Set<String> categoryIds, boolean categoryMetadataPresent) {
        this.channel = channel;
        this.categoryIds = categoryIds;
        this.categoryMetadataPresent = categoryMetadataPresent;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LiveStreamItem)) {
            return false;
        }
        LiveStreamItem otherItem = (LiveStreamItem) other;
        if (!Intrinsics.areEqual(this.channel, otherItem.channel)) {
            return false;
        }
        // Set equality ignores order, so the same ids added in a different order still compare
        // equal.
        if (!Intrinsics.areEqual(this.categoryIds, otherItem.categoryIds)) {
            return false;
        }
        return this.categoryMetadataPresent == otherItem.categoryMetadataPresent;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.channel.hashCode() * 31;
        // Uses the usual 31-multiplier combination; the flag adds 1231 for true and 1237 for
        // false, the same values Boolean.hashCode uses.
        return (this.categoryIds.hashCode() + hashCode) * 31 + (this.categoryMetadataPresent ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        return "LiveStreamItem(channel=" + this.channel + ", categoryIds=" + this.categoryIds + ", categoryMetadataPresent=" + this.categoryMetadataPresent + ")";
    }
}
