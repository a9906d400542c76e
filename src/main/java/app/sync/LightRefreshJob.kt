/*
 * Runs one light refresh for a single provider and reports how many rows changed in each section.
 * It first returns an empty result if the provider is missing, of another kind, hidden, unusable
 * or, for the NEW_CONTENT trigger, not yet due. M3U providers re-import their live categories
 * under the provider mutex. Xtream providers sync categories, then refresh at most two folders:
 * any folder left pending and one folder picked by a round-robin cursor kept in cursorPrefs.
 * Counts, the bootstrap success time and the coverage timestamp are written only after every step
 * succeeds.
 */
package app.sync

import android.util.Log
import app.audit.CoverageStore
import app.audit.LightFolderPass
import java.util.concurrent.CancellationException
import kotlinx.coroutines.sync.withLock

class LightRefreshJob(
    private val owner: ProviderRepository,
    private val providerId: Long,
    private val trigger: String,
) {
    suspend operator fun invoke(): LightRefreshResult {
        val provider = owner.providerDao.byId(providerId) ?: return LightRefreshResult()
        if (provider.kind !in setOf("XTREAM", "M3U")) return LightRefreshResult()
        if (owner.hiddenStore.loadHidden(provider)) return LightRefreshResult()
        if (!owner.xtreamClient.isProviderUsable(provider)) return LightRefreshResult()
        // Only the NEW_CONTENT trigger consults coverage; any other trigger skips this check and
        // refreshes at once.
        if (trigger == "NEW_CONTENT" && !owner.coverage.needsLightRefresh(provider, System.currentTimeMillis())) return LightRefreshResult()

        val changedByKind = linkedMapOf<String, Int>()
        val isM3U = provider.kind == "M3U"
        if (isM3U) {
            // The import's return value becomes the LIVE change count.
            changedByKind["LIVE"] = owner.providerMutex(provider.id).withLock {
                owner.refreshCounts(provider)
                val hiddenIds = owner.hiddenCategoryIds(provider.id, "LIVE")
                owner.importCategories(provider, hiddenIds, true) { }
            }
        } else {
            // A failed category sync returns early, so neither the success time nor the coverage
            // timestamp is recorded.
            if (!owner.syncCategories(provider.id)) {
                return LightRefreshResult()
            }
            val cursorKey = "lightFolderCursor:${CoverageStore.fingerprint(provider)}"
            val folders = linkedMapOf<String, List<String>>()
            for (kind in listOf("MOVIE", "SERIES", "LIVE")) {
                val hiddenIds = owner.hiddenCategoryIds(provider.id, kind)
                // Sorting gives the cursor index a stable meaning between passes while the
                // category list stays the same.
                val categoryIds = owner.categoryDao.forProviderKind(provider.id, kind).asSequence()
                    .map { it.remoteId }
                    .filter { it !in hiddenIds }
                    .sorted()
                    .toList()
                if (categoryIds.isNotEmpty()) folders[kind] = categoryIds
            }
            if (folders.isNotEmpty()) {
                // A folder left unfinished by an earlier pass is retried first.
                val pending = folders.keys.firstNotNullOfOrNull { pendingKind ->
                    val categoryId = owner.pendingCategory(provider.id, pendingKind)
                    // A pending folder counts only if the repository's current pendingKey matches
                    // this provider, kind and category.
                    if (categoryId != null && owner.pendingKey == ProviderRepository.pendingKeyFor(provider.id, pendingKind, categoryId)) {
                        pendingKind to categoryId
                    } else {
                        null
                    }
                }
                // Round-robin cursor: one kind per pass, one folder of that kind per turn.
                val turn = owner.cursorPrefs.getInt("$cursorKey:turn", 0).coerceIn(0, folders.size - 1)
                val kind = folders.keys.elementAt(turn)
                val categoryIds = folders.getValue(kind)
                val index = owner.cursorPrefs.getInt("$cursorKey:$kind", 0).coerceIn(0, categoryIds.lastIndex)
                // A pending folder that is now hidden or gone is dropped.
                val resumed = pending?.takeIf { (resumedKind, resumedId) -> folders[resumedKind]?.contains(resumedId) == true }
                // distinct stops the same folder from being refreshed twice when the pending
                // folder is also the cursor's pick.
                val targets = listOfNotNull(resumed, kind to categoryIds[index]).distinct()
                val pass = LightFolderPass(targets, kind, (turn + 1) % folders.size, (index + 1) % categoryIds.size)
                var failure: Exception? = null
                for ((targetKind, categoryId) in targets) {
                    try {
                        owner.prepareProvider(provider.id, true)
                        val changed = owner.refreshFolder(provider, targetKind, categoryId)
                        changedByKind[targetKind] = (changedByKind[targetKind] ?: 0) + changed
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Exception) {
                        failure = e
                    }
                }
                // The cursor advances even when a target failed, so the next pass moves on to
                // another folder.
                owner.cursorPrefs.edit()
                    .putInt("$cursorKey:turn", pass.nextTurn)
                    .putInt("$cursorKey:${pass.section}", pass.nextFolder)
                    .apply()
                // Only the last failure is rethrown, after the cursor has been saved, which skips
                // the success markers below.
                if (failure != null) throw failure
            }
        }

        owner.refreshCounts(provider)
        val completedAt = System.currentTimeMillis()
        owner.bootstrapDao.markLightSyncSuccess(provider.id, completedAt)
        // commit writes synchronously and returns false if the write fails, which is turned into
        // an exception.
        if (!owner.coverage.prefs.edit().putLong("light:" + CoverageStore.fingerprint(provider), completedAt).commit()) {
            throw IllegalStateException("Refresh coverage could not be saved")
        }
        val changed = changedByKind.values.sum()
        Log.i("QUAVEZO-REFRESH", "event=light-finished provider=$providerId trigger=$trigger changed=$changed")
        return LightRefreshResult(
            liveChanged = changedByKind["LIVE"] ?: 0,
            movieChanged = changedByKind["MOVIE"] ?: 0,
            seriesChanged = changedByKind["SERIES"] ?: 0,
        )
    }
}

/** A light refresh that did not run (performed false, no changes). */
fun LightRefreshResult(): LightRefreshResult = LightRefreshResult(0, 0, 0, 0x1D)

/** A light refresh that ran, with the rows it changed per section. */
fun LightRefreshResult(liveChanged: Int, movieChanged: Int, seriesChanged: Int): LightRefreshResult =
    LightRefreshResult(liveChanged, movieChanged, seriesChanged, 0)
