package app.report

import diagnostics.evidence.GuidanceKnowledge

/** Evaluates a scope's facts against the guidance's metric definitions (DiagnosisReportCoroutine kind 1). */
object FactEvaluator {
    /**
     * The facts with each defined metric read from its source fact and kept only when it has the
     * metric's type: a value of another type is unknown (left out), not a failure.
     */
    @JvmStatic
    fun evaluateAll(knowledge: GuidanceKnowledge, facts: Map<*, *>): Map<Any?, Any?> {
        val result = LinkedHashMap<Any?, Any?>(facts)
        for ((name, definition) in knowledge.metrics) {
            val value = facts[definition.source ?: name]
            val typed = when (definition.type) {
                "boolean" -> value as? Boolean
                "number" -> value as? Number
                "string" -> value as? String
                else -> value
            }
            if (typed != null) result[name] = typed else result.remove(name)
        }
        return result
    }
}
