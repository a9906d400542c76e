/*
 * Packs several provider, catalog, favorites and metadata suspend actions into one function type
 * with six untyped slots. The secondary constructors fill those slots in fixed positions and set
 * kind. invoke then casts the slots back to the types that kind's branch expects and runs that
 * branch. Kinds 0 to 4 each have a branch, and any other value, including the 5 set by the
 * metadata constructor, runs the final branch.
 */
package app.sync

import app.metadata.EnrichmentResult
import app.metadata.MetadataCoordinator
import app.metadata.MetadataKey
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import com.quavezo.player.data.db.CategoryEntity
import com.quavezo.player.data.db.ChannelEntity
import com.quavezo.player.data.db.MovieEntity
import com.quavezo.player.data.db.ProviderEntity
import com.quavezo.player.data.db.SeriesEntity
import com.quavezo.player.feature.favorites.FavoriteSourceViewModel
import favorites.CacheKeyFactory
import favorites.FavoriteSourceOrigin
import app.sync2.LiveStreamItem
import kotlin.jvm.internal.Ref
import java.net.URI

/** Several suspend actions sharing six argument slots; [kind] selects the one that runs. */
class ProviderSyncAction(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
    private val fifth: Any?,
    private val sixth: Any?,
    private val kind: Int,
) : suspend () -> Any? {

    /**
     * Kind 0 puts the migrator in the second slot and the three optional entities in slots four to
     * six, leaving the first and third slots null.
     */
    constructor(
        channel: ChannelEntity?,
        movie: MovieEntity?,
        series: SeriesEntity?,
        migrator: FavoriteMigrator,
    ) : this(null, migrator, null, channel, movie, series, 0)

    /**
     * Kind 2 puts the repository, the provider snapshot, the password, the name and the DNS code
     * in slots two to six.
     */
    constructor(
        repo: ProviderRepository,
        expected: ProviderEntity,
        password: String,
        name: String,
        dns: String?,
    ) : this(null, repo, expected, password, name, dns, 2)

    constructor(
        coordinator: MetadataCoordinator,
        provider: ProviderEntity,
        key: MetadataKey,
        result: EnrichmentResult,
    ) : this(null, null, coordinator, provider, key, result, 5)

    /**
     * If a slot's value does not match its branch's cast, for example null where a non-null type
     * is expected, invoke throws before that branch does any work.
     */
    override suspend operator fun invoke(): Any? {
        return when (kind) {
            0 -> {
                val migrator = second as FavoriteMigrator
                val channel = fourth as ChannelEntity?
                if (channel != null && migrator.channelDao.byRemoteId(channel.providerId, channel.remoteId) == null) {
                    migrator.channelDao.upsertAll(listOf(channel.copy(id = 0L)))
                }
                val movie = fifth as MovieEntity?
                if (movie != null && migrator.movieDao.byRemoteIds(movie.providerId, listOf(movie.remoteId)).isEmpty()) {
                    migrator.movieDao.upsertAll(listOf(movie.copy(id = 0L)))
                }
                // With no series, this branch returns null instead of Unit, and the channel and
                // movie steps have already run by then.
                val series = sixth as SeriesEntity? ?: return null
                if (migrator.seriesDao.byRemoteIds(series.providerId, listOf(series.remoteId)).isEmpty()) {
                    migrator.seriesDao.upsertAll(listOf(series.copy(id = 0L)))
                }
                Unit
            }
            1 -> {
                val repo = first as ProviderRepository
                val inputName = second as String
                val server = third as String
                val user = fourth as String
                val pass = fifth as String
                val dns = sixth as String?
                repo.ensureReady()
                // The display name falls back from the typed name to the server URI's host and
                // then to "Xtream". A blank name with server "abc" parses as a relative URI with
                // no host, so the name becomes "Xtream". A server string that cannot be parsed
                // throws inside runCatching and also ends as "Xtream".
                val displayName = inputName.takeUnless { name -> name.isBlank() }
                    ?: runCatching { URI(server).host }.getOrNull()
                    ?: "Xtream"
                repo.providerDao.upsert(ProviderEntity(kind = "XTREAM", name = displayName, baseUrl = server, username = user, password = pass, manualDnsCode = dns))
            }
            2 -> {
                val repo = second as ProviderRepository
                val expected = third as ProviderEntity
                val password = fourth as String
                val name = fifth as String
                val dns = sixth as String?
                val current = repo.providerDao.byId(expected.id)
                    ?.takeIf {
                        !it.remoteManaged &&
                            it.favoriteId == expected.favoriteId &&
                            it.manualDnsCode == expected.manualDnsCode &&
                            ProviderIdentityFactory.fromProvider(expected).matches(it)
                    }
                    ?: error("Playlist changed while adding")
                // The password goes through applyUpdate only when it differs, and this happens
                // before the account row update below.
                if (current.password != password) repo.applyUpdate(current, current.copy(password = password))
                // check throws unless exactly one row was updated. A blank name keeps the current
                // name, and a null DNS code keeps the current code.
                check(
                    repo.providerDao.updateManualXtreamAccount(
                        id = current.id,
                        name = name.takeUnless { it.isBlank() } ?: current.name,
                        password = password,
                        code = dns ?: current.manualDnsCode,
                    ) == 1,
                )
            }
            3 -> {
                val repo = first as ProviderRepository
                val p = second as ProviderEntity
                val key = third as String
                // The same BooleanRef is the merger's changedFlag and the source read by
                // completedCheckpoints, so the lambda reports whatever the merger has set by the
                // time the publisher calls it.
                val generation = fourth as Ref.BooleanRef
                val categories = fifth as List<*>
                val streams = sixth as List<*>
                // The list casts are unchecked because of type erasure, so element types are
                // checked only when items are used.
                @Suppress("UNCHECKED_CAST")
                repo.catalogPublisher.publishSection(
                    providerId = p.id,
                    kind = "LIVE",
                    completedCheckpoints = { generation.element },
                    section = key,
                    ChannelCategoryMerger(
                        service = repo,
                        provider = p,
                        existingChannels = categories as List<String>,
                        incomingChannels = streams as List<LiveStreamItem>,
                        categoryId = key,
                        changedFlag = generation,
                    )::invoke,
                )
            }
            4 -> {
                val viewModel = first as FavoriteSourceViewModel
                val providerEntity = second as ProviderEntity
                val key = third as CacheKeyFactory
                val category = fourth as CategoryEntity
                val pageState = fifth as MutableIntState
                val mode = sixth as MutableState<*>
                // The page offset and origin are read when invoke runs, not when the action was
                // built. The page size is fixed at 12.
                viewModel.sourceItemPage(
                    providerId = providerEntity.id,
                    kind = key.kind,
                    categoryId = category.remoteId,
                    offset = pageState.intValue,
                    origin = mode.value as FavoriteSourceOrigin?,
                    pageSize = 12,
                    expected = ProviderIdentityFactory.fromProvider(providerEntity),
                )
            }
            else -> {
                val coordinator = third as MetadataCoordinator
                val key = fifth as MetadataKey
                val result = sixth as EnrichmentResult
                // This local first shadows the first slot. It holds the freshly read provider,
                // which is compared with the snapshot in the fourth slot.
                val first = coordinator.providerDao.byId(key.providerId)
                // The pause is applied only when the coordinator reports that the stored provider
                // is unchanged from that snapshot.
                if (coordinator.isProviderUnchanged(fourth as ProviderEntity, first)) {
                    coordinator.pauseProvider(key.providerId, result.providerPauseUntil)
                }
                Unit
            }
        }
    }
}
