package evidence

/**
 * A record of diagnostic evidence as app.replay.ReplayComparator (case 10) sorts it: newest
 * [timestamp] first. Only the member the callers read.
 */
class EvidenceRecord(@JvmField val timestamp: Long)
