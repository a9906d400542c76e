package app.sync

/**
 * Outcome of a full audit (ProviderRepository.launchAudit / auditAll): per provider one of
 * succeeded, failed, restricted (paused account) or skipped (gone or hidden), and how long it ran.
 */
class AuditResult(
    val succeeded: Int,
    val failed: Int,
    val restricted: Int,
    val skipped: Int,
    val durationMillis: Long,
) {
    /** A failed provider is audited again after five minutes. */
    fun needsRetry(): Boolean = failed > 0

    /** Not every provider could be audited. */
    val truncated: Boolean get() = failed > 0

    /** 300_000 ms (five minutes) when a retry is needed, else 0. */
    val retryAfterMillis: Long get() = if (needsRetry()) 300_000L else 0L

}
