package app.sync

import android.util.Log
import favorites.CacheKeyFactory
import app.lock.pin.ParentalConstants
import com.quavezo.player.data.db.CategoryEntity
import com.quavezo.player.data.db.ProviderEntity
import com.quavezo.player.data.xtream.ProviderRequestProtection.Paused
import com.quavezo.player.feature.favorites.FavoriteSourceViewModel
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicLong
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.first

/**
 * Repairs a single category of a provider and reports whether it completed.
 *
 * - [CancellationException] is rethrown.
 * - [Paused] records the provider's retryAt once (first failure wins via
 *   [AtomicLong.compareAndSet]), so later categories are skipped without
 *   calling the provider until that time has passed.
 * - Any other [Throwable] is logged and reported as a failure.
 */
private class CategoryRepairRunner(
    private val retryAt: AtomicLong,
    private val store: ProviderRepository,
    private val providerId: Long,
    private val section: String,
    private val categoryId: String,
    private val doneCount: AtomicInteger,
    private val callback: PlaylistTaskScope,
    private val categories: List<*>,
) {
    suspend fun run(): Boolean = try {
        // A nonzero retryAt still in the future means an earlier category hit a pause, so this one
        // is skipped without calling the provider and counts as not completed.
        if (retryAt.get() > System.currentTimeMillis()) {
            false
        } else {
            store.setLockedAll(providerId, section, categoryId).await()
            // The count is shared by all runners and only goes up after the lock succeeds, so
            // progress counts completed categories only.
            val n = doneCount.incrementAndGet()
            callback.reportProgress(n, categories.size)
            Log.i(
                "QUAVEZO-BOOT",
                "event=repair-category-complete provider=$providerId section=$section categoryId=$categoryId done=$n total=${categories.size}",
            )
            true
        }
    } catch (e: CancellationException) {
        // This must come before the Throwable catch below, or cancellation would be logged and
        // reported as an ordinary failure.
        throw e
    } catch (e: Paused) {
        // Only the first pause recorded while retryAt is 0 sets the time and logs. Later pauses
        // keep that time and do not log again.
        if (retryAt.compareAndSet(0L, e.epochMs)) {
            Log.i(
                "QUAVEZO-BOOT",
                "event=repair-provider-deferred provider=$providerId retryAt=${e.epochMs} reason=provider-paused checkpointsRetained=true",
            )
        }
        false
    } catch (e: Throwable) {
        Log.w(
            "QUAVEZO-BOOT",
            "event=repair-category-failed provider=$providerId section=$section categoryId=$categoryId type=${e::class.simpleName}",
        )
        false
    }
}

/**
 * Loads the categories of a visible provider that may be offered as favorite
 * sources, leaving out filtered, locked and lock-listed ones.
 */
internal class FavoriteCategoriesLoader(
    private val model: FavoriteSourceViewModel,
    private val providerId: Long,
    private val scope: ProviderIdentity?,
    private val section: String,
) {
    suspend fun load(): List<CategoryEntity> {
        val provider: ProviderEntity = model.visibleProvider(providerId, scope) ?: return emptyList()
        val providerScope = ProviderIdentityFactory.fromProvider(provider)
        val kind = CacheKeyFactory.parseKind(section).kind
        val repository = model.providers
        val cached = repository.categoryCache
            .observe(providerId, kind, repository.categoryDao.observeForProviderKind(providerId, kind))
            .first()
        if (!model.isEligible(providerScope)) {
            return emptyList()
        }
        // An Xtream provider without cached categories is read from the network instead.
        val fromRoom = !(cached.isEmpty() && provider.kind.equals("XTREAM", ignoreCase = true))
        val categories = if (fromRoom) {
            cached
        } else {
            coroutineScope { model.fetchCategories(providerId, kind, provider) }
        }
        val lockedKeys = model.lockedStore.lockedIds.first()
        // Eligibility is checked again because the provider may have changed while the reads above
        // were suspended.
        if (!model.isEligible(providerScope)) {
            return emptyList()
        }
        val visible = categories.filter { entity ->
            !ParentalConstants.adultFilter.matches(entity.name) &&
                !entity.locked &&
                !lockedKeys.contains(model.lockedStore.key(providerId, "CAT:$kind:${entity.remoteId}"))
        }
        val source = if (fromRoom) "ROOM" else "NETWORK"
        Log.i(
            "QUAVEZO-FAVORITE-READ",
            "event=categories-ready provider=$providerId kind=$kind rows=${visible.size} source=$source",
        )
        return visible
    }
}

/**
 * One batch of the category repair (XtreamCategoryLoader): each (section, categoryId) of [batch] is
 * repaired by its own [CategoryRepairRunner], side by side, all sharing the pause time [deadline] and
 * the count [loadedStreams] of completed categories out of [requested]. Returns each runner's result.
 */
internal class CategoryRepairBatch(
    private val batch: List<Pair<String, String>>,
    private val deadline: AtomicLong,
    private val repository: ProviderRepository,
    private val providerId: Long,
    private val loadedStreams: AtomicInteger,
    private val listener: PlaylistTaskScope,
    private val requested: List<Pair<String, String>>,
) : suspend (CoroutineScope) -> List<Boolean> {
    override suspend fun invoke(scope: CoroutineScope): List<Boolean> =
        batch.map { (section, categoryId) ->
            scope.async {
                CategoryRepairRunner(deadline, repository, providerId, section, categoryId, loadedStreams, listener, requested).run()
            }
        }.awaitAll()
}
