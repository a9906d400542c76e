/*
 * Immutable result of a single media probe. It holds the telemetry, an optional HTTP status, the
 * endpoint id, header and first-byte timings, bytes read, payload kind, measured throughput and a
 * skipped flag. Besides the full constructor, a mask constructor builds a default "unknown" sample
 * and a static copy rebuilds a sample from a source. In both of these, the skipped flag follows
 * its mask bit rather than any argument. Equality and hashing treat every nullable field,
 * including payloadKind, as possibly null.
 */
package app.diagnostics2;

import kotlin.jvm.internal.Intrinsics;

public final class MediaProbeSample {
    public final ProbeTelemetry telemetry;
    public final Integer httpCode;
    public final String endpointId;
    public final Long responseHeadersMs;
    public final Long firstByteMs;
    public final long bytesRead;
    public final String payloadKind;
    public final Double sampleMbps;
    public final boolean skipped;

    /**
     * Only telemetry is null-checked. payloadKind may be null through this constructor, even
     * though copy rejects a null one.
     */
    public MediaProbeSample(ProbeTelemetry telemetry, Integer httpCode, String endpointId, Long responseHeadersMs, Long firstByteMs, long bytesRead, String payloadKind, Double sampleMbps, boolean skipped) {
        Intrinsics.checkNotNullParameter(telemetry, "telemetry");
        this.telemetry = telemetry;
        this.httpCode = httpCode;
        this.endpointId = endpointId;
        this.responseHeadersMs = responseHeadersMs;
        this.firstByteMs = firstByteMs;
        this.bytesRead = bytesRead;
        this.payloadKind = payloadKind;
        this.sampleMbps = sampleMbps;
        this.skipped = skipped;
    }

    /**
     * A set bit keeps the source's field and a clear bit takes the argument: 1 telemetry, 2
     * httpCode, 4 endpointId, 8 responseHeadersMs, 16 firstByteMs, 32 bytesRead, 64 payloadKind,
     * 128 sampleMbps. For example, mask 255 keeps all eight of these from the source but still
     * sets skipped to true.
     */
    public static MediaProbeSample copy(MediaProbeSample source, ProbeTelemetry newTelemetry, Integer newHttpCode, String newEndpointId, Long newResponseHeadersMs, Long newFirstByteMs, long newBytesRead, String newPayloadKind, Double newSampleMbps, int mask) {
        ProbeTelemetry telemetry = (mask & 1) != 0 ? source.telemetry : newTelemetry;
        Integer httpCode = (mask & 2) != 0 ? source.httpCode : newHttpCode;
        String endpointId = (mask & 4) != 0 ? source.endpointId : newEndpointId;
        Long responseHeadersMs = (mask & 8) != 0 ? source.responseHeadersMs : newResponseHeadersMs;
        Long firstByteMs = (mask & 16) != 0 ? source.firstByteMs : newFirstByteMs;
        long bytesRead = (mask & 32) != 0 ? source.bytesRead : newBytesRead;
        String payloadKind = (mask & 64) != 0 ? source.payloadKind : newPayloadKind;
        Double sampleMbps = (mask & 128) != 0 ? source.sampleMbps : newSampleMbps;
        // skipped has no parameter. With bit 256 clear it becomes true whatever the source held,
        // and with it set the source value is kept, so mask 511 copies the sample unchanged.
        boolean skipped = (mask & 256) != 0 ? source.skipped : true;
        Intrinsics.checkNotNullParameter(telemetry, "telemetry");
        // The check runs after selection, so a null newPayloadKind fails only when bit 64 is
        // clear, and a source with a null payloadKind fails when the bit is set.
        Intrinsics.checkNotNullParameter(payloadKind, "payloadKind");
        return new MediaProbeSample(telemetry, httpCode, endpointId, responseHeadersMs, firstByteMs, bytesRead, payloadKind, sampleMbps, skipped);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MediaProbeSample)) {
            return false;
        }
        MediaProbeSample mediaProbeSample = (MediaProbeSample) obj;
        // bytesRead and skipped are compared with ==, and every other field with null-tolerant
        // equality, including sampleMbps as a boxed Double.
        return Intrinsics.areEqual(this.telemetry, mediaProbeSample.telemetry) && Intrinsics.areEqual(this.httpCode, mediaProbeSample.httpCode) && Intrinsics.areEqual(this.endpointId, mediaProbeSample.endpointId) && Intrinsics.areEqual(this.responseHeadersMs, mediaProbeSample.responseHeadersMs) && Intrinsics.areEqual(this.firstByteMs, mediaProbeSample.firstByteMs) && this.bytesRead == mediaProbeSample.bytesRead && Intrinsics.areEqual(this.payloadKind, mediaProbeSample.payloadKind) && Intrinsics.areEqual(this.sampleMbps, mediaProbeSample.sampleMbps) && this.skipped == mediaProbeSample.skipped;
    }

    public final int hashCode() {
        // telemetry is dereferenced unguarded, as the constructors require it non-null. Each
        // nullable field after it adds 0 when null.
        int hash = this.telemetry.hashCode() * 31;
        Integer code = this.httpCode;
        hash = (hash + (code == null ? 0 : code.hashCode())) * 31;
        String endpoint = this.endpointId;
        hash = (hash + (endpoint == null ? 0 : endpoint.hashCode())) * 31;
        Long headersMs = this.responseHeadersMs;
        hash = (hash + (headersMs == null ? 0 : headersMs.hashCode())) * 31;
        Long firstMs = this.firstByteMs;
        hash = (hash + (firstMs == null ? 0 : firstMs.hashCode())) * 31;
        long bytes = this.bytesRead;
        // bytesRead is folded as low XOR high 32 bits. payloadKind goes through the null-tolerant
        // combineHash, since the full constructor allows it to be null.
        hash = combineHash((hash + ((int) (bytes ^ (bytes >>> 32)))) * 31, 31, this.payloadKind);
        Double mbps = this.sampleMbps;
        // The final boolean contributes 1231 or 1237, the same values as Boolean.hashCode.
        return (hash + (mbps != null ? mbps.hashCode() : 0)) * 31 + (this.skipped ? 1231 : 1237);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("MediaProbeSample(telemetry=");
        sb.append(this.telemetry);
        sb.append(", httpCode=");
        sb.append(this.httpCode);
        sb.append(", endpointId=");
        sb.append(this.endpointId);
        sb.append(", responseHeadersMs=");
        sb.append(this.responseHeadersMs);
        sb.append(", firstByteMs=");
        sb.append(this.firstByteMs);
        sb.append(", bytesRead=");
        sb.append(this.bytesRead);
        sb.append(", payloadKind=");
        sb.append(this.payloadKind);
        sb.append(", sampleMbps=");
        sb.append(this.sampleMbps);
        sb.append(", skipped=");
        sb.append(this.skipped);
        sb.append(")");
        return sb.toString();
    }

    /**
     * Bit 1 replaces telemetry with a new ProbeTelemetry(), and bit 4 nulls
     * endpointId. httpCode, the timings and sampleMbps are null, bytesRead is 0 and payloadKind is
     * "unknown". Bit 256 is inverted: skipped is true only when that bit is clear. For example,
     * mask 5 gives default telemetry, a null endpoint and skipped true.
     */
    public MediaProbeSample(ProbeTelemetry telemetry, String endpointId, int mask) {
        this((mask & 1) != 0 ? new ProbeTelemetry() : telemetry, (Integer) null, (mask & 4) != 0 ? null : endpointId, (Long) null, (Long) null, 0L, "unknown", (Double) null, (mask & 256) == 0);
    }

    /** One step of the data-class hash: (hash + value.hashCode()) * factor, using 0 for a null value. */
    private static int combineHash(int hash, int factor, String value) {
        return (hash + (value == null ? 0 : value.hashCode())) * factor;
    }
}
