package app.audit

/**
 * Repeatedly takes the first id from a source that has not been emitted yet and emits it.
 * While the collector is not active, an id must also pass the filter. When a pass finds
 * nothing, collection ends unless [tryBegin] switched the collector to active during that
 * pass; then the source is scanned again.
 */
internal class ActiveCollector(active: Boolean) {
    private val lock = Any()
    @Volatile
    private var active: Boolean = active
    private var ready = true

    /**
     * Switches a running collection to active mode. Returns false once the collection has
     * finished, in which case nothing is changed.
     */
    fun tryBegin(): Boolean = synchronized(lock) {
        if (!ready) return@synchronized false
        active = true
        return@synchronized true
    }

    suspend fun collectSeenIds(
        prelude: suspend () -> Unit,
        check: suspend () -> Boolean,
        source: suspend () -> Iterable<Long>,
        filter: suspend (Long) -> Boolean,
        emit: suspend (Long) -> Unit
    ): Boolean {
        try {
            prelude()
            val result = check()
            val seen = LinkedHashSet<Long>()
            while (true) {
                // The mode is read once per pass so the end-of-pass check can tell whether
                // tryBegin() ran during the pass.
                val startedActive = active
                var drained = false
                for (id in source()) {
                    // Ids already emitted are always skipped, and the filter applies only when the
                    // pass began inactive.
                    if (id in seen || !startedActive && !filter(id)) continue
                    seen.add(id)
                    emit(id)
                    drained = true
                    // At most one id is emitted per pass, and the next pass rescans the source
                    // from its start.
                    break
                }
                if (drained) continue
                // Finish only if the mode did not change during the pass; decided under the lock
                // so that tryBegin() cannot slip in between.
                val finished = synchronized(lock) {
                    if (startedActive != active) {
                        false
                    } else {
                        ready = false
                        true
                    }
                }
                if (finished) break
            }
            return result
        } finally {
            // This also runs on exceptions and cancellation, so tryBegin() returns false after any
            // exit.
            synchronized(lock) { ready = false }
        }
    }
}
