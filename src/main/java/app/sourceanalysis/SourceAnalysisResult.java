/*
 * Carries the outcome of one source analysis as an immutable value: the target, network timings,
 * video size, quality, throughput, severity, diagnosis, telemetry and playback notes. The masked
 * constructor fills chosen fields with defaults and fixes the observation and playback fields.
 * copy$default rebuilds a result with a new route, observation time, context flag and playback
 * notes, and keeps every measurement. equals, hashCode and toString walk the stored fields in the
 * main constructor's parameter order, so two results are equal only when each of those fields
 * matches.
 */
package app.sourceanalysis;

import app.playback2.PlaybackSessionEvidence;


import app.diagnostics2.ProbeTelemetry;
import kotlin.jvm.internal.Intrinsics;

public final class SourceAnalysisResult {
    public final String diagnosis;
    public final String payloadKind;
    public final String measuredEndpointId;
    public final Long responseHeadersMs;
    public final Long observedAtElapsedMs;
    /**
     * The masked constructor always sets this to true, so only the main constructor or
     * copy$default can make it false.
     */
    public final boolean contextValid;
    public final String measurementStatus;
    public final ProbeTelemetry telemetry;
    public final PlaybackSessionEvidence playbackEvidence;
    public final String playbackExplanation;
    public final String manualComparison;
    public final Long playbackObservedAtElapsedMs;
    public final SourceAnalysisTarget target;
    public final String sourceHost;
    public final String route;
    public final Long connectionMs;
    public final Integer httpCode;
    public final Long firstByteMs;
    public final Long startupMs;
    public final Integer width;
    public final Integer height;
    public final String quality;
    public final Double speedMbps;
    public final long bytesRead;
    public final Severity severity;

    /**
     * Only target, quality, severity, diagnosis, payloadKind and telemetry are null-checked here.
     * sourceHost, route, measurementStatus, playbackExplanation and manualComparison are not, yet
     * hashCode dereferences each of them. A null there therefore shows up only when the result is
     * hashed, or, for sourceHost and measurementStatus, when it is copied.
     */
    public SourceAnalysisResult(SourceAnalysisTarget target, String sourceHost, String route, Long connectionMs, Integer httpCode, Long firstByteMs, Long startupMs, Integer width, Integer height, String quality, Double speedMbps, long bytesRead, Severity severity, String diagnosis, String payloadKind, String measuredEndpointId, Long responseHeadersMs, Long observedAtElapsedMs, boolean contextValid, String measurementStatus, ProbeTelemetry telemetry, PlaybackSessionEvidence playbackEvidence, String playbackExplanation, String manualComparison, Long playbackObservedAtElapsedMs) {
        Intrinsics.checkNotNullParameter(target, "target");
        Intrinsics.checkNotNullParameter(quality, "quality");
        Intrinsics.checkNotNullParameter(severity, "severity");
        Intrinsics.checkNotNullParameter(diagnosis, "diagnosis");
        Intrinsics.checkNotNullParameter(payloadKind, "payloadKind");
        Intrinsics.checkNotNullParameter(telemetry, "telemetry");
        this.target = target;
        this.sourceHost = sourceHost;
        this.route = route;
        this.connectionMs = connectionMs;
        this.httpCode = httpCode;
        this.firstByteMs = firstByteMs;
        this.startupMs = startupMs;
        this.width = width;
        this.height = height;
        this.quality = quality;
        this.speedMbps = speedMbps;
        this.bytesRead = bytesRead;
        this.severity = severity;
        this.diagnosis = diagnosis;
        this.payloadKind = payloadKind;
        this.measuredEndpointId = measuredEndpointId;
        this.responseHeadersMs = responseHeadersMs;
        this.observedAtElapsedMs = observedAtElapsedMs;
        this.contextValid = contextValid;
        this.measurementStatus = measurementStatus;
        this.telemetry = telemetry;
        this.playbackEvidence = playbackEvidence;
        this.playbackExplanation = playbackExplanation;
        this.manualComparison = manualComparison;
        this.playbackObservedAtElapsedMs = playbackObservedAtElapsedMs;
    }

    // Parameters whose bit is set in mask take their default value.
    public SourceAnalysisResult(SourceAnalysisTarget target, String sourceHost, String route, Long connectionMs, Integer httpCode, Long firstByteMs, Long startupMs, Integer width, Integer height, String quality, Double speedMbps, long bytesRead, Severity severity, String diagnosis, String payloadKind, String measuredEndpointId, Long responseHeadersMs, String measurementStatus, ProbeTelemetry telemetry, int mask) {
        // Bit to field: 8 connectionMs, 16 httpCode, 32 firstByteMs, 64 startupMs, 128 width, 256
        // height, 512 quality ("N/A"), 1024 speedMbps, 8192 bytesRead (0), 16384 severity
        // (NEUTRAL), 65536 payloadKind ("unknown"), 131072 measuredEndpointId, 262144
        // responseHeadersMs, 4194304 telemetry (a new ProbeTelemetry); the rest default to null.
        // target, sourceHost, route, diagnosis and measurementStatus always pass through. Example:
        // mask 8704 is 512 + 8192, giving quality "N/A" and bytesRead 0 with every other argument
        // kept. Observation and playback fields are fixed: null times and evidence, contextValid
        // true, and the two not-recorded sentences.
        this(target, sourceHost, route, (mask & 8) != 0 ? null : connectionMs, (mask & 16) != 0 ? null : httpCode, (mask & 32) != 0 ? null : firstByteMs, (mask & 64) != 0 ? null : startupMs, (mask & 128) != 0 ? null : width, (mask & 256) != 0 ? null : height, (mask & 512) != 0 ? "N/A" : quality, (mask & 1024) != 0 ? null : speedMbps, (mask & 8192) != 0 ? 0L : bytesRead, (mask & 16384) != 0 ? Severity.NEUTRAL : severity, diagnosis, (65536 & mask) != 0 ? "unknown" : payloadKind, (131072 & mask) != 0 ? null : measuredEndpointId, (mask & 262144) != 0 ? null : responseHeadersMs, null, true, measurementStatus, (4194304 & mask) != 0 ? new ProbeTelemetry() : telemetry, null, "Playback freeze was not measured for this content.", "No manual comparison recorded.", null);
    }

    // Copies the result; route, observedAtElapsedMs and contextValid keep the old value where their bit is set in mask.
    public static SourceAnalysisResult copy$default(SourceAnalysisResult result, String route, Long observedAtElapsedMs, boolean contextValid, PlaybackSessionEvidence playbackEvidence, String playbackExplanation, String manualComparison, Long playbackObservedAtElapsedMs, int mask) {
        // Only route, observedAtElapsedMs and contextValid can come from the old result.
        // playbackEvidence, playbackExplanation, manualComparison and playbackObservedAtElapsedMs
        // always come from the arguments, so a caller that wants to keep them must pass the old
        // values. Example: mask 1572868 (4 + 524288 + 1048576) keeps all three old values and
        // replaces only the playback fields.
        String newRoute = (mask & 4) != 0 ? result.route : route;
        // Example: mask 524288 alone keeps the old observation time, while route and contextValid
        // take the arguments.
        Long newObservedAtElapsedMs = (mask & 524288) != 0 ? result.observedAtElapsedMs : observedAtElapsedMs;
        boolean newContextValid = (mask & 1048576) != 0 ? result.contextValid : contextValid;
        // These checks run before construction, against the old result's fields and the resolved
        // route. A null route argument therefore passes when bit 4 is set and the old route is
        // non-null. A failing check throws, and no copy is made.
        Intrinsics.checkNotNullParameter(result.target, "target");
        Intrinsics.checkNotNullParameter(result.sourceHost, "sourceHost");
        Intrinsics.checkNotNullParameter(newRoute, "route");
        Intrinsics.checkNotNullParameter(result.quality, "quality");
        Intrinsics.checkNotNullParameter(result.severity, "severity");
        Intrinsics.checkNotNullParameter(result.diagnosis, "diagnosis");
        Intrinsics.checkNotNullParameter(result.payloadKind, "payloadKind");
        Intrinsics.checkNotNullParameter(result.measurementStatus, "measurementStatus");
        Intrinsics.checkNotNullParameter(result.telemetry, "telemetry");
        Intrinsics.checkNotNullParameter(playbackExplanation, "playbackExplanation");
        Intrinsics.checkNotNullParameter(manualComparison, "manualComparison");
        // Target, timings, size, quality, speed, bytes, severity, diagnosis, payload kind,
        // endpoint, status and telemetry are passed on from the old result as the same references.
        return new SourceAnalysisResult(result.target, result.sourceHost, newRoute, result.connectionMs, result.httpCode, result.firstByteMs, result.startupMs, result.width, result.height, result.quality, result.speedMbps, result.bytesRead, result.severity, result.diagnosis, result.payloadKind, result.measuredEndpointId, result.responseHeadersMs, newObservedAtElapsedMs, newContextValid, result.measurementStatus, result.telemetry, playbackEvidence, playbackExplanation, manualComparison, playbackObservedAtElapsedMs);
    }

    @Override
    public final boolean equals(Object other) {
        // Identity short-circuits to true. Otherwise every field is compared, stopping at the
        // first difference: nullable ones through areEqual, and bytesRead, severity and
        // contextValid with !=.
        if (this != other) {
            if (!(other instanceof SourceAnalysisResult)) {
                return false;
            }
            SourceAnalysisResult sourceAnalysisResult = (SourceAnalysisResult) other;
            if (!Intrinsics.areEqual(this.target, sourceAnalysisResult.target) || !Intrinsics.areEqual(this.sourceHost, sourceAnalysisResult.sourceHost) || !Intrinsics.areEqual(this.route, sourceAnalysisResult.route) || !Intrinsics.areEqual(this.connectionMs, sourceAnalysisResult.connectionMs) || !Intrinsics.areEqual(this.httpCode, sourceAnalysisResult.httpCode) || !Intrinsics.areEqual(this.firstByteMs, sourceAnalysisResult.firstByteMs) || !Intrinsics.areEqual(this.startupMs, sourceAnalysisResult.startupMs) || !Intrinsics.areEqual(this.width, sourceAnalysisResult.width) || !Intrinsics.areEqual(this.height, sourceAnalysisResult.height) || !Intrinsics.areEqual(this.quality, sourceAnalysisResult.quality) || !Intrinsics.areEqual(this.speedMbps, sourceAnalysisResult.speedMbps) || this.bytesRead != sourceAnalysisResult.bytesRead || this.severity != sourceAnalysisResult.severity || !Intrinsics.areEqual(this.diagnosis, sourceAnalysisResult.diagnosis) || !Intrinsics.areEqual(this.payloadKind, sourceAnalysisResult.payloadKind) || !Intrinsics.areEqual(this.measuredEndpointId, sourceAnalysisResult.measuredEndpointId) || !Intrinsics.areEqual(this.responseHeadersMs, sourceAnalysisResult.responseHeadersMs) || !Intrinsics.areEqual(this.observedAtElapsedMs, sourceAnalysisResult.observedAtElapsedMs) || this.contextValid != sourceAnalysisResult.contextValid || !Intrinsics.areEqual(this.measurementStatus, sourceAnalysisResult.measurementStatus) || !Intrinsics.areEqual(this.telemetry, sourceAnalysisResult.telemetry) || !Intrinsics.areEqual(this.playbackEvidence, sourceAnalysisResult.playbackEvidence) || !Intrinsics.areEqual(this.playbackExplanation, sourceAnalysisResult.playbackExplanation) || !Intrinsics.areEqual(this.manualComparison, sourceAnalysisResult.manualComparison) || !Intrinsics.areEqual(this.playbackObservedAtElapsedMs, sourceAnalysisResult.playbackObservedAtElapsedMs)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Builds the usual 31-multiplier hash in the same field order as equals, so equal results
        // hash alike. A null nullable field adds 0, while target, sourceHost, route and quality
        // are dereferenced directly and throw if null.
        int connectionHash = ((((((this.target.hashCode() * 31) + this.sourceHost.hashCode()) * 31) + this.route.hashCode()) * 31) + (this.connectionMs == null ? 0 : this.connectionMs.hashCode())) * 31;
        Integer httpCode = this.httpCode;
        int httpCodeHash = (connectionHash + (httpCode == null ? 0 : httpCode.hashCode())) * 31;
        Long firstByteMs = this.firstByteMs;
        int firstByteHash = (httpCodeHash + (firstByteMs == null ? 0 : firstByteMs.hashCode())) * 31;
        Long startupMs = this.startupMs;
        int startupHash = (firstByteHash + (startupMs == null ? 0 : startupMs.hashCode())) * 31;
        Integer width = this.width;
        int widthHash = (startupHash + (width == null ? 0 : width.hashCode())) * 31;
        Integer height = this.height;
        int qualityHash = (((widthHash + (height == null ? 0 : height.hashCode())) * 31) + this.quality.hashCode()) * 31;
        Double speedMbps = this.speedMbps;
        // 31^3: the always-null estimatedRequiredMbps and headroom follow speedMbps and add nothing
        int speedHash = (qualityHash + (speedMbps == null ? 0 : speedMbps.hashCode())) * 29791;
        // bytesRead goes through Long.hashCode, which folds the high 32 bits into the low: 5
        // hashes to 5, and 2^32 hashes to 1.
        int payloadKindHash = (((((((speedHash + Long.hashCode(this.bytesRead)) * 31) + this.severity.hashCode()) * 31) + this.diagnosis.hashCode()) * 31) + this.payloadKind.hashCode()) * 31;
        String measuredEndpointId = this.measuredEndpointId;
        int endpointHash = (payloadKindHash + (measuredEndpointId == null ? 0 : measuredEndpointId.hashCode())) * 31;
        Long responseHeadersMs = this.responseHeadersMs;
        int responseHeadersHash = (endpointHash + (responseHeadersMs == null ? 0 : responseHeadersMs.hashCode())) * 31;
        Long observedAtElapsedMs = this.observedAtElapsedMs;
        // Boolean.hashCode gives 1231 for true and 1237 for false, so contextValid alone still
        // changes the hash.
        int telemetryHash = (((((((responseHeadersHash + (observedAtElapsedMs == null ? 0 : observedAtElapsedMs.hashCode())) * 31) + Boolean.hashCode(this.contextValid)) * 31) + this.measurementStatus.hashCode()) * 31) + this.telemetry.hashCode()) * 31;
        PlaybackSessionEvidence playbackEvidence = this.playbackEvidence;
        int manualComparisonHash = (((((telemetryHash + (playbackEvidence == null ? 0 : playbackEvidence.hashCode())) * 31) + this.playbackExplanation.hashCode()) * 31) + this.manualComparison.hashCode()) * 31;
        Long playbackObservedAtElapsedMs = this.playbackObservedAtElapsedMs;
        return manualComparisonHash + (playbackObservedAtElapsedMs != null ? playbackObservedAtElapsedMs.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // estimatedRequiredMbps and headroom are printed as literal null text. They are not
        // fields, so equals and hashCode never see them.
        return "SourceAnalysisResult(target=" + this.target + ", sourceHost=" + this.sourceHost + ", route=" + this.route + ", connectionMs=" + this.connectionMs + ", httpCode=" + this.httpCode + ", firstByteMs=" + this.firstByteMs + ", startupMs=" + this.startupMs + ", width=" + this.width + ", height=" + this.height + ", quality=" + this.quality + ", speedMbps=" + this.speedMbps + ", estimatedRequiredMbps=null, headroom=null, bytesRead=" + this.bytesRead + ", severity=" + this.severity + ", diagnosis=" + this.diagnosis + ", payloadKind=" + this.payloadKind + ", measuredEndpointId=" + this.measuredEndpointId + ", responseHeadersMs=" + this.responseHeadersMs + ", observedAtElapsedMs=" + this.observedAtElapsedMs + ", contextValid=" + this.contextValid + ", measurementStatus=" + this.measurementStatus + ", telemetry=" + this.telemetry + ", playbackEvidence=" + this.playbackEvidence + ", playbackExplanation=" + this.playbackExplanation + ", manualComparison=" + this.manualComparison + ", playbackObservedAtElapsedMs=" + this.playbackObservedAtElapsedMs + ")";
    }
}
