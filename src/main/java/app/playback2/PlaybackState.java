/*
 * Holds one immutable snapshot of player state in 19 fields, covering phase, position, picture
 * sizes, codec, capabilities and an optional error. Changes go through copy, which builds a new
 * snapshot in which each mask bit chooses between the old field and the passed argument. The
 * two-argument constructor builds the starting snapshot. equals, hashCode and toString cover all
 * 19 fields in declaration order, so two snapshots are equal only if every field matches.
 */
package app.playback2;


/**
 * Immutable snapshot of the player's state.
 */
public final class PlaybackState {
  /**
   * Must be non-null: both constructors and copy check it, and equals compares it by reference
   * with != rather than with equals.
   */
  public final PlaybackStatus phase;
  public final boolean isPlaying;
  public final long positionMs;
  /**
   * The default snapshot sets this to -1, not 0.
   */
  public final long durationMs;
  /**
   * The primary constructor accepts null here, but copy rejects a null result and hashCode
   * dereferences it. The same holds for videoInfo, codec, streamType, capabilities and
   * playerCapabilities.
   */
  public final String qualityLabel;
  public final VideoInfo videoInfo;
  public final boolean firstFrameRendered;
  public final float bufferingPercent;
  public final int sourceWidth;
  public final int sourceHeight;
  public final int decodedWidth;
  public final int decodedHeight;
  public final String codec;
  public final float fps;
  public final String streamType;
  public final boolean hardwareDecoding;
  public final PlaybackCapabilities capabilities;
  public final PlayerCapabilities playerCapabilities;
  /**
   * The one reference field that may stay null through both copy and hashCode; the default
   * snapshot leaves it null.
   */
  public final PlaybackError error;

  /**
   * Only phase goes to Intrinsics.checkNotNullParameter here. copy also passes the labels, videoInfo, codec, streamType
   * and both capability objects.
   */
  public PlaybackState(PlaybackStatus phase, boolean isPlaying, long positionMs, long durationMs, String qualityLabel, VideoInfo videoInfo, boolean firstFrameRendered, float bufferingPercent, int sourceWidth, int sourceHeight, int decodedWidth, int decodedHeight, String codec, float fps, String streamType, boolean hardwareDecoding, PlaybackCapabilities capabilities, PlayerCapabilities playerCapabilities, PlaybackError error) {
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(phase, "phase");
    this.phase = phase;
    this.isPlaying = isPlaying;
    this.positionMs = positionMs;
    this.durationMs = durationMs;
    this.qualityLabel = qualityLabel;
    this.videoInfo = videoInfo;
    this.firstFrameRendered = firstFrameRendered;
    this.bufferingPercent = bufferingPercent;
    this.sourceWidth = sourceWidth;
    this.sourceHeight = sourceHeight;
    this.decodedWidth = decodedWidth;
    this.decodedHeight = decodedHeight;
    this.codec = codec;
    this.fps = fps;
    this.streamType = streamType;
    this.hardwareDecoding = hardwareDecoding;
    this.capabilities = capabilities;
    this.playerCapabilities = playerCapabilities;
    this.error = error;
  }

  /**
   * Each mask bit, from value 1 upward in field order from phase to error, means keep state's
   * value when set and use the argument when clear. hardwareDecoding has no parameter; its bit is
   * 0x8000. For example, mask 0x7FFFB sets every bit but 0x4, so the copy differs from state only
   * in positionMs, while mask 0 takes every argument.
   */
  public static PlaybackState copy(PlaybackState state, PlaybackStatus phase, boolean isPlaying, long positionMs, long durationMs, String qualityLabel, VideoInfo videoInfo, boolean firstFrameRendered, float bufferingPercent, int sourceWidth, int sourceHeight, int decodedWidth, int decodedHeight, String codec, float fps, String streamType, PlaybackCapabilities capabilities, PlayerCapabilities playerCapabilities, PlaybackError error, int mask) {
    PlaybackStatus newPhase = (mask & 1) != 0 ? state.phase : phase;
    boolean newIsPlaying = (mask & 2) != 0 ? state.isPlaying : isPlaying;
    long newPositionMs = (mask & 4) != 0 ? state.positionMs : positionMs;
    long newDurationMs = (mask & 8) != 0 ? state.durationMs : durationMs;
    String newQualityLabel = (mask & 0x10) != 0 ? state.qualityLabel : qualityLabel;
    VideoInfo newVideoInfo = (mask & 0x20) != 0 ? state.videoInfo : videoInfo;
    boolean newFirstFrameRendered = (mask & 0x40) != 0 ? state.firstFrameRendered : firstFrameRendered;
    float newBufferingPercent = (mask & 0x80) != 0 ? state.bufferingPercent : bufferingPercent;
    int newSourceWidth = (mask & 0x100) != 0 ? state.sourceWidth : sourceWidth;
    int newSourceHeight = (mask & 0x200) != 0 ? state.sourceHeight : sourceHeight;
    int newDecodedWidth = (mask & 0x400) != 0 ? state.decodedWidth : decodedWidth;
    int newDecodedHeight = (mask & 0x800) != 0 ? state.decodedHeight : decodedHeight;
    String newCodec = (mask & 0x1000) != 0 ? state.codec : codec;
    float newFps = (mask & 0x2000) != 0 ? state.fps : fps;
    String newStreamType = (mask & 0x4000) != 0 ? state.streamType : streamType;
    // Hardware decoding is reset to true unless the mask keeps the current value.
    boolean newHardwareDecoding = (mask & 0x8000) != 0 ? state.hardwareDecoding : true;
    PlaybackCapabilities newCapabilities = (mask & 0x10000) != 0 ? state.capabilities : capabilities;
    PlayerCapabilities newPlayerCapabilities = (mask & 0x20000) != 0 ? state.playerCapabilities : playerCapabilities;
    PlaybackError newError = (mask & 0x40000) != 0 ? state.error : error;
    // Makes a null state fail here even when mask is 0 and no field has been read from it.
    state.getClass();
    // The checks run on the merged values, so a null argument passes when its mask bit keeps
    // state's value; for example, a null qualityLabel with bit 0x10 set is fine. error is not
    // checked and may be null.
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(newPhase, "phase");
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(newQualityLabel, "qualityLabel");
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(newVideoInfo, "videoInfo");
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(newCodec, "codec");
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(newStreamType, "streamType");
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(newCapabilities, "capabilities");
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(newPlayerCapabilities, "playerCapabilities");
    return new PlaybackState(newPhase, newIsPlaying, newPositionMs, newDurationMs, newQualityLabel, newVideoInfo,
        newFirstFrameRendered, newBufferingPercent, newSourceWidth, newSourceHeight, newDecodedWidth,
        newDecodedHeight, newCodec, newFps, newStreamType, newHardwareDecoding, newCapabilities,
        newPlayerCapabilities, newError);
  }

  public final String getQualityLabel() {
    return qualityLabel;
  }

  @Override public final boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof PlaybackState)) return false;
    PlaybackState that = (PlaybackState) o;
    if (phase != that.phase) return false;
    if (isPlaying != that.isPlaying) return false;
    if (positionMs != that.positionMs) return false;
    if (durationMs != that.durationMs) return false;
    if (!kotlin.jvm.internal.Intrinsics.areEqual(qualityLabel, that.qualityLabel)) return false;
    if (!kotlin.jvm.internal.Intrinsics.areEqual(videoInfo, that.videoInfo)) return false;
    if (firstFrameRendered != that.firstFrameRendered) return false;
    // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, unlike ==. The
    // fps check below uses the same rule.
    if (Float.compare(bufferingPercent, that.bufferingPercent) != 0) return false;
    if (sourceWidth != that.sourceWidth) return false;
    if (sourceHeight != that.sourceHeight) return false;
    if (decodedWidth != that.decodedWidth) return false;
    if (decodedHeight != that.decodedHeight) return false;
    if (!kotlin.jvm.internal.Intrinsics.areEqual(codec, that.codec)) return false;
    if (Float.compare(fps, that.fps) != 0) return false;
    if (!kotlin.jvm.internal.Intrinsics.areEqual(streamType, that.streamType)) return false;
    if (hardwareDecoding != that.hardwareDecoding) return false;
    if (!kotlin.jvm.internal.Intrinsics.areEqual(capabilities, that.capabilities)) return false;
    if (!kotlin.jvm.internal.Intrinsics.areEqual(playerCapabilities, that.playerCapabilities)) return false;
    if (!kotlin.jvm.internal.Intrinsics.areEqual(error, that.error)) return false;
    return true;
  }

  @Override public final int hashCode() {
    // Each field in turn is added and the sum multiplied by 31. Booleans hash as 1231 or 1237, and
    // longs fold their high and low halves as Long.hashCode does, so position 0x100000001
    // contributes 1 ^ 1 = 0.
    int result = (phase.hashCode() * 31 + (isPlaying ? 1231 : 1237)) * 31;
    long position = positionMs;
    long duration = durationMs;
    int withLabel = (((result + (int) (position ^ position >>> 32)) * 31 + (int) (duration ^ duration >>> 32)) * 31 + qualityLabel.hashCode()) * 31;
    int withFrame = ((videoInfo.hashCode() + withLabel) * 31 + (firstFrameRendered ? 1231 : 1237)) * 31;
    int withCodec = ((((((withFrame + Float.hashCode(bufferingPercent)) * 31 + sourceWidth) * 31 + sourceHeight) * 31 + decodedWidth) * 31 + decodedHeight) * 31 + codec.hashCode()) * 31;
    int withDecoding = (((withCodec + Float.hashCode(fps)) * 31 + streamType.hashCode()) * 31 + (hardwareDecoding ? 1231 : 1237)) * 31;
    int withCapabilities = (capabilities.hashCode() + withDecoding) * 31;
    int withPlayer = (playerCapabilities.hashCode() + withCapabilities) * 31;
    PlaybackError err = error;
    // A null error contributes 0; it is the only field hashed null-safely here.
    return withPlayer + (err == null ? 0 : err.hashCode());
  }

  @Override public final String toString() {
    // Prints every field as name=value in declaration order, with null references printed as null.
    StringBuilder builder = new StringBuilder("PlaybackState(phase=");
    builder.append(phase);
    builder.append(", isPlaying=");
    builder.append(isPlaying);
    builder.append(", positionMs=");
    builder.append(positionMs);
    builder.append(", durationMs=").append(durationMs).append(", qualityLabel=");
    builder.append(qualityLabel);
    builder.append(", videoInfo=");
    builder.append(videoInfo);
    builder.append(", firstFrameRendered=");
    builder.append(firstFrameRendered);
    builder.append(", bufferingPercent=");
    builder.append(bufferingPercent);
    builder.append(", sourceWidth=");
    builder.append(sourceWidth).append(", sourceHeight=").append(sourceHeight).append(", decodedWidth=");
    builder.append(decodedWidth).append(", decodedHeight=").append(decodedHeight).append(", codec=");
    return builder.append(codec).append(", fps=").append(fps).append(", streamType=").append(streamType)
        .append(", hardwareDecoding=").append(hardwareDecoding).append(", capabilities=").append(capabilities)
        .append(", playerCapabilities=").append(playerCapabilities).append(", error=").append(error).append(")").toString();
  }

  /**
   * Only the lowest mask bit is read. When it is set, phase becomes Idle, so a null phase is fine;
   * when it is clear, a null phase fails in the primary constructor. All other fields take fixed
   * defaults: not playing, position 0, duration -1, quality label and video info for UNKNOWN,
   * empty codec and stream type, hardware decoding on, zero sizes, buffering and fps, default
   * capability objects and no error.
   */
  public PlaybackState(PlaybackStatus phase, int mask) {
    this(
        ((mask & 1) == 0) ? phase : PlaybackStatus.Idle, false, 0L, -1L,
        app.util2.AppHelpers.toQualityLabel(QualityLevel.UNKNOWN),
        new VideoInfo(0, 0, 0, 0, null, null, null, null, null, null, QualityLevel.UNKNOWN), false, 0f, 0, 0, 0, 0, "", 0f,
        "", true,
        new PlaybackCapabilities(false, false, -1L, 0L, 0, 0, 0f, null, kotlin.collections.CollectionsKt.emptyList(), kotlin.collections.CollectionsKt.emptyList(), -1, -1, 0L),
        new PlayerCapabilities(false, 0, 0, QualityLevel.UNKNOWN), null);
  }

  /** Ready to show a picture (the live preview's status timer, PreviewLoadJob kind 1, reads it). */
  public boolean isReady() {
    return phase == PlaybackStatus.Ready;
  }
}
