package app.diagnostics2;

import android.os.SystemClock;

import app.home.ui.HomeScreenKt;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import jb.s0;
import jb.w0_2;

/**
 * Handles one HTTP response of a media probe. Every outcome is written into the refs passed in
 * (sample, telemetry, redirect, counters). The method always finishes with unit, so callers read
 * results only from those refs.
 */
public final class ResponseHandler extends y9.i_2 implements fa.e_2 {
    public Object receiver;
    public final ga.y_2 sampleRef;
    public final long startedAt;
    public final ga.y_2 redirectRef;
    public final jb.d0_2 url;
    public final boolean routeUnsupported;
    public final ga.y_2 telemetryRef;
    public final BackoffStore backoffStore;
    public final GovernorCompanion governor;
    public final File outputFile;
    public final ga.y_2 transferTimeRef;
    public final ga.x_2 bytesRead;
    public final long byteLimit;
    public final ga.t_2 segmentFollowed;
    public final ra.z_2 scope;
    public final ga.w_2 readCount;
    public final ga.x_2 totalBytes;
    public final fa.a_2 stopCheck;
    public final ga.y_2 maxGapRef;

    public ResponseHandler(ga.y_2 sampleRef, long startedAt, ga.y_2 redirectRef, jb.d0_2 url, boolean routeUnsupported,
            ga.y_2 telemetryRef, BackoffStore backoffStore, GovernorCompanion governor, File outputFile,
            ga.y_2 transferTimeRef, ga.x_2 bytesRead, long byteLimit, ga.t_2 segmentFollowed, ra.z_2 scope,
            ga.w_2 readCount, ga.x_2 totalBytes, fa.a_2 stopCheck, ga.y_2 maxGapRef, w9.c_2 continuation) {
        super(2, continuation);
        this.sampleRef = sampleRef;
        this.startedAt = startedAt;
        this.redirectRef = redirectRef;
        this.url = url;
        this.routeUnsupported = routeUnsupported;
        this.telemetryRef = telemetryRef;
        this.backoffStore = backoffStore;
        this.governor = governor;
        this.outputFile = outputFile;
        this.transferTimeRef = transferTimeRef;
        this.bytesRead = bytesRead;
        this.byteLimit = byteLimit;
        this.segmentFollowed = segmentFollowed;
        this.scope = scope;
        this.readCount = readCount;
        this.totalBytes = totalBytes;
        this.stopCheck = stopCheck;
        this.maxGapRef = maxGapRef;
    }

    @Override
    public final w9.c_2 create(Object value, w9.c_2 continuation) {
        // The new instance gets the same ref objects, so its writes land in the state the caller
        // holds.
        ResponseHandler responseHandler = new ResponseHandler(sampleRef, startedAt, redirectRef, url, routeUnsupported,
                telemetryRef, backoffStore, governor, outputFile, transferTimeRef, bytesRead, byteLimit,
                segmentFollowed, scope, readCount, totalBytes, stopCheck, maxGapRef, continuation);
        responseHandler.receiver = value;
        return responseHandler;
    }

    @Override
    public final Object f(Object response, Object continuation) {
        // A fresh instance is created per response and run once; whatever invokeSuspend returns is
        // dropped.
        ResponseHandler responseHandler = (ResponseHandler) create((s0) response, (w9.c_2) continuation);
        s9.g0_2 unit = s9.g0_2.a;
        responseHandler.invokeSuspend(unit);
        return unit;
    }

    /**
     * Exceptions during the body read pass through unchanged, after partial timing and type data
     * are stored.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        try {
            x9.a_2 suspended = x9.a_2.COROUTINE_SUSPENDED;
            m5.u_2.J(result);
            s0 response = (s0) this.receiver;
            // Header latency is measured from startedAt, the same origin used later for
            // firstByteMs.
            sampleRef.f = MediaProbeSample.copy((MediaProbeSample) sampleRef.f, null, Integer.valueOf(response.i),
                    response.f.a.d, Long.valueOf(SystemClock.elapsedRealtime() - startedAt), null, 0L, null, null, 497);
            int code = response.i;
            s9.g0_2 unit = s9.g0_2.a;
            // Only a 3xx with a Location header counts as a redirect; a 3xx without one falls
            // through to the body handling below.
            if (300 > code || code >= 400 || s0.c("Location", response) == null) {
                if (!response.g()) {
                    // For a failed response the body is never read. Retry-After seconds go to
                    // backoffStore and telemetry, or null when the header is absent or unparsable.
                    Long retryAfter = HttpUtils.parseRetryAfter(s0.c("Retry-After", response));
                    if (backoffStore != null) {
                        backoffStore.applyRetryAfter(code, retryAfter);
                    }
                    telemetryRef.f = ProbeTelemetry.copy((ProbeTelemetry) telemetryRef.f, "http_error", "headers", null,
                            null, null, null, null, 0, 0, 0, false, false, null, retryAfter, false, 24572);
                    return unit;
                }
                // The phase is set before any body read, including when the body turns out to be
                // missing.
                governor.phase = "body";
                w0_2 responseBody = response.l;
                InputStream inputStream = responseBody != null ? responseBody.b() : null;
                // A missing body stream counts as no data, and the sample type becomes "empty".
                if (inputStream == null) {
                    telemetryRef.f = ProbeTelemetry.copy((ProbeTelemetry) telemetryRef.f, "no_data", "body", null, null,
                            null, null, null, 0, 0, 0, false, false, null, null, false, 32764);
                    sampleRef.f = MediaProbeSample.copy((MediaProbeSample) sampleRef.f, null, null, null, null, null, 0L,
                            "empty", null, 447);
                    return unit;
                }
                // Keeps the first 128 KiB of the body for content sniffing and manifest parsing.
                ByteArrayOutputStream preview = new ByteArrayOutputStream();
                long readStartedAt = SystemClock.elapsedRealtime();
                boolean reachedEnd = false;
                long written = 0L;
                Long firstByteMs = null;
                try {
                    // Opening the file truncates earlier content, so outputFile holds only this
                    // response's body.
                    FileOutputStream fileOutputStream = new FileOutputStream(outputFile);
                    try {
                        byte[] buffer = new byte[32768];
                        Long lastReadAt = null;
                        // bytesRead is not reset here, so byteLimit also counts bytes read before
                        // this response.
                        while (bytesRead.f < byteLimit) {
                            ra.b0_2.n(scope.o());
                            // A true result stops reading with reachedEnd still false, which later
                            // blocks manifest following.
                            if (MediaOpenJob.updatePlaybackActive(stopCheck, telemetryRef, governor, sampleRef)) {
                                break;
                            }
                            // A read never asks for more than the remaining budget. With byteLimit
                            // 100000 and bytesRead 90000, at most 10000 bytes are requested, so
                            // bytesRead cannot pass byteLimit.
                            int read = inputStream.read(buffer, 0, (int) Math.min(32768L, byteLimit - bytesRead.f));
                            if (read < 0) {
                                reachedEnd = true;
                                break;
                            }
                            // A zero-length read changes no counters or timing.
                            if (read == 0) {
                                continue;
                            }
                            long now = SystemClock.elapsedRealtime();
                            if (firstByteMs == null) {
                                // First-byte time counts from startedAt, not readStartedAt, so it
                                // includes header latency.
                                firstByteMs = Long.valueOf(now - startedAt);
                            }
                            // Tracks the longest pause between two successful reads.
                            if (lastReadAt != null) {
                                // maxGapRef is not reset here, so an earlier maximum is kept; a
                                // negative gap counts as zero.
                                long previous = lastReadAt.longValue();
                                Long maxGap = (Long) maxGapRef.f;
                                long currentMax = maxGap != null ? maxGap : 0L;
                                long gap = now - previous;
                                maxGapRef.f = Long.valueOf(Math.max(currentMax, gap < 0L ? 0L : gap));
                            }
                            lastReadAt = Long.valueOf(now);
                            readCount.f++;
                            fileOutputStream.write(buffer, 0, read);
                            // With 130000 bytes already kept and a 32768-byte read, only 1072 more
                            // are copied.
                            if (preview.size() < 131072) {
                                preview.write(buffer, 0, Math.min(read, 131072 - preview.size()));
                            }
                            // written counts only this response and feeds transfer time and
                            // bitrate; the other two counters keep running totals.
                            bytesRead.f += read;
                            totalBytes.f += read;
                            written += read;
                        }
                    } catch (Throwable th) {
                        android.support.v4.media.session.a_2.d0(fileOutputStream, th);
                        throw th;
                    }
                    fileOutputStream.close();
                } catch (Throwable th) {
                    // On any failure, including opening or closing the file, timing, truncation
                    // and media type are still recorded from what was read, then the error is
                    // rethrown.
                    long elapsed = SystemClock.elapsedRealtime() - readStartedAt;
                    // No transfer time is reported when nothing was written.
                    transferTimeRef.f = written <= 0L ? null : Long.valueOf(elapsed < 0L ? 0L : elapsed);
                    // Truncation is flagged only when the byte limit, not end of stream, stopped
                    // the read.
                    if (!reachedEnd && bytesRead.f >= byteLimit) {
                        telemetryRef.f = ProbeTelemetry.copy((ProbeTelemetry) telemetryRef.f, null, null, null, null,
                                null, null, null, 0, 0, 0, false, false, null, null, true, 16383);
                    }
                    String mediaType = HomeScreenKt.detectMediaType(s0.c("Content-Type", response),
                            preview.toByteArray());
                    sampleRef.f = MediaProbeSample.copy((MediaProbeSample) sampleRef.f, null, null, null, null,
                            firstByteMs, 0L, mediaType, null, 431);
                    throw th;
                }
                long durationMs = SystemClock.elapsedRealtime() - readStartedAt;
                if (durationMs < 0L) {
                    durationMs = 0L;
                }
                transferTimeRef.f = written <= 0L ? null : Long.valueOf(durationMs);
                if (!reachedEnd && bytesRead.f >= byteLimit) {
                    telemetryRef.f = ProbeTelemetry.copy((ProbeTelemetry) telemetryRef.f, null, null, null, null, null,
                            null, null, 0, 0, 0, false, false, null, null, true, 16383);
                }
                String contentType = s0.c("Content-Type", response);
                byte[] head = preview.toByteArray();
                String mediaType = HomeScreenKt.detectMediaType(contentType, head);
                MediaProbeSample sample = MediaProbeSample.copy((MediaProbeSample) sampleRef.f, null, null, null, null,
                        firstByteMs, 0L, mediaType, null, 431);
                sampleRef.f = sample;
                Double bitrateMbps;
                // Example: 1000000 bytes in 2000 ms gives 8000000 / 2000 / 1000 = 4.0 Mbps. The
                // divisor is at least 1 ms, and stopped or non-media samples get no bitrate.
                if (mediaType.equals("media") && written > 0L && !((MediaProbeSample) sampleRef.f).stopped) {
                    long divisorMs = durationMs < 1L ? 1L : durationMs;
                    bitrateMbps = Double.valueOf(written * 8.0 / divisorMs / 1000.0);
                } else {
                    bitrateMbps = null;
                }
                sampleRef.f = MediaProbeSample.copy(sample, null, null, null, null, null, 0L, null, bitrateMbps, 383);
                if (mediaType.equals("empty")) {
                    telemetryRef.f = ProbeTelemetry.copy((ProbeTelemetry) telemetryRef.f, "no_data", "body", null, null,
                            null, null, null, 0, 0, 0, false, false, null, null, false, 32764);
                }
                // A manifest is counted even when it later turns out to be encrypted or
                // incomplete.
                if (!((MediaProbeSample) sampleRef.f).stopped && mediaType.equals("hls_manifest")) {
                    governor.phase = "manifest";
                    ProbeTelemetry counted = (ProbeTelemetry) telemetryRef.f;
                    telemetryRef.f = ProbeTelemetry.copy(counted, null, null, null, null, null, null, null, 0, 0,
                            counted.manifestCount + 1, false, false, null, null, false, 32255);
                    // Only the preview is decoded, so a manifest longer than 128 KiB is seen cut
                    // off; the written check below then refuses to follow it.
                    String manifest = preview.toString("UTF-8");
                    // Detects playlist keys with an encryption method other than NONE.
                    Pattern keyPattern = Pattern.compile("(?m)^#EXT-X-(?:SESSION-)?KEY:.*METHOD=(?!NONE(?:,|$))[^,\\r\\n]+");
                    // METHOD=AES-128 matches; METHOD=NONE followed by a comma or line end does
                    // not.
                    boolean encrypted = keyPattern.matcher(manifest).find();
                    ProbeTelemetry flagged = (ProbeTelemetry) telemetryRef.f;
                    // Once set, the encrypted flag stays set for later responses.
                    telemetryRef.f = ProbeTelemetry.copy(flagged, null, null, null, null, null, null, null, 0, 0, 0,
                            false, flagged.encrypted || encrypted, null, null, false, 30719);
                    // Only a complete, unencrypted manifest without init segments is followed further.
                    if (!encrypted && !oa.s_2.b0(manifest, "#EXT-X-MAP:", false) && reachedEnd
                            && written <= preview.size()) {
                        da.k_2 lineSequence = oa.s_2.r0(manifest);
                        List lines = na.l_2.S(new na.i_2(new na.c_2(lineSequence, new t7.n_2(10), 1), true,
                                new t7.n_2(11)));
                        int variantIndex = -1;
                        int index = 0;
                        // Only the first STREAM-INF line is used; later variants are ignored.
                        for (Object line : lines) {
                            if (oa.z_2.X((String) line, "#EXT-X-STREAM-INF:", false)) {
                                variantIndex = index;
                                break;
                            }
                            index++;
                        }
                        String target = null;
                        if (variantIndex >= 0) {
                            // Master playlist: record the first variant's bandwidth and follow its URI.
                            Pattern bandwidthPattern = Pattern.compile("(?:[:,])BANDWIDTH=(\\d+)");
                            // The leading ':' or ',' keeps AVERAGE-BANDWIDTH from matching.
                            CharSequence variantLine = (CharSequence) lines.get(variantIndex);
                            Matcher matcher = bandwidthPattern.matcher(variantLine);
                            oa.m_2 match = m4.a_2.k(matcher, 0, variantLine);
                            String group;
                            Double bandwidth;
                            if (match != null && (group = (String) ((oa.l_2) match.a()).get(1)) != null) {
                                bandwidth = oa.y_2.N(group);
                            } else {
                                bandwidth = null;
                            }
                            Double bandwidthMbps;
                            if (bandwidth != null && bandwidth.doubleValue() > 0.0) {
                                // BANDWIDTH is in bits per second, so 2500000 becomes 2.5 Mbps. A
                                // zero or missing value leaves the field null.
                                bandwidthMbps = Double.valueOf(bandwidth / 1000000);
                            } else {
                                bandwidthMbps = null;
                            }
                            telemetryRef.f = ProbeTelemetry.copy((ProbeTelemetry) telemetryRef.f, null, null, null, null,
                                    null, null, null, 0, 0, 0, false, false, bandwidthMbps, null, false, 28671);
                            // The variant URI is the first line after STREAM-INF that does not
                            // start with '#'. If there is none, nothing is followed.
                            Iterator remaining = t9.s_2.J0(lines, variantIndex + 1).iterator();
                            while (remaining.hasNext()) {
                                String line = (String) remaining.next();
                                if (!oa.z_2.X(line, "#", false)) {
                                    target = line;
                                    break;
                                }
                            }
                        } else {
                            // Media playlist: follow the first segment URI.
                            boolean hasSegments = false;
                            // A playlist without #EXTINF is not treated as having segments, so no
                            // target is picked.
                            for (Object line : lines) {
                                if (oa.z_2.X((String) line, "#EXTINF:", false)) {
                                    hasSegments = true;
                                    break;
                                }
                            }
                            if (hasSegments) {
                                // The first non-'#' line of the whole playlist is taken as the
                                // segment URI.
                                for (Object line : lines) {
                                    if (!oa.z_2.X((String) line, "#", false)) {
                                        target = (String) line;
                                        break;
                                    }
                                }
                            }
                        }
                        // Following needs fewer than three hops and some unused byte budget. The
                        // next URL is handed back only through redirectRef.
                        if (target != null && ((ProbeTelemetry) telemetryRef.f).hops < 3 && bytesRead.f < byteLimit) {
                            jb.d0_2 next = HttpUtils.resolveRedirect(url, target, routeUnsupported);
                            redirectRef.f = next;
                            if (next == null) {
                                telemetryRef.f = ProbeTelemetry.copy((ProbeTelemetry) telemetryRef.f,
                                        routeUnsupported ? "hls_route_unsupported" : "hls_reference_rejected",
                                        "manifest", null, null, null, null, null, 0, 0, 0, false, false, null, null,
                                        false, 32764);
                                return unit;
                            }
                            // Only a media playlist sets segmentFollowed; following a variant URI
                            // leaves it unchanged.
                            if (variantIndex < 0) {
                                segmentFollowed.f = true;
                            }
                            return unit;
                        }
                        // A target that could not be followed because of the hop or byte limit is
                        // reported as truncation.
                        if (target != null) {
                            telemetryRef.f = ProbeTelemetry.copy((ProbeTelemetry) telemetryRef.f, null, null, null, null,
                                    null, null, null, 0, 0, 0, false, false, null, null, true, 16383);
                        }
                        return unit;
                    }
                }
                return unit;
            }
            // A rejected Location is reported at the headers stage and leaves redirectRef null.
            String location = s0.c("Location", response);
            jb.d0_2 next = HttpUtils.resolveRedirect(url, location, routeUnsupported);
            redirectRef.f = next;
            if (next == null) {
                telemetryRef.f = ProbeTelemetry.copy((ProbeTelemetry) telemetryRef.f,
                        routeUnsupported ? "hls_route_unsupported" : "hls_reference_rejected", "headers", null, null,
                        null, null, null, 0, 0, 0, false, false, null, null, false, 32764);
                return unit;
            }
            ProbeTelemetry probeTelemetry = (ProbeTelemetry) telemetryRef.f;
            // Exactly three hops flags truncation; redirectRef still holds next.
            if (probeTelemetry.hops == 3) {
                telemetryRef.f = ProbeTelemetry.copy(probeTelemetry, null, null, null, null, null, null, null, 0, 0, 0,
                        false, false, null, null, true, 16383);
                return unit;
            }
            return unit;
        } catch (Throwable thrown) {
            // Rethrows checked exceptions unchanged, without wrapping.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
