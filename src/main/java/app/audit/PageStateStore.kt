package app.audit

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first

/**
 * Keeps, per owner, the provider and kind it observes together with the highest revision seen.
 * All updates are lock-free compare-and-set loops on a state flow.
 */
class PageStateStore() {
    private val state: MutableStateFlow<Map<Any, Observation>> = MutableStateFlow(emptyMap())

    /** Every owner's observation, read by the background refresh owners. */
    val states: StateFlow<Map<Any, Observation>> get() = state

    /**
     * Raises the revision stored for [owner] to [revision] if the owner already observes
     * [provider] and [kind]; otherwise nothing changes.
     */
    fun acknowledge(owner: Any, provider: Long, kind: String, revision: Long) {
        // Kinds are stored uppercased, so matching ignores case.
        val normalizedKind = kind.uppercase()
        while (true) {
            val current = state.value
            val existing = current[owner]
            val updated = if (
                existing != null && existing.providerId == provider && existing.kind == normalizedKind
            ) {
                // maxOf keeps revisions from going backwards, so a late, older revision is
                // ignored.
                current + (owner to Observation(
                    existing.providerId,
                    maxOf(existing.revision, revision),
                    existing.kind
                ))
            } else {
                current
            }
            // This fails if another update replaced the map since it was read; the loop then
            // retries against the new value.
            if (state.compareAndSet(current, updated)) return
        }
    }

    /**
     * Makes [owner] observe [provider] and [kind], starting at revision -1, unless it already
     * observes exactly these.
     */
    fun attach(owner: Any, provider: Long, kind: String) {
        val normalized = kind.uppercase()
        while (true) {
            val current = state.value
            val slot = current[owner]
            // A change of provider or kind resets the revision.
            val needs = slot == null || slot.providerId != provider
                    || slot.kind != normalized
            val candidate = if (needs) {
                // -1 lies below any non-negative revision, so the first such update replaces it.
                current + (owner to Observation(provider, -1L, normalized))
            } else {
                current
            }
            if (state.compareAndSet(current, candidate)) return
        }
    }

    /**
     * Waits until the state satisfies the freshness check, then counts the owners observing
     * [provider] with [kind] or "ALL".
     */
    suspend fun countMatches(
        provider: Long,
        kind: String,
        allRevision: Long,
        kindRevision: Long,
    ): Int {
        val predicate = ProviderFreshnessCheck(provider, allRevision, kind, kindRevision, null) as suspend (Map<Any, Observation>) -> Boolean
        // This suspends until the check passes. Owners observing "ALL" count for every kind.
        return state.first(predicate).values.count { it.providerId == provider && (it.kind == kind.uppercase() || it.kind == "ALL") }
    }

    /**
     * Removes [owner]'s entry.
     */
    fun detach(owner: Any) {
        while (true) {
            val current = state.value
            val updated = current - owner
            if (state.compareAndSet(current, updated)) return
        }
    }
}
