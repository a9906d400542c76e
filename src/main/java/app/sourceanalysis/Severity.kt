package app.sourceanalysis

/**
 * How a measured value or a whole source analysis is rated. The screen maps the constants to colours by
 * declaration order (analysis/ui/SourceAnalysisScreenKt.statusColor), so the order stays.
 */
enum class Severity {
    GOOD,
    NEUTRAL,
    WARNING,
    BAD,
}
