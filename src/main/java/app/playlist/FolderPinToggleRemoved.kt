package app.playlist

import java.util.concurrent.atomic.AtomicInteger

/**
 * Blocks of FolderPinToggle moved out unchanged: kind 3 and its constructor (DataStore's own cache-version update,
 * library code merged in by R8); nothing builds it.
 */
class FolderPinToggleRemoved {
    /**
     * Kind 3 reuses [owner] for the version ref, [payload] for the store and [target] for the
     * data.
     */
    constructor(
        version: Ref.IntRef,
        store: c4.e0_2,
        data: Any?,
        updateCache: Boolean
    ) : this(3, null, version, updateCache, store, data)

    suspend fun invoke(arg: Any?) {
        when (kind) {
            else -> {
                val store = payload as c4.e0_2
                val version = owner as Ref.IntRef
                val scope = arg as e4.l_2
                val versionHolder = store.f()
                // The incremented count is kept in [owner] so the caller can read it after this
                // runs.
                version.element = (versionHolder.b.g as AtomicInteger).incrementAndGet()
                scope.b(target)
                if (add) {
                    // The cache entry uses the hash code of [target], or 0 when [target] is null.
                    store.l.o(c4.c_2(target?.hashCode() ?: 0, version.element, target))
                }
            }
        }
    }
}
