/*
 * Immutable snapshot of the replay screen: screen state, sync state text, channels, events keyed
 * per channel, three counters and an optional error message. Its only constructor takes a bit mask
 * that swaps chosen arguments for defaults. equals, hashCode and toString each cover all eight
 * fields in the same order.
 */
package app.replay;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class ReplayUiState {
    public final ReplayScreenState state;
    public final String syncState;
    public final List channels;
    public final Map eventsByChannel;
    public final int capableChannelCount;
    public final int candidatePastEventCount;
    public final int playableEventCount;
    public final String errorMessage;

    /**
     * Mask bits: 1 state→PROVIDER_SYNC_IN_PROGRESS, 2 syncState→"initializing", 4 channels→empty list, 8
     * eventsByChannel→emptyMap(), 16/32/64 the three counts→0, 128 errorMessage→null. For example,
     * mask 6 replaces only syncState and channels, and mask 255 replaces everything.
     */
    public ReplayUiState(ReplayScreenState state, String syncState, List channels, Map eventsByChannel, int capableChannelCount, int candidatePastEventCount, int playableEventCount, String errorMessage, int mask) {
        // Each set bit in mask replaces the matching argument with its default value.
        state = (mask & 1) != 0 ? ReplayScreenState.PROVIDER_SYNC_IN_PROGRESS : state;
        // Mask 0 keeps every argument as given, so a caller that supplies every value explicitly
        // passes 0.
        channels = (mask & 4) != 0 ? EmptyList.INSTANCE : channels;
        Map events = (mask & 8) != 0 ? kotlin.collections.MapsKt.emptyMap() : eventsByChannel;
        syncState = (mask & 2) != 0 ? "initializing" : syncState;
        capableChannelCount = (mask & 16) != 0 ? 0 : capableChannelCount;
        candidatePastEventCount = (mask & 32) != 0 ? 0 : candidatePastEventCount;
        playableEventCount = (mask & 64) != 0 ? 0 : playableEventCount;
        // errorMessage may end up null, which hashCode maps to 0 and toString prints as null.
        errorMessage = (mask & 128) != 0 ? null : errorMessage;
        this.state = state;
        this.syncState = syncState;
        this.channels = channels;
        this.eventsByChannel = events;
        this.capableChannelCount = capableChannelCount;
        this.candidatePastEventCount = candidatePastEventCount;
        this.playableEventCount = playableEventCount;
        this.errorMessage = errorMessage;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReplayUiState)) {
            return false;
        }
        ReplayUiState other = (ReplayUiState) obj;
        // state is an enum compared by identity; the other objects go through areEqual, which
        // accepts nulls on either side.
        return this.state == other.state && Intrinsics.areEqual(this.syncState, other.syncState) && Intrinsics.areEqual(this.channels, other.channels) && Intrinsics.areEqual(this.eventsByChannel, other.eventsByChannel) && this.capableChannelCount == other.capableChannelCount && this.candidatePastEventCount == other.candidatePastEventCount && this.playableEventCount == other.playableEventCount && Intrinsics.areEqual(this.errorMessage, other.errorMessage);
    }

    @Override
    public final int hashCode() {
        // Enum hashCode is identity-based, so these hashes can differ between runs while still
        // agreeing with equals within one run.
        int combineHash = (this.state.hashCode() * 31 + this.syncState.hashCode()) * 31;
        // Folds channels and eventsByChannel, then the three counters, multiplying by 31 at each
        // step so field order affects the result.
        int hashCode = ((((this.eventsByChannel.hashCode() + (this.channels.hashCode() + combineHash) * 31) * 31 + this.capableChannelCount) * 31 + this.candidatePastEventCount) * 31 + this.playableEventCount) * 31;
        String message = this.errorMessage;
        return (message == null ? 0 : message.hashCode()) + hashCode;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ReplayUiState(state=");
        sb.append(this.state);
        sb.append(", syncState=");
        sb.append(this.syncState);
        sb.append(", channels=");
        sb.append(this.channels);
        sb.append(", eventsByChannel=");
        sb.append(this.eventsByChannel);
        sb.append(", capableChannelCount=");
        sb.append(this.capableChannelCount);
        sb.append(", candidatePastEventCount=");
        sb.append(this.candidatePastEventCount);
        sb.append(", playableEventCount=");
        sb.append(this.playableEventCount);
        sb.append(", errorMessage=");
        sb.append(this.errorMessage);
        sb.append(")");
        return sb.toString();
    }
}
