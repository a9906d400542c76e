/*
 * Runs one section-count load while holding the lock that owner.lockFor gives for sectionKey,
 * using either the shared or the plain loader.
 */
package app.sync

import kotlinx.coroutines.sync.withLock

internal class SectionCountLoader(
    private val owner: ProviderRepository,
    private val sectionKey: Long,
    private val resultBlock: suspend () -> Int,
    private val useShared: Boolean,
) {
    suspend operator fun invoke(): Int {
        val lock = owner.lockFor(sectionKey)
        // withLock is inline, so the return inside leaves invoke with the count and releases the
        // lock.
        lock.withLock {
            return if (useShared) {
                owner.loadSectionCountShared(sectionKey, resultBlock)
            } else {
                owner.loadSectionCount(sectionKey, resultBlock)
            }
        }
    }
}
