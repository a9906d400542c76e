package app.search

import androidx.room.withTransaction
import app.sync.CatalogRepository
import app.sync.SearchResults
import com.quavezo.player.data.db.CategoryEntity
import com.quavezo.player.feature.search.SearchViewModel
import java.util.concurrent.CancellationException
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.first

/** Load state of one folder as the all-folders search checks it (AllFoldersSearchJob). */
enum class FolderLoadState { LOADING, READY }

class FolderLoadInfo(val state: FolderLoadState)

/** Reads of one all-folders search, made in one Room transaction ([CatalogRepository.runTransaction]). */
class CatalogRead(val catalog: CatalogRepository) {
    private val listed = HashMap<Long, CategoryEntity>()

    /** The folders of a section (LIVE, MOVIE, SERIES); any other kind lists the folders of all three. */
    suspend fun folders(providerId: Long, kind: String): List<CategoryEntity> {
        val sections = if (kind in SECTIONS) listOf(kind) else SECTIONS
        return sections.flatMap { catalog.folders(providerId, it).first() }.onEach { listed[it.id] = it }
    }

    /** A listed folder is LOADING until its own rows or its whole section are committed. */
    suspend fun folderState(providerId: Long, folderId: Long): FolderLoadInfo? {
        val folder = listed[folderId] ?: return null
        val ready = catalog.hasCommittedRows(providerId, folder.kind, folder.remoteId) ||
            catalog.catalogRevision(providerId, folder.kind) > 0L
        return FolderLoadInfo(if (ready) FolderLoadState.READY else FolderLoadState.LOADING)
    }

    suspend fun providerRevision(providerId: Long): Long = catalog.catalogRevision(providerId, "ALL")

    companion object {
        val SECTIONS = listOf("LIVE", "MOVIE", "SERIES")
    }
}

suspend fun <T> CatalogRepository.runTransaction(block: suspend (CatalogRead) -> T): T =
    db.withTransaction { block(CatalogRead(this)) }

/** The hidden-folder and locked-row filter of the view model that launched the search. */
class SearchRowFilter(val visible: suspend (Long, SearchResults) -> SearchResults) :
    AbstractCoroutineContextElement(Key) {
    companion object Key : CoroutineContext.Key<SearchRowFilter>
}

/** MOVIE or SERIES rows of every folder matching the query, filtered and capped at [MAX_ALL_RESULTS]. */
suspend fun readAllFolderSnapshot(read: CatalogRead, providerId: Long, contentType: String, query: String): AllFolderSnapshot {
    val found = read.catalog.searchAll(providerId, query, contentType)
    val visible = coroutineContext[SearchRowFilter]?.visible?.invoke(providerId, found) ?: found
    val capped = capResults(visible)
    return AllFolderSnapshot(
        capped,
        read.catalog.catalogRevision(providerId, contentType),
        capped.channels.size + capped.movies.size + capped.series.size,
        read.folders(providerId, contentType).size,
    )
}

/** Each list is capped on its own, so up to 600 channels, 600 movies and 600 series can be shown at once. */
fun capResults(found: SearchResults): SearchResults = SearchResults(
    found.channels.take(MAX_ALL_RESULTS),
    found.movies.take(MAX_ALL_RESULTS),
    found.series.take(MAX_ALL_RESULTS),
)

const val MAX_ALL_RESULTS = 600

/**
 * Stops a run that a newer all-folders search or a changed request has replaced: another search or a
 * cancel has bumped the generation, or the query, mode, provider, kind, folder or revision changed.
 */
suspend fun ensureAllFoldersSearchOwner(generation: Long, vm: SearchViewModel, request: CurrentSearchRequest) {
    coroutineContext.ensureActive()
    if (generation != vm.allSearchGeneration || request != vm.currentRequest()) {
        throw CancellationException("Search superseded")
    }
}
