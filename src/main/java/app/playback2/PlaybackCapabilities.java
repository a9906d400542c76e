/*
 * Immutable snapshot of what the current media allows and reports: live and seekable flags,
 * duration and position, frame size, fps and codec, audio and subtitle track lists with their
 * selected ids, and audio delay. The static copy builds a changed instance from a bit mask, taking
 * some fields from the source and the rest from its arguments or from fixed defaults. equals and
 * hashCode cover all thirteen fields, so snapshots compare by value.
 */
package app.playback2;

import kotlin.jvm.internal.Intrinsics;
import java.util.List;

public final class PlaybackCapabilities {
    public final boolean live;
    public final boolean seekable;
    public final long durationMs;
    public final long positionMs;
    public final int width;
    public final int height;
    public final float fps;
    public final String codec;
    /**
     * The constructor stores the given list references as they are, after checking that they are
     * non-null.
     */
    public final List audioTracks;
    public final List subtitleTracks;
    public final int selectedAudioTrackId;
    public final int selectedSubtitleTrackId;
    public final long audioDelayMs;

    /**
     * Only the two track lists are null-checked; codec may be null.
     */
    public PlaybackCapabilities(boolean live, boolean seekable, long durationMs, long positionMs, int width, int height, float fps, String codec, List audioTracks, List subtitleTracks, int selectedAudioTrackId, int selectedSubtitleTrackId, long audioDelayMs) {
        Intrinsics.checkNotNullParameter(audioTracks, "audioTracks");
        Intrinsics.checkNotNullParameter(subtitleTracks, "subtitleTracks");
        this.live = live;
        this.seekable = seekable;
        this.durationMs = durationMs;
        this.positionMs = positionMs;
        this.width = width;
        this.height = height;
        this.fps = fps;
        this.codec = codec;
        this.audioTracks = audioTracks;
        this.subtitleTracks = subtitleTracks;
        this.selectedAudioTrackId = selectedAudioTrackId;
        this.selectedSubtitleTrackId = selectedSubtitleTrackId;
        this.audioDelayMs = audioDelayMs;
    }

    // Masked fields are kept from the source; width, height, fps and codec reset to defaults when not kept.
    public static PlaybackCapabilities copy(PlaybackCapabilities source, boolean seekable, long durationMs, long positionMs, long audioDelayMs, int mask) {
        // live, both track lists and both selected track ids always come from source, whatever the
        // mask; mask bit 1 has no effect here.
        boolean live = source.live;
        // Example: mask 0x1006 keeps seekable, duration and audio delay from source and takes
        // positionMs from the argument. It resets width and height to 0, fps to 0 and codec to
        // null.
        boolean seekable2 = (mask & 2) != 0 ? source.seekable : seekable;
        long durationMs2 = (mask & 4) != 0 ? source.durationMs : durationMs;
        long positionMs2 = (mask & 8) != 0 ? source.positionMs : positionMs;
        int width = (mask & 0x10) != 0 ? source.width : 0;
        int height = (mask & 0x20) != 0 ? source.height : 0;
        float fps = (mask & 0x40) != 0 ? source.fps : 0.0f;
        String codec = (mask & 0x80) != 0 ? source.codec : null;
        // The track lists are passed on by reference, so the copy and the source share the same
        // List objects.
        List audioTracks = source.audioTracks;
        List subtitleTracks = source.subtitleTracks;
        int selectedAudioTrackId = source.selectedAudioTrackId;
        int selectedSubtitleTrackId = source.selectedSubtitleTrackId;
        long audioDelayMs2 = (mask & 0x1000) != 0 ? source.audioDelayMs : audioDelayMs;
        return new PlaybackCapabilities(live, seekable2, durationMs2, positionMs2, width, height, fps, codec, audioTracks, subtitleTracks, selectedAudioTrackId, selectedSubtitleTrackId, audioDelayMs2);
    }

    public boolean getIsLive() {
        return this.live;
    }

    public boolean getIsSeekable() {
        return this.seekable;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PlaybackCapabilities)) {
            return false;
        }
        PlaybackCapabilities playbackCapabilities = (PlaybackCapabilities) obj;
        // fps compares through Float.compare, so NaN equals NaN while 0.0 and -0.0 differ. codec
        // and the lists compare through equals, and two null codecs match.
        if (this.live != playbackCapabilities.live || this.seekable != playbackCapabilities.seekable || this.durationMs != playbackCapabilities.durationMs || this.positionMs != playbackCapabilities.positionMs || this.width != playbackCapabilities.width || this.height != playbackCapabilities.height || Float.compare(this.fps, playbackCapabilities.fps) != 0 || !Intrinsics.areEqual(this.codec, playbackCapabilities.codec) || !Intrinsics.areEqual(this.audioTracks, playbackCapabilities.audioTracks) || !Intrinsics.areEqual(this.subtitleTracks, playbackCapabilities.subtitleTracks) || this.selectedAudioTrackId != playbackCapabilities.selectedAudioTrackId || this.selectedSubtitleTrackId != playbackCapabilities.selectedSubtitleTrackId || this.audioDelayMs != playbackCapabilities.audioDelayMs) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Builds a 31-multiplier hash over all fields in declaration order. Booleans add 1231 or
        // 1237, each long folds its halves by xor, fps uses Float.hashCode, a null codec adds 0,
        // and the lists use their own hashCode.
        int i_2 = this.live ? 1231 : 1237;
        boolean z = this.seekable;
        long duration = this.durationMs;
        int i_3 = (((i_2 * 31) + (z ? 1231 : 1237)) * 31) + ((int) (duration ^ (duration >>> 32)));
        long position = this.positionMs;
        int result = (((((i_3 * 31) + ((int) (position ^ (position >>> 32)))) * 31) + this.width) * 31 + this.height) * 31;
        result = (result + Float.hashCode(this.fps)) * 31;
        result = (result + (this.codec == null ? 0 : this.codec.hashCode())) * 31;
        result = (result + this.audioTracks.hashCode()) * 31;
        result = (((result + this.subtitleTracks.hashCode()) * 31 + this.selectedAudioTrackId) * 31 + this.selectedSubtitleTrackId) * 31;
        long delay = this.audioDelayMs;
        // audioDelayMs is added last, without another multiply by 31.
        return result + ((int) (delay ^ (delay >>> 32)));
    }

    public String toString() {
        // The two flags are labelled isLive and isSeekable, matching the getter names rather than
        // the field names.
        StringBuilder sbA = new StringBuilder("PlaybackCapabilities(isLive=");
        sbA.append(this.live);
        sbA.append(", isSeekable=");
        sbA.append(this.seekable);
        sbA.append(", durationMs=");
        sbA.append(this.durationMs);
        sbA.append(", positionMs=");
        sbA.append(this.positionMs);
        sbA.append(", width=");
        sbA.append(this.width);
        sbA.append(", height=");
        sbA.append(this.height);
        sbA.append(", fps=");
        sbA.append(this.fps);
        sbA.append(", codec=");
        sbA.append(this.codec);
        sbA.append(", audioTracks=");
        sbA.append(this.audioTracks);
        sbA.append(", subtitleTracks=");
        sbA.append(this.subtitleTracks);
        sbA.append(", selectedAudioTrackId=");
        sbA.append(this.selectedAudioTrackId);
        sbA.append(", selectedSubtitleTrackId=");
        sbA.append(this.selectedSubtitleTrackId);
        sbA.append(", audioDelayMs=");
        sbA.append(this.audioDelayMs);
        sbA.append(")");
        return sbA.toString();
    }
}
