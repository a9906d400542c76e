package app.sync

/**
 * Receives the progress of a playlist task that works through a list (the category repair and the
 * Xtream category load): [done] of [total] items finished so far.
 */
fun interface PlaylistTaskScope {
    fun reportProgress(done: Int, total: Int)
}
