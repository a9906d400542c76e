package diagnostics.evidence

/**
 * The guidance model the diagnosis report (app/live/DiagnosisReportCoroutine, kind 1) matches a run's
 * evidence against: the knowledge (metrics, candidate rules, actions) read by [SourceAnalyzer.guidanceState],
 * its conditions, and the findings and explanation the report is made of. Only the members the report reads.
 */

/** A condition over a scope's facts: TRUE, FALSE, or null when a fact it needs is unknown. */
interface Condition {
    fun evaluate(facts: Map<*, *>): Boolean?
}

/** One fact compared with a value ("eq": equal); an absent fact leaves the check unknown. */
class FactCheck(@JvmField val fact: String, @JvmField val op: String, @JvmField val value: Any?) : Condition {
    override fun evaluate(facts: Map<*, *>): Boolean? {
        val actual = facts[fact] ?: return null
        return when (op) {
            "eq" -> actual == value
            "ne" -> actual != value
            else -> null
        }
    }
}

/** All of [checks]: FALSE as soon as one fails, unknown when none fails but one is unknown. */
class ConditionGroup(@JvmField val checks: List<Condition>) : Condition {
    override fun evaluate(facts: Map<*, *>): Boolean? {
        val results = checks.map { it.evaluate(facts) }
        return when {
            results.any { it == false } -> false
            results.any { it == null } -> null
            else -> true
        }
    }
}

/** A metric the guidance knows: its value type ("boolean", "number", "string") and the fact it is read from (null: its own name). */
class MetricDefinition(@JvmField val type: String, @JvmField val source: String?)

/** A rule of the guidance: its cause code, conditions, category ("diagnosis", "measurement_notice"), severity, priority, text and action ids. */
class CandidateEntry(
    @JvmField val cause: String,
    @JvmField val conditions: Condition,
    @JvmField val category: String,
    @JvmField val severity: String,
    @JvmField val priority: Int,
    @JvmField val text: String,
    @JvmField val actions: List<String>,
)

/** A suggested manual step; [condition] null: always applicable. */
class ActionItem(@JvmField val id: String, @JvmField val text: String, @JvmField val condition: Condition?)

/** The diagnostic knowledge: metric definitions by name, the rules and the actions. */
class GuidanceKnowledge(
    @JvmField val metrics: Map<String, MetricDefinition>,
    @JvmField val rules: List<CandidateEntry>,
    @JvmField val actions: List<ActionItem>,
)

/** The rules that matched one scope (at most three) and their applicable actions (at most five). */
class GuidanceSelection(@JvmField val rules: List<CandidateEntry>, @JvmField val actions: List<ActionItem>)

/** A playback-session cause the player flags as `playback_<cause>_candidate`. */
class CandidateRule(@JvmField val cause: String, @JvmField val priority: Int, @JvmField val text: String, @JvmField val actions: List<String>)

/** The playback-session causes the report turns into rules (PLAYBACK_DELIVERY, PLAYBACK_DEMUX, PLAYBACK_UNKNOWN). */
object CandidateRules {
    @JvmField
    val candidateRules: List<CandidateRule> = listOf(
        CandidateRule("delivery", 80, "The stream's data arrived too slowly or stopped during playback.", listOf("provider_support")),
        CandidateRule("demux", 70, "The player could not read the stream's format during playback.", listOf("provider_support")),
        CandidateRule("unknown", 10, "Playback stopped without a measured cause.", emptyList()),
    )
}

/** One finding of the report: its code, scope, category, severity, priority and text. */
class Finding(
    @JvmField val code: String,
    @JvmField val scope: EvidenceScope,
    @JvmField val category: String,
    @JvmField val severity: String,
    @JvmField val priority: Int,
    @JvmField val text: String,
)

/** The report's plain-language explanation, how strong it is ("Measured", "Indicative", "Limited") and its note. */
class Explanation(@JvmField val text: String, @JvmField val strength: String, @JvmField val note: String)
