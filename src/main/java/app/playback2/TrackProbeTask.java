/*
 * Reads the tracks of a media source with MediaExtractor and turns the first usable video track
 * into a ProbeResult. Tracks are scanned in index order; the first whose mime starts with "video/"
 * and whose width and height are both positive yields a VideoInfo with aspect ratio, frame rate,
 * bitrate, FlowSource.MEDIA_PROBE and a class from AppHelpers.classifyResolution. If no track
 * qualifies the result carries "NO_VIDEO_TRACK", any exception becomes a reason naming its class,
 * and the extractor is released on every path.
 */
package app.playback2;

import android.media.MediaExtractor;
import android.media.MediaFormat;


import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.Callable;

public final class TrackProbeTask implements Callable {
    /**
     * The constructor sets 0, so call takes the extractor branch.
     */
    public final int kind;
    public final Object owner;
    public final String path;
    /**
     * Holds the headers map that call passes to setDataSource.
     */
    public final Object arg;

    public TrackProbeTask(MediaProbe mediaProbe, String str, Map mediaHeaders) {
        this.kind = 0;
        this.owner = mediaProbe;
        this.path = str;
        this.arg = mediaHeaders;
    }

    public final Object call() {
        switch (this.kind) {
            case 0: {
                Map mediaHeaders = (Map) this.arg;
                // Created outside the try so the finally block can release it whatever happens
                // inside.
                MediaExtractor extractor = new MediaExtractor();
                ProbeResult result;
                try {
                    // A source that cannot be opened throws here and is reported through the catch
                    // block below, e.g. as "IOException".
                    extractor.setDataSource(this.path, mediaHeaders);
                    int trackCount = extractor.getTrackCount();
                    // Tracks that are not video, or report no positive size, are skipped and the
                    // scan continues; the first match returns immediately.
                    for (int track = 0; track < trackCount; track++) {
                        MediaFormat format = extractor.getTrackFormat(track);
                        String mime;
                        if (format.containsKey("mime")) {
                            Object mimeValue;
                            // A mime stored under a non-string type makes getString throw; it
                            // becomes null and the track is skipped.
                            try {
                                mimeValue = format.getString("mime");
                            } catch (Throwable failure) {
                                mimeValue = kotlin.ResultKt.createFailure(failure);
                            }
                            if (mimeValue instanceof kotlin.Result.Failure) {
                                mimeValue = null;
                            }
                            mime = (String) mimeValue;
                        } else {
                            mime = null;
                        }
                        // The prefix test is case-sensitive, so "video/avc" matches but
                        // "VIDEO/AVC" does not.
                        if (mime != null &&
                            kotlin.text.StringsKt.startsWith(mime,
                                "video/",
                                false)) {
                            Integer widthValue = MediaProbe.getIntegerOrNull(format, "width");
                            // A missing or unreadable dimension becomes 0, which fails the size
                            // check and skips the track.
                            int width = widthValue != null ? widthValue : 0;
                            Integer heightValue = MediaProbe.getIntegerOrNull(format, "height");
                            int height = heightValue != null ? heightValue : 0;
                            if (width > 0 &&
                                height > 0) {
                                // Sample aspect ratio comes from "sar-width" and "sar-height"
                                // first and from the "pixel-aspect-ratio" keys only when those are
                                // absent; e.g. with only pixel-aspect-ratio-width 4 and
                                // pixel-aspect-ratio-height 3 present, sarNum is 4 and sarDen 3,
                                // and with neither pair both are 0.
                                Integer sarWidth = MediaProbe.getIntegerOrNull(format, "sar-width");
                                if (sarWidth == null) {
                                    sarWidth = MediaProbe.getIntegerOrNull(format,
                                        "pixel-aspect-ratio-width");
                                }
                                int sarNum = sarWidth != null ? sarWidth : 0;
                                Integer sarHeight = MediaProbe.getIntegerOrNull(format, "sar-height");
                                if (sarHeight == null) {
                                    sarHeight = MediaProbe.getIntegerOrNull(format,
                                        "pixel-aspect-ratio-height");
                                }
                                int sarDen = sarHeight != null ? sarHeight : 0;
                                // Frame rate and bitrate may be stored as float/long or as integer
                                Float fps;
                                if (!format.containsKey("frame-rate")) {
                                    fps = null;
                                } else {
                                    Object fpsValue;
                                    try {
                                        // getFloat fails when the value was stored as an int, so
                                        // the int reread below widens it, e.g. 30 becomes 30.0f;
                                        // if both reads fail fps stays null.
                                        fpsValue = format.getFloat("frame-rate");
                                    } catch (Throwable failure) {
                                        fpsValue = kotlin.ResultKt.createFailure(failure);
                                    }
                                    fps = (Float) (fpsValue instanceof kotlin.Result.Failure ? null : fpsValue);
                                    if (fps == null) {
                                        Object intFpsValue;
                                        try {
                                            intFpsValue = (float) format.getInteger("frame-rate");
                                        } catch (Throwable failure) {
                                            intFpsValue = kotlin.ResultKt.createFailure(failure);
                                        }
                                        fps = (Float) (intFpsValue instanceof kotlin.Result.Failure ? null : intFpsValue);
                                    }
                                }
                                Long bitrate;
                                if (!format.containsKey("bitrate")) {
                                    bitrate = null;
                                } else {
                                    Object bitrateValue;
                                    try {
                                        // Same two-step read for bitrate: a long first, then an
                                        // int widened to long, e.g. 2000000 becomes 2000000L,
                                        // otherwise null.
                                        bitrateValue = format.getLong("bitrate");
                                    } catch (Throwable failure) {
                                        bitrateValue = kotlin.ResultKt.createFailure(failure);
                                    }
                                    bitrate = (Long) (bitrateValue instanceof kotlin.Result.Failure ? null : bitrateValue);
                                    if (bitrate == null) {
                                        Object intBitrateValue;
                                        try {
                                            intBitrateValue = (long) format.getInteger("bitrate");
                                        } catch (Throwable failure) {
                                            intBitrateValue = kotlin.ResultKt.createFailure(failure);
                                        }
                                        bitrate = (Long) (intBitrateValue instanceof kotlin.Result.Failure ? null : intBitrateValue);
                                    }
                                }
                                VideoInfo info = new VideoInfo(
                                    width,
                                    height,
                                    0,
                                    0,
                                    sarNum,
                                    sarDen,
                                    mime,
                                    fps,
                                    bitrate,
                                    FlowSource.MEDIA_PROBE,
                                    app.util2.AppHelpers.classifyResolution(width, height));
                                // Bit 2 fills failureReason with "UNKNOWN" even on success;
                                // returning from inside the try still runs the finally block, so
                                // the extractor is released.
                                result = new ProbeResult(info, null, 2);
                                return result;
                            }
                        }
                    }
                    // Bit 1 nulls info, leaving only the reason.
                    result = new ProbeResult(null, "NO_VIDEO_TRACK", 1);
                } catch (Throwable failure) {
                    String simpleName = failure.getClass().getSimpleName();
                    // Anonymous exception classes have an empty simple name, which is blank, so
                    // they report "EXTRACTOR_ERROR" instead.
                    String reason = kotlin.text.StringsKt.isBlank(simpleName) ? "EXTRACTOR_ERROR" : simpleName;
                    result = new ProbeResult(null, reason, 1);
                } finally {
                    try {
                        // A failing release is swallowed so it cannot replace the result already
                        // chosen.
                        extractor.release();
                    } catch (Throwable failure) {
                        kotlin.ResultKt.createFailure(failure);
                    }
                }
                return result;
            }
            default: {
                // Kind 1 was WorkManager's own Processor lambda merged into this class; it is left
                // to the real library.
                throw new IllegalStateException("kind " + this.kind);
            }
        }
    }
}
