package ranking

/**
 * An item ordered by its [rank] (app.replay.ReplayComparator, case 11 and above: lowest rank
 * first). Only the member the callers read.
 */
class RankedItem(@JvmField val rank: Int)
