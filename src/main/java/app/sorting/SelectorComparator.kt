package app.sorting

import diagnostics.evidence.CandidateEntry
import diagnostics.evidence.Finding

/**
 * `then` of a comparator: [first] decides, ties go to this kind's key (the diagnosis report's orders,
 * after priority, highest first: kind 8 a rule's cause, 9 a finding's scope, 10 a finding's code).
 */
class SelectorComparator(private val kind: Int, private val first: Comparator<Any?>) : Comparator<Any?> {
    override fun compare(a: Any?, b: Any?): Int {
        val previous = first.compare(a, b)
        if (previous != 0) return previous
        return when (kind) {
            8 -> compareValues((a as CandidateEntry).cause, (b as CandidateEntry).cause)
            9 -> compareValues((a as Finding).scope, (b as Finding).scope)
            else -> compareValues((a as Finding).code, (b as Finding).code)
        }
    }
}
