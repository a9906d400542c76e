/*
 * Value holder pairing a guide query key with the channel list and a syncing flag, with equality
 * and hashing over all three.
 */
package app.replay;

import kotlin.jvm.internal.Intrinsics;


import java.util.List;

public final class ReplayInput {
    public final ReplayEpgQueryKey queryKey;
    public final List channels;
    public final boolean syncing;

    public ReplayInput(ReplayEpgQueryKey queryKey, List channels, boolean syncing) {
        // A null channel list is rejected here with an exception before any field is set.
        Intrinsics.checkNotNullParameter(channels, "channels");
        this.queryKey = queryKey;
        this.channels = channels;
        this.syncing = syncing;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReplayInput)) {
            return false;
        }
        ReplayInput other = (ReplayInput) obj;
        if (!Intrinsics.areEqual(this.queryKey, other.queryKey)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.channels, other.channels)) {
            return false;
        }
        return this.syncing == other.syncing;
    }

    @Override
    public final int hashCode() {
        // Uses the Boolean.hashCode constants, 1231 for true and 1237 for false, after combining
        // queryKey and then channels with multiplier 31.
        return (this.syncing ? 1231 : 1237) + (((this.channels).hashCode() + (this.queryKey.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "ReplayInput(queryKey=" + this.queryKey + ", channels=" + this.channels + ", syncing=" + this.syncing + ")";
    }
}
