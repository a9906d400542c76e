/*
 * Immutable set of nine player counters read at one sample. Each is nullable, so an unavailable
 * counter stays null rather than becoming zero. StallAnalyzer.diagnose subtracts readBytes,
 * decodedVideo, displayedPictures, demuxCorrupted and demuxDiscontinuity between samples through
 * difference, where any null gives no delta. equals, hashCode and toString cover all nine fields
 * and handle nulls.
 */
package app.playback2;

import kotlin.jvm.internal.Intrinsics;

public final class VlcCounters {
    public final Long decodedVideo;
    /**
     * A rise in this or demuxDiscontinuity, while readBytes also rose, adds the DEMUX candidate; a
     * null here counts as no rise.
     */
    public final Long demuxCorrupted;
    public final Long demuxDiscontinuity;
    /**
     * Unchanged between two adjacent samples is one condition for a delivery stall; unchanged
     * across the window while decodedVideo rose gives OUTPUT.
     */
    public final Long displayedPictures;
    /**
     * The only floating-point field. Double.equals makes NaN equal to NaN and 0.0 differ from
     * -0.0, and Double.hashCode agrees with that.
     */
    public final Double inputBitrateNative;
    public final Long lostAudioBuffers;
    public final Long lostPictures;
    public final Long playedAudioBuffers;
    /**
     * A rise here is required for both the DEMUX and DECODER candidates.
     */
    public final Long readBytes;

    /**
     * Parameters do not follow the field declaration order, with inputBitrateNative second and
     * decodedVideo fifth, so positional callers must follow this list.
     */
    public VlcCounters(Long readBytes, Double inputBitrateNative, Long demuxCorrupted, Long demuxDiscontinuity, Long decodedVideo, Long displayedPictures, Long lostPictures, Long lostAudioBuffers, Long playedAudioBuffers) {
        this.readBytes = readBytes;
        this.inputBitrateNative = inputBitrateNative;
        this.demuxCorrupted = demuxCorrupted;
        this.demuxDiscontinuity = demuxDiscontinuity;
        this.decodedVideo = decodedVideo;
        this.displayedPictures = displayedPictures;
        this.lostPictures = lostPictures;
        this.lostAudioBuffers = lostAudioBuffers;
        this.playedAudioBuffers = playedAudioBuffers;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof VlcCounters)) {
            return false;
        }
        VlcCounters vlcCounters = (VlcCounters) other;
        // Intrinsics.areEqual is null-safe: two nulls are equal, while null against 0 is unequal,
        // so a missing counter is not the same as a zero reading.
        return Intrinsics.areEqual(this.readBytes, vlcCounters.readBytes) && Intrinsics.areEqual(this.inputBitrateNative, vlcCounters.inputBitrateNative) && Intrinsics.areEqual(this.demuxCorrupted, vlcCounters.demuxCorrupted) && Intrinsics.areEqual(this.demuxDiscontinuity, vlcCounters.demuxDiscontinuity) && Intrinsics.areEqual(this.decodedVideo, vlcCounters.decodedVideo) && Intrinsics.areEqual(this.displayedPictures, vlcCounters.displayedPictures) && Intrinsics.areEqual(this.lostPictures, vlcCounters.lostPictures) && Intrinsics.areEqual(this.lostAudioBuffers, vlcCounters.lostAudioBuffers) && Intrinsics.areEqual(this.playedAudioBuffers, vlcCounters.playedAudioBuffers);
    }

    @Override
    public final int hashCode() {
        Long readBytes = this.readBytes;
        // 31-multiplier fold in equals order with 0 for null. A null counter and a counter of 0
        // both add 0, which can collide but keeps the equals/hashCode contract.
        int iHashCode = (readBytes == null ? 0 : readBytes.hashCode()) * 31;
        Double inputBitrateNative = this.inputBitrateNative;
        int iHashCode2 = (iHashCode + (inputBitrateNative == null ? 0 : inputBitrateNative.hashCode())) * 31;
        Long demuxCorrupted = this.demuxCorrupted;
        int iHashCode3 = (iHashCode2 + (demuxCorrupted == null ? 0 : demuxCorrupted.hashCode())) * 31;
        Long demuxDiscontinuity = this.demuxDiscontinuity;
        int iHashCode4 = (iHashCode3 + (demuxDiscontinuity == null ? 0 : demuxDiscontinuity.hashCode())) * 31;
        Long decodedVideo = this.decodedVideo;
        int iHashCode5 = (iHashCode4 + (decodedVideo == null ? 0 : decodedVideo.hashCode())) * 31;
        Long displayedPictures = this.displayedPictures;
        int iHashCode6 = (iHashCode5 + (displayedPictures == null ? 0 : displayedPictures.hashCode())) * 31;
        Long lostPictures = this.lostPictures;
        int iHashCode7 = (iHashCode6 + (lostPictures == null ? 0 : lostPictures.hashCode())) * 31;
        Long lostAudioBuffers = this.lostAudioBuffers;
        int iHashCode8 = (iHashCode7 + (lostAudioBuffers == null ? 0 : lostAudioBuffers.hashCode())) * 31;
        Long playedAudioBuffers = this.playedAudioBuffers;
        return iHashCode8 + (playedAudioBuffers != null ? playedAudioBuffers.hashCode() : 0);
    }

    @Override
    public final String toString() {
        Long readBytes = this.readBytes;
        Double inputBitrateNative = this.inputBitrateNative;
        Long demuxCorrupted = this.demuxCorrupted;
        Long demuxDiscontinuity = this.demuxDiscontinuity;
        Long decodedVideo = this.decodedVideo;
        Long displayedPictures = this.displayedPictures;
        Long lostPictures = this.lostPictures;
        Long lostAudioBuffers = this.lostAudioBuffers;
        Long playedAudioBuffers = this.playedAudioBuffers;
        StringBuilder sb = new StringBuilder();
        sb.append("VlcCounters(readBytes=");
        sb.append(readBytes);
        sb.append(", inputBitrateNative=");
        sb.append(inputBitrateNative);
        sb.append(", demuxCorrupted=");
        sb.append(demuxCorrupted);
        sb.append(", demuxDiscontinuity=");
        sb.append(demuxDiscontinuity);
        sb.append(", decodedVideo=");
        sb.append(decodedVideo);
        sb.append(", displayedPictures=");
        sb.append(displayedPictures);
        sb.append(", lostPictures=");
        sb.append(lostPictures);
        // The labels lostAbuffers and playedAbuffers differ from the field names, so anything that
        // parses this output must use these labels.
        sb.append(", lostAbuffers=");
        sb.append(lostAudioBuffers);
        sb.append(", playedAbuffers=");
        sb.append(playedAudioBuffers);
        sb.append(")");
        return sb.toString();
    }
}
