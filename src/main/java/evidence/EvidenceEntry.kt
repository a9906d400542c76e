package evidence

/**
 * An entry of diagnostic evidence as app.replay.ReplayComparator (case 9) sorts it: newest
 * [timestamp] first. Only the member the callers read.
 */
class EvidenceEntry(@JvmField val timestamp: Long)
