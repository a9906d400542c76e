package diagnostics.evidence

import java.text.BreakIterator

/**
 * Grapheme cluster boundaries of a text, for the typed-out reveal of the settings console lines
 * (SnapshotIndex, PerformanceModeWorker): a reveal never splits a cluster (an emoji or an accented
 * letter), and one more cluster shows every [STEP_MS] ms.
 */
class GraphemeIndex(val text: String) {
    /** The char offset where each cluster ends, in order; the last one is text.length. */
    val clusterEnds: List<Int> = buildList {
        val it = BreakIterator.getCharacterInstance()
        it.setText(text)
        var end = it.next()
        while (end != BreakIterator.DONE) {
            add(end)
            end = it.next()
        }
    }

    /** The char offset revealed [elapsedMs] ms after the reveal started: whole clusters only. */
    fun offsetAtElapsedMs(elapsedMs: Long): Int {
        if (clusterEnds.isEmpty()) return 0
        val clusters = (elapsedMs / STEP_MS).coerceIn(0L, clusterEnds.size.toLong()).toInt()
        return if (clusters == 0) 0 else clusterEnds[clusters - 1]
    }

    companion object {
        const val STEP_MS = 40L
    }
}
