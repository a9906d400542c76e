package app.diagnostics2

/**
 * What one media probe saw besides its sample (app/diagnostics2/ResponseHandler.java and MediaOpenJob copy it as the
 * probe goes on): why and at which stage it failed, the DNS / connect / TLS times of the last hop, how long its body
 * read took and the longest pause between two reads, the hops made and the reads done, the HLS manifests read,
 * whether a media playlist's segment was followed, whether a manifest was encrypted, the advertised variant
 * bandwidth, a server's Retry-After, whether the byte budget or the time cut the probe short, and the cooldown that
 * kept it from running.
 */
data class ProbeTelemetry @JvmOverloads constructor(
    @JvmField val failureReason: String? = null,
    @JvmField val failureStage: String? = null,
    @JvmField val dnsMs: Long? = null,
    @JvmField val connectMs: Long? = null,
    @JvmField val tlsMs: Long? = null,
    @JvmField val transferMs: Long? = null,
    @JvmField val maxReadGapMs: Long? = null,
    @JvmField val hops: Int = 0,
    @JvmField val readCount: Int = 0,
    @JvmField val manifestCount: Int = 0,
    @JvmField val segmentFollowed: Boolean = false,
    @JvmField val encrypted: Boolean = false,
    @JvmField val bandwidthMbps: Double? = null,
    @JvmField val retryAfterSeconds: Long? = null,
    @JvmField val truncated: Boolean = false,
    @JvmField val cooldownMs: Long? = null,
) {
    companion object {
        /** The compiled copy: a set bit of [mask] keeps the source's field (bit 0 failureReason ... bit 14 truncated). */
        @JvmStatic
        fun copy(
            source: ProbeTelemetry, failureReason: String?, failureStage: String?, dnsMs: Long?, connectMs: Long?, tlsMs: Long?,
            transferMs: Long?, maxReadGapMs: Long?, hops: Int, readCount: Int, manifestCount: Int, segmentFollowed: Boolean,
            encrypted: Boolean, bandwidthMbps: Double?, retryAfterSeconds: Long?, truncated: Boolean, mask: Int,
        ): ProbeTelemetry {
            fun keep(bit: Int) = mask and (1 shl bit) != 0
            return ProbeTelemetry(
                if (keep(0)) source.failureReason else failureReason, if (keep(1)) source.failureStage else failureStage,
                if (keep(2)) source.dnsMs else dnsMs, if (keep(3)) source.connectMs else connectMs, if (keep(4)) source.tlsMs else tlsMs,
                if (keep(5)) source.transferMs else transferMs, if (keep(6)) source.maxReadGapMs else maxReadGapMs,
                if (keep(7)) source.hops else hops, if (keep(8)) source.readCount else readCount,
                if (keep(9)) source.manifestCount else manifestCount, if (keep(10)) source.segmentFollowed else segmentFollowed,
                if (keep(11)) source.encrypted else encrypted, if (keep(12)) source.bandwidthMbps else bandwidthMbps,
                if (keep(13)) source.retryAfterSeconds else retryAfterSeconds, if (keep(14)) source.truncated else truncated,
                source.cooldownMs,
            )
        }
    }
}
