package app.diagnostics2

/**
 * Where one media probe's request stands (MediaOpenJob, RetryFetchJob, ResponseHandler): its phase ("headers",
 * "dns", "connect", "tls", "body", "manifest"), which a failure reports as its stage, and the DNS, connect and TLS
 * times of the hop in flight (PhaseListenerFactory notes them from the HTTP client's events).
 */
class RequestInfo {
    @JvmField var phase: String = "headers"
    @JvmField var dnsStart: Long? = null
    @JvmField var dnsMs: Long? = null
    @JvmField var connectStart: Long? = null
    @JvmField var connectMs: Long? = null
    @JvmField var tlsStart: Long? = null
    @JvmField var tlsMs: Long? = null
}
