package app.provider.job

/**
 * Status of a provider problem report as the report service answers it ("status", upper-cased;
 * a missing or unknown value reads as NOT_READ). The report screen colours and labels it by
 * ordinal: 0 NOT READ, 1 READ, 2 CHECKING, 3 FIXED.
 */
enum class ReportStatus { NOT_READ, READ, CHECKING, FIXED }
