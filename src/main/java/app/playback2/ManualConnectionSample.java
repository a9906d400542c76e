/*
 * Immutable value record of one connection measurement: the content it targeted, the elapsed time,
 * the transport and route, an optional HTTP code and throughput, validity and media-verified
 * flags, and a test label. Equality, hashing and the text form cover all nine fields, so two
 * samples with the same readings are interchangeable as set members or map keys.
 */
package app.playback2;

import kotlin.jvm.internal.Intrinsics;

public final class ManualConnectionSample {
    public final VideoSizeContent content;
    public final long elapsedMs;
    public final String transport;
    public final String route;
    public final Integer httpCode;
    public final Double mbps;
    public final boolean valid;
    public final boolean mediaVerified;
    public final NetworkTestLabel testLabel;

    /**
     * transport, route and testLabel are checked non-null through Intrinsics, and a null one
     * throws here; content, httpCode and mbps may be null.
     */
    public ManualConnectionSample(VideoSizeContent content, long elapsedMs, String transport, String route, Integer httpCode, Double mbps, boolean valid, boolean mediaVerified, NetworkTestLabel testLabel) {
        Intrinsics.checkNotNullParameter(transport, "transport");
        Intrinsics.checkNotNullParameter(route, "route");
        Intrinsics.checkNotNullParameter(testLabel, "testLabel");
        this.content = content;
        this.elapsedMs = elapsedMs;
        this.transport = transport;
        this.route = route;
        this.httpCode = httpCode;
        this.mbps = mbps;
        this.valid = valid;
        this.mediaVerified = mediaVerified;
        this.testLabel = testLabel;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ManualConnectionSample)) {
            return false;
        }
        ManualConnectionSample manualConnectionSample = (ManualConnectionSample) obj;
        // The boxed httpCode and mbps compare through equals, so two null readings match;
        // testLabel is compared by reference.
        if (!Intrinsics.areEqual(this.content, manualConnectionSample.content) || this.elapsedMs != manualConnectionSample.elapsedMs || !Intrinsics.areEqual(this.transport, manualConnectionSample.transport) || !Intrinsics.areEqual(this.route, manualConnectionSample.route) || !Intrinsics.areEqual(this.httpCode, manualConnectionSample.httpCode) || !Intrinsics.areEqual(this.mbps, manualConnectionSample.mbps) || this.valid != manualConnectionSample.valid || this.mediaVerified != manualConnectionSample.mediaVerified || this.testLabel != manualConnectionSample.testLabel) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Uses a 31-multiplier hash over the fields in declaration order. A null content, httpCode
        // or mbps adds 0, elapsedMs folds its high and low 32 bits by xor, and each boolean adds
        // 1231 or 1237, as Boolean.hashCode does.
        int result = (this.content == null ? 0 : this.content.hashCode()) * 31;
        long elapsed = this.elapsedMs;
        result = (result + (int) (elapsed ^ (elapsed >>> 32))) * 31;
        result = (result + this.transport.hashCode()) * 31;
        result = (result + this.route.hashCode()) * 31;
        Integer num = this.httpCode;
        result = (result + (num == null ? 0 : num.hashCode())) * 31;
        Double d = this.mbps;
        result = (result + (d != null ? d.hashCode() : 0)) * 31;
        result = (result + (this.valid ? 1231 : 1237)) * 31;
        result = (result + (this.mediaVerified ? 1231 : 1237)) * 31;
        // The last field is added without a further multiply by 31, which closes the chain.
        return this.testLabel.hashCode() + result;
    }

    public String toString() {
        StringBuilder sbA = new StringBuilder("ManualConnectionSample(content=");
        sbA.append(this.content);
        sbA.append(", elapsedMs=");
        sbA.append(this.elapsedMs);
        sbA.append(", transport=");
        sbA.append(this.transport);
        sbA.append(", route=");
        sbA.append(this.route);
        sbA.append(", httpCode=");
        sbA.append(this.httpCode);
        sbA.append(", mbps=");
        sbA.append(this.mbps);
        sbA.append(", valid=");
        sbA.append(this.valid);
        sbA.append(", mediaVerified=");
        sbA.append(this.mediaVerified);
        sbA.append(", testLabel=");
        sbA.append(this.testLabel);
        sbA.append(")");
        return sbA.toString();
    }
}
