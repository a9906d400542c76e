/*
 * Suspend lambda that handles one HTTP response of a media probe and reports only through Ref
 * holders shared with its caller. A 3xx with a Location header resolves the next URL into
 * redirectRef. Other non-success codes record an http_error and pass Retry-After to the backoff
 * store. A successful body is streamed into outputFile until the shared byte budget runs out, and
 * its first 128 KiB are kept to sniff the payload kind. From an HLS manifest it picks a variant or
 * segment URI and exposes it through redirectRef. bytesRead, totalBytes, readCount and maxGapRef
 * accumulate across invocations because they are the caller's refs.
 */
package app.diagnostics2;

import android.os.SystemClock;

import app.home.ui.HomeScreenKt;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.collections.CollectionsKt;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;
import kotlin.sequences.SequencesKt;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.JobKt;
import okhttp3.HttpUrl;
import okhttp3.Response;
import okhttp3.ResponseBody;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;


public final class ResponseHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The Response being handled; create sets it before invokeSuspend reads it.
     */
    public Object receiver;
    public final Ref.ObjectRef sampleRef;
    public final long startedAt;
    public final Ref.ObjectRef redirectRef;
    public final HttpUrl url;
    public final boolean routeUnsupported;
    public final Ref.ObjectRef telemetryRef;
    public final BackoffStore backoffStore;
    /**
     * Its phase string is moved to "body" and then "manifest" as handling progresses.
     */
    public final RequestInfo governor;
    public final File outputFile;
    public final Ref.ObjectRef transferTimeRef;
    public final Ref.LongRef bytesRead;
    /**
     * Upper bound for bytesRead, which is shared across hops, so earlier responses use up part of
     * this budget.
     */
    public final long byteLimit;
    public final Ref.BooleanRef segmentFollowed;
    public final CoroutineScope scope;
    public final Ref.IntRef readCount;
    public final Ref.LongRef totalBytes;
    public final Function0 stopCheck;
    public final Ref.ObjectRef maxGapRef;

    public ResponseHandler(Ref.ObjectRef sampleRef, long startedAt, Ref.ObjectRef redirectRef, HttpUrl url, boolean routeUnsupported,
            Ref.ObjectRef telemetryRef, BackoffStore backoffStore, RequestInfo governor, File outputFile,
            Ref.ObjectRef transferTimeRef, Ref.LongRef bytesRead, long byteLimit, Ref.BooleanRef segmentFollowed, CoroutineScope scope,
            Ref.IntRef readCount, Ref.LongRef totalBytes, Function0 stopCheck, Ref.ObjectRef maxGapRef, Continuation continuation) {
        // Arity 2: the response plus the continuation.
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
    public final Continuation create(Object value, Continuation continuation) {
        // Each invocation gets a fresh instance with its own receiver, while every Ref and the
        // scope are shared with the original.
        ResponseHandler responseHandler = new ResponseHandler(sampleRef, startedAt, redirectRef, url, routeUnsupported,
                telemetryRef, backoffStore, governor, outputFile, transferTimeRef, bytesRead, byteLimit,
                segmentFollowed, scope, readCount, totalBytes, stopCheck, maxGapRef, continuation);
        responseHandler.receiver = value;
        return responseHandler;
    }

    @Override
    public final Object invoke(Object response, Object continuation) {
        // invokeSuspend runs to completion directly and its return value is discarded; failures
        // surface as thrown exceptions.
        ResponseHandler responseHandler = (ResponseHandler) create((Response) response, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        responseHandler.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            // Rethrows at once if the lambda was resumed with a failure.
            ResultKt.throwOnFailure(result);
            Response response = (Response) this.receiver;
            // Records the status code, the responding host and the time to headers, measured from
            // startedAt.
            sampleRef.element = MediaProbeSample.copy((MediaProbeSample) sampleRef.element, null, Integer.valueOf(response.code()),
                    response.request().url().host(), Long.valueOf(SystemClock.elapsedRealtime() - startedAt), null, 0L, null, null, 497);
            int code = response.code();
            Unit unit = Unit.INSTANCE;
            // Any response that is not a 3xx carrying Location is handled here; a 304 without
            // Location, for example, is not successful and ends as http_error.
            if (300 > code || code >= 400 || response.header("Location") == null) {
                if (!response.isSuccessful()) {
                    // A missing header gives null, which is still passed on to the backoff store
                    // and into telemetry.
                    Long retryAfter = HttpUtils.parseRetryAfter(response.header("Retry-After"));
                    if (backoffStore != null) {
                        backoffStore.applyRetryAfter(code, retryAfter);
                    }
                    telemetryRef.element = ProbeTelemetry.copy((ProbeTelemetry) telemetryRef.element, "http_error", "headers", null,
                            null, null, null, null, 0, 0, 0, false, false, null, retryAfter, false, 24572);
                    return unit;
                }
                governor.phase = "body";
                ResponseBody responseBody = response.body();
                InputStream inputStream = responseBody != null ? responseBody.byteStream() : null;
                // A missing body is reported as no_data and the sample's kind is set to "empty".
                if (inputStream == null) {
                    telemetryRef.element = ProbeTelemetry.copy((ProbeTelemetry) telemetryRef.element, "no_data", "body", null, null,
                            null, null, null, 0, 0, 0, false, false, null, null, false, 32764);
                    sampleRef.element = MediaProbeSample.copy((MediaProbeSample) sampleRef.element, null, null, null, null, null, 0L,
                            "empty", null, 447);
                    return unit;
                }
                // Keeps the first 128 KiB of the body for content sniffing and manifest parsing.
                ByteArrayOutputStream preview = new ByteArrayOutputStream();
                // Transfer time is measured from here, separately from startedAt, so it excludes
                // the wait for headers.
                long readStartedAt = SystemClock.elapsedRealtime();
                boolean reachedEnd = false;
                long written = 0L;
                Long firstByteMs = null;
                try {
                    // Opening the stream overwrites any previous content of outputFile.
                    FileOutputStream fileOutputStream = new FileOutputStream(outputFile);
                    try {
                        byte[] buffer = new byte[32768];
                        Long lastReadAt = null;
                        while (bytesRead.element < byteLimit) {
                            // Throws CancellationException once the scope is cancelled; the outer
                            // catch still records partial results before rethrowing.
                            JobKt.ensureActive(scope.getCoroutineContext());
                            // A true result stops reading early; reachedEnd stays false, so a full
                            // budget at that point is reported as truncation.
                            if (MediaOpenJob.updatePlaybackActive(stopCheck, telemetryRef, governor, sampleRef)) {
                                break;
                            }
                            // Each read is capped by the buffer and the remaining budget, so
                            // bytesRead never passes byteLimit: with limit 100000 and 90000 read,
                            // at most 10000 bytes are requested.
                            int read = inputStream.read(buffer, 0, (int) Math.min(32768L, byteLimit - bytesRead.element));
                            if (read < 0) {
                                reachedEnd = true;
                                break;
                            }
                            // A zero-byte read is not an end of stream, so the loop tries again.
                            if (read == 0) {
                                continue;
                            }
                            long now = SystemClock.elapsedRealtime();
                            // Time to first byte is measured from startedAt, so it includes header
                            // latency.
                            if (firstByteMs == null) {
                                firstByteMs = Long.valueOf(now - startedAt);
                            }
                            // Tracks the longest pause between two successful reads.
                            if (lastReadAt != null) {
                                long previous = lastReadAt.longValue();
                                Long maxGap = (Long) maxGapRef.element;
                                long currentMax = maxGap != null ? maxGap : 0L;
                                long gap = now - previous;
                                // A negative gap is clamped to 0, and the maximum is kept in the
                                // shared ref across responses.
                                maxGapRef.element = Long.valueOf(Math.max(currentMax, gap < 0L ? 0L : gap));
                            }
                            lastReadAt = Long.valueOf(now);
                            readCount.element++;
                            fileOutputStream.write(buffer, 0, read);
                            if (preview.size() < 131072) {
                                // Only the part that still fits is copied: with 120000 bytes
                                // buffered and a 32768-byte read, 11072 bytes go into the preview.
                                preview.write(buffer, 0, Math.min(read, 131072 - preview.size()));
                            }
                            bytesRead.element += read;
                            totalBytes.element += read;
                            // bytesRead and totalBytes are shared totals, while written counts
                            // only this response and drives the transfer time and bitrate.
                            written += read;
                        }
                    } catch (Throwable th) {
                        // Closes the file and attaches any close failure as a suppressed exception
                        // before the original is rethrown.
                        CloseableKt.closeFinally(fileOutputStream, th);
                        throw th;
                    }
                    fileOutputStream.close();
                } catch (Throwable th) {
                    // On any failure, including cancellation, the transfer time, truncation flag
                    // and sniffed kind are still recorded before rethrowing, so partial downloads
                    // are reported.
                    long elapsed = SystemClock.elapsedRealtime() - readStartedAt;
                    // Null when nothing was written, so an empty transfer has no time.
                    transferTimeRef.element = written <= 0L ? null : Long.valueOf(elapsed < 0L ? 0L : elapsed);
                    if (!reachedEnd && bytesRead.element >= byteLimit) {
                        telemetryRef.element = ProbeTelemetry.copy((ProbeTelemetry) telemetryRef.element, null, null, null, null,
                                null, null, null, 0, 0, 0, false, false, null, null, true, 16383);
                    }
                    String mediaType = HomeScreenKt.sniffPayloadKind(response.header("Content-Type"),
                            preview.toByteArray());
                    sampleRef.element = MediaProbeSample.copy((MediaProbeSample) sampleRef.element, null, null, null, null,
                            firstByteMs, 0L, mediaType, null, 431);
                    throw th;
                }
                long durationMs = SystemClock.elapsedRealtime() - readStartedAt;
                if (durationMs < 0L) {
                    durationMs = 0L;
                }
                // As on the failure path, the time is null when no bytes were written.
                transferTimeRef.element = written <= 0L ? null : Long.valueOf(durationMs);
                // The budget was used up before end of stream, so the body is flagged as
                // truncated.
                if (!reachedEnd && bytesRead.element >= byteLimit) {
                    telemetryRef.element = ProbeTelemetry.copy((ProbeTelemetry) telemetryRef.element, null, null, null, null, null,
                            null, null, 0, 0, 0, false, false, null, null, true, 16383);
                }
                String contentType = response.header("Content-Type");
                byte[] head = preview.toByteArray();
                // The kind comes from both the Content-Type header and the preview bytes; "media",
                // "empty" and "hls_manifest" are the values acted on below.
                String mediaType = HomeScreenKt.sniffPayloadKind(contentType, head);
                MediaProbeSample sample = MediaProbeSample.copy((MediaProbeSample) sampleRef.element, null, null, null, null,
                        firstByteMs, 0L, mediaType, null, 431);
                sampleRef.element = sample;
                Double bitrateMbps;
                if (mediaType.equals("media") && written > 0L && !((MediaProbeSample) sampleRef.element).skipped) {
                    // The duration is clamped to at least 1 ms to avoid dividing by zero.
                    // bytes*8/ms/1000 gives Mbps: 1,000,000 bytes in 2000 ms is 8e6/2000/1000 =
                    // 4.0.
                    long divisorMs = durationMs < 1L ? 1L : durationMs;
                    bitrateMbps = Double.valueOf(written * 8.0 / divisorMs / 1000.0);
                } else {
                    bitrateMbps = null;
                }
                sampleRef.element = MediaProbeSample.copy(sample, null, null, null, null, null, 0L, null, bitrateMbps, 383);
                if (mediaType.equals("empty")) {
                    telemetryRef.element = ProbeTelemetry.copy((ProbeTelemetry) telemetryRef.element, "no_data", "body", null, null,
                            null, null, null, 0, 0, 0, false, false, null, null, false, 32764);
                }
                // Manifest handling is skipped when the sample is marked skipped.
                if (!((MediaProbeSample) sampleRef.element).skipped && mediaType.equals("hls_manifest")) {
                    governor.phase = "manifest";
                    ProbeTelemetry counted = (ProbeTelemetry) telemetryRef.element;
                    // Counts each manifest seen, adding to the total carried in the shared
                    // telemetry.
                    telemetryRef.element = ProbeTelemetry.copy(counted, null, null, null, null, null, null, null, 0, 0,
                            counted.manifestCount + 1, false, false, null, null, false, 32255);
                    // The manifest text comes only from the preview, so at most 128 KiB of it is
                    // examined.
                    String manifest = preview.toString("UTF-8");
                    // Detects playlist keys with an encryption method other than NONE.
                    Pattern keyPattern = Pattern.compile("(?m)^#EXT-X-(?:SESSION-)?KEY:.*METHOD=(?!NONE(?:,|$))[^,\\r\\n]+");
                    // A line such as "#EXT-X-KEY:METHOD=AES-128,URI=..." matches, while
                    // "#EXT-X-KEY:METHOD=NONE" does not.
                    boolean encrypted = keyPattern.matcher(manifest).find();
                    ProbeTelemetry flagged = (ProbeTelemetry) telemetryRef.element;
                    // The encrypted flag is OR-ed with the earlier value, so once set it stays set
                    // for later hops.
                    telemetryRef.element = ProbeTelemetry.copy(flagged, null, null, null, null, null, null, null, 0, 0, 0,
                            false, flagged.encrypted || encrypted, null, null, false, 30719);
                    // Only a complete, unencrypted manifest without init segments is followed further.
                    if (!encrypted && !StringsKt.contains(manifest, "#EXT-X-MAP:", false) && reachedEnd
                            && written <= preview.size()) {
                        // written <= preview.size() means the whole body fitted in the preview.
                        // Lines are trimmed and blank lines dropped before scanning.
                        kotlin.sequences.Sequence<String> lineSequence = StringsKt.lineSequence(manifest);
                        List lines = SequencesKt.toList(SequencesKt.filter(SequencesKt.map(lineSequence, line -> StringsKt.trim((CharSequence) line).toString()),
                                line -> !line.isEmpty()));
                        // Index of the first #EXT-X-STREAM-INF tag, or -1 when the playlist has
                        // none.
                        int variantIndex = -1;
                        int index = 0;
                        for (Object line : lines) {
                            if (StringsKt.startsWith((String) line, "#EXT-X-STREAM-INF:", false)) {
                                variantIndex = index;
                                break;
                            }
                            index++;
                        }
                        String target = null;
                        if (variantIndex >= 0) {
                            // Master playlist: record the first variant's bandwidth and follow its URI.
                            Pattern bandwidthPattern = Pattern.compile("(?:[:,])BANDWIDTH=(\\d+)");
                            // The ':' or ',' before BANDWIDTH keeps AVERAGE-BANDWIDTH from
                            // matching.
                            CharSequence variantLine = (CharSequence) lines.get(variantIndex);
                            Matcher matcher = bandwidthPattern.matcher(variantLine);
                            boolean match = matcher.find();
                            String group;
                            Double bandwidth;
                            if (match && (group = matcher.group(1)) != null) {
                                bandwidth = StringsKt.toDoubleOrNull(group);
                            } else {
                                bandwidth = null;
                            }
                            Double bandwidthMbps;
                            if (bandwidth != null && bandwidth.doubleValue() > 0.0) {
                                // BANDWIDTH is in bits per second: 2500000 becomes 2.5 Mbps. Zero
                                // or an unparsable value gives null.
                                bandwidthMbps = Double.valueOf(bandwidth / 1000000);
                            } else {
                                bandwidthMbps = null;
                            }
                            telemetryRef.element = ProbeTelemetry.copy((ProbeTelemetry) telemetryRef.element, null, null, null, null,
                                    null, null, null, 0, 0, 0, false, false, bandwidthMbps, null, false, 28671);
                            // The variant URI is the first non-tag line after the STREAM-INF tag.
                            Iterator remaining = CollectionsKt.drop(lines, variantIndex + 1).iterator();
                            while (remaining.hasNext()) {
                                String line = (String) remaining.next();
                                if (!StringsKt.startsWith(line, "#", false)) {
                                    target = line;
                                    break;
                                }
                            }
                        } else {
                            // Media playlist: follow the first segment URI.
                            boolean hasSegments = false;
                            // Only playlists with at least one #EXTINF tag are followed. The
                            // target is then the first non-tag line in the playlist.
                            for (Object line : lines) {
                                if (StringsKt.startsWith((String) line, "#EXTINF:", false)) {
                                    hasSegments = true;
                                    break;
                                }
                            }
                            if (hasSegments) {
                                for (Object line : lines) {
                                    if (!StringsKt.startsWith((String) line, "#", false)) {
                                        target = (String) line;
                                        break;
                                    }
                                }
                            }
                        }
                        // Follows only while fewer than 3 hops are recorded and budget remains.
                        // hops is not incremented here.
                        if (target != null && ((ProbeTelemetry) telemetryRef.element).hops < 3 && bytesRead.element < byteLimit) {
                            // Resolved relative to this response's URL with the same rules as a
                            // Location header.
                            HttpUrl next = HttpUtils.resolveRedirect(url, target, routeUnsupported);
                            redirectRef.element = next;
                            if (next == null) {
                                telemetryRef.element = ProbeTelemetry.copy((ProbeTelemetry) telemetryRef.element,
                                        routeUnsupported ? "hls_route_unsupported" : "hls_reference_rejected",
                                        "manifest", null, null, null, null, null, 0, 0, 0, false, false, null, null,
                                        false, 32764);
                                return unit;
                            }
                            // Set only for media playlists, so the next response is marked as a
                            // segment fetch.
                            if (variantIndex < 0) {
                                segmentFollowed.element = true;
                            }
                            return unit;
                        }
                        // A target that exists but is not followed, because of the hop limit or
                        // the byte budget, is reported as truncation.
                        if (target != null) {
                            telemetryRef.element = ProbeTelemetry.copy((ProbeTelemetry) telemetryRef.element, null, null, null, null,
                                    null, null, null, 0, 0, 0, false, false, null, null, true, 16383);
                        }
                        return unit;
                    }
                }
                return unit;
            }
            String location = response.header("Location");
            // A rejected or unsupported redirect still writes null into redirectRef, so a stale
            // value from an earlier hop is cleared.
            HttpUrl next = HttpUtils.resolveRedirect(url, location, routeUnsupported);
            redirectRef.element = next;
            if (next == null) {
                telemetryRef.element = ProbeTelemetry.copy((ProbeTelemetry) telemetryRef.element,
                        routeUnsupported ? "hls_route_unsupported" : "hls_reference_rejected", "headers", null, null,
                        null, null, null, 0, 0, 0, false, false, null, null, false, 32764);
                return unit;
            }
            ProbeTelemetry probeTelemetry = (ProbeTelemetry) telemetryRef.element;
            // At exactly 3 hops, the resolved URL is still stored and truncation is flagged.
            if (probeTelemetry.hops == 3) {
                telemetryRef.element = ProbeTelemetry.copy(probeTelemetry, null, null, null, null, null, null, null, 0, 0, 0,
                        false, false, null, null, true, 16383);
                return unit;
            }
            return unit;
        } catch (Throwable thrown) {
            // Rethrows the original throwable unwrapped; the return type only lets the throw
            // statement compile.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased at runtime, so any throwable passes through without a
        // ClassCastException.
        throw (T) thrown;
    }
}
