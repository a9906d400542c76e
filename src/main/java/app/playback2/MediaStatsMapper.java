/*
 * Converts a libVLC IMedia.Stats snapshot into VlcCounters and returns null for null stats.
 */
package app.playback2;

import org.videolan.libvlc.interfaces.IMedia;

public abstract class MediaStatsMapper {

    public static VlcCounters toSnapshot(IMedia.Stats stats) {
        if (stats == null) {
            return null;
        } else {
            // Masking keeps the low 32 bits, so every counter lands in 0..4294967295; a raw -1
            // becomes 4294967295.
            long readBytes = stats.readBytes & 4294967295L;
            // NaN fails the Math.abs comparison and infinities exceed Double.MAX_VALUE, so both
            // become null, as do negative rates.
            double bitrate = stats.inputBitrate;
            Double inputBitrate;
            // Only finite, non-negative bitrates are kept
            if (Math.abs(bitrate) <= 1.7976931348623157E308D && bitrate >= 0.0D) {
                inputBitrate = bitrate;
            } else {
                inputBitrate = null;
            }

            return new VlcCounters(readBytes, inputBitrate, stats.demuxCorrupted & 4294967295L, stats.demuxDiscontinuity & 4294967295L, stats.decodedVideo & 4294967295L, stats.displayedPictures & 4294967295L, stats.lostPictures & 4294967295L, stats.lostAbuffers & 4294967295L, stats.playedAbuffers & 4294967295L);
        }
    }
}
