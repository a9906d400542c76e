/*
 * Immutable outcome of a ping check: availability status, measured latency, the fallback method
 * used, a detail text, an HTTP code, when it was observed and a retry-after delay. Only status is
 * required, and every other field may be null and is treated as such in equality and hashing. The
 * mask constructor fills unset parts with defaults.
 */
package app.diagnostics2;

import app.diagnostics.PingMethod;

import kotlin.jvm.internal.Intrinsics;

public final class PingMetric {
    public final Availability status;
    public final Long valueMs;
    public final PingMethod fallback;
    public final String detail;
    public final Integer httpCode;
    public final Long observedAtElapsedMs;
    public final Long retryAfterSeconds;

    /**
     * Only status is null-checked, because hashCode dereferences it and every other field is
     * handled as nullable.
     */
    public PingMetric(Availability status, Long valueMs, PingMethod fallback, String detail, Integer httpCode, Long observedAtElapsedMs, Long retryAfterSeconds) {
        Intrinsics.checkNotNullParameter(status, "status");
        this.status = status;
        this.valueMs = valueMs;
        this.fallback = fallback;
        this.detail = detail;
        this.httpCode = httpCode;
        this.observedAtElapsedMs = observedAtElapsedMs;
        this.retryAfterSeconds = retryAfterSeconds;
    }

    public final Integer getHttpCode() {
        return this.httpCode;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PingMetric)) {
            return false;
        }
        PingMetric pingMetric = (PingMetric) obj;
        // status and fallback are compared by reference, and the remaining fields with
        // null-tolerant equality.
        return this.status == pingMetric.status && Intrinsics.areEqual(this.valueMs, pingMetric.valueMs) && this.fallback == pingMetric.fallback && Intrinsics.areEqual(this.detail, pingMetric.detail) && Intrinsics.areEqual(this.httpCode, pingMetric.httpCode) && Intrinsics.areEqual(this.observedAtElapsedMs, pingMetric.observedAtElapsedMs) && Intrinsics.areEqual(this.retryAfterSeconds, pingMetric.retryAfterSeconds);
    }

    public final int hashCode() {
        // A 31-multiplier chain in declaration order, in which each null field adds 0 and the last
        // is added without a final multiply.
        int hash = this.status.hashCode() * 31;
        Long value = this.valueMs;
        hash = (hash + (value == null ? 0 : value.hashCode())) * 31;
        PingMethod fallbackValue = this.fallback;
        hash = (hash + (fallbackValue == null ? 0 : fallbackValue.hashCode())) * 31;
        String detailText = this.detail;
        hash = (hash + (detailText == null ? 0 : detailText.hashCode())) * 31;
        Integer code = this.httpCode;
        hash = (hash + (code == null ? 0 : code.hashCode())) * 31;
        Long observedAt = this.observedAtElapsedMs;
        hash = (hash + (observedAt == null ? 0 : observedAt.hashCode())) * 31;
        Long retryAfter = this.retryAfterSeconds;
        return hash + (retryAfter != null ? retryAfter.hashCode() : 0);
    }

    public final String toString() {
        return "PingMetric(status=" + this.status + ", valueMs=" + this.valueMs + ", fallback=" + this.fallback + ", detail=" + this.detail + ", httpCode=" + this.httpCode + ", observedAtElapsedMs=" + this.observedAtElapsedMs + ", retryAfterSeconds=" + this.retryAfterSeconds + ")";
    }

    /**
     * Each set bit replaces its argument with a default: 1 sets status to IDLE, and 2, 4, 8, 16,
     * 32 and 64 null valueMs, fallback, detail, httpCode, observedAtElapsedMs and
     * retryAfterSeconds. For example, mask 126 keeps the given status and nulls everything else,
     * while mask 127 also turns status into IDLE.
     */
    public PingMetric(Availability status, Long valueMs, PingMethod fallback, String detail, Integer httpCode, Long observedAtElapsedMs, Long retryAfterSeconds, int mask) {
        this((mask & 1) != 0 ? Availability.IDLE : status, (mask & 2) != 0 ? null : valueMs, (mask & 4) != 0 ? null : fallback, (mask & 8) != 0 ? null : detail, (mask & 16) != 0 ? null : httpCode, (mask & 32) != 0 ? null : observedAtElapsedMs, (mask & 64) != 0 ? null : retryAfterSeconds);
    }
}
