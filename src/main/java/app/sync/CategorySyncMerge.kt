/*
 * Merges a provider's cached category list into the category store for one content kind, then may
 * resync the provider and runs a follow-up merge. Incremental runs only insert categories that
 * newly staged items reference but the store lacks, while full runs replace the stored set when it
 * changed. The shared BooleanRef reports whether categories changed. The provider sync's count is
 * added to the follow-up merge's updated total, and full runs also merge the source afterward.
 */
package app.sync

import com.quavezo.player.data.db.CatalogMergeStats
import com.quavezo.player.data.db.CategoryEntity
import kotlin.jvm.internal.Ref

internal class CategorySyncMerge(
    private val service: ProviderRepository,
    private val providerId: Long,
    private val kind: String,
    private val syncFull: Boolean,
    private val followUpMerge: suspend () -> CatalogMergeStats,
    private val incremental: Boolean,
    private val categoriesUpdated: Ref.BooleanRef,
) {
    suspend fun run(): CatalogMergeStats {
        // Categories are left alone when no list is cached for this provider and kind.
        val categoryList = service.inFlight[ProviderRepository.cacheKey(providerId, kind)]
        if (categoryList != null) {
            if (incremental) {
                // Any kind other than LIVE or MOVIE is treated as series.
                val ids = when (kind) {
                    "LIVE" -> service.stagingDao.newChannelCategoryIds(providerId)
                    "MOVIE" -> service.stagingDao.newMovieCategoryIds(providerId)
                    else -> service.stagingDao.newSeriesCategoryIds(providerId)
                }.toSet()
                val local = service.categoryDao.forProviderKind(providerId, kind).map { it.remoteId }.toHashSet()
                // Category ids referenced by newly staged items that are not stored yet
                val missing = ids - local
                val byRemote = categoryList.associateBy { it.remoteId }
                // Blank ids are skipped, and ids absent from the cached list get a placeholder
                // whose name is the id itself.
                val toInsert = missing.filter { it.isNotBlank() }.map { rid ->
                    byRemote[rid] ?: CategoryEntity(providerId = providerId, kind = kind, remoteId = rid, name = rid)
                }
                if (toInsert.isNotEmpty()) {
                    service.categoryDao.upsertAll(toInsert)
                }
                categoriesUpdated.element = toInsert.isNotEmpty()
            } else {
                categoriesUpdated.element = service.categoryDao.replaceIfChangedForProviderKind(providerId, kind, categoryList)
            }
        }
        val provPrune = if (!syncFull) {
            0
        } else {
            val prov = service.providerDao.byId(providerId)
            if (prov != null) {
                // Prunes are applied only on full runs.
                service.syncProvider(prov, applyPrunes = !incremental)
            } else {
                0
            }
        }
        val merge = followUpMerge()
        if (incremental) {
            // Incremental runs return here, skipping the source merge.
            return if (provPrune == 0) merge else merge.copy(updated = merge.updated + provPrune)
        }
        val prov = service.providerDao.byId(providerId)
        if (prov != null) {
            CatalogSync.mergeSource(service.db, prov, kind)
        }
        return if (provPrune == 0) merge else merge.copy(updated = merge.updated + provPrune)
    }
}
