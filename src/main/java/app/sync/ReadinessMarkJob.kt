/*
 * Counts audited entries for one catalog, category and region. Under the catalog's mutex, it
 * records the provider, the readiness with that count, the prepared key and a pref, then finishes
 * the category and returns the count.
 */
package app.sync

class ReadinessMarkJob(
    private val repository: ProviderRepository,
    private val catalogId: Long,
    private val category: String,
    private val region: String,
    private val provider: com.quavezo.player.data.db.ProviderEntity
) {
    suspend fun run(): Int {
        // The count is awaited before locking, so the mutex is not held while waiting.
        val count = repository.countAudit(catalogId, category, region).await()
        val id = catalogId
        val gate = repository.mutexFor(id)
        gate.lock()
        try {
            val cache = repository
            cache.ensureProvider(provider)
            cache.markReadiness(id, category, region, count, true)
            cache.preparedCategoryKeys.add(cache.categoryKey(id, category, region))
            // For example, catalogId 7, "MOVIE" and "US" give the key "readiness:7:MOVIE:US".
            cache.prefs.edit().putString("readiness:$id:$category:$region", "CATALOG,PAGE,SEARCH").apply()
        } finally {
            // Unlocking in finally frees the mutex even if a step throws.
            gate.unlock()
        }
        // finishCategory runs after the unlock, outside the mutex.
        repository.finishCategory(catalogId, category, region)
        return count
    }

}
