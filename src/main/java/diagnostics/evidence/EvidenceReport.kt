package diagnostics.evidence

/**
 * The plain-language report shown beside a source analysis result: a headline, a summary and the
 * overall condition (the screen shows "Limited" when there is no report).
 */
data class EvidenceReport(
    @JvmField val headline: String,
    @JvmField val summary: String,
    @JvmField val condition: String,
)
