package app.sync

import android.util.Log
import java.util.Collections
import java.util.WeakHashMap
import java.util.concurrent.ConcurrentHashMap

/*
 * Folder demand of the movie and series grids (MoviesViewModel, SeriesListViewModel) on the
 * provider repository. The repository syncs a section (MOVIE, SERIES) as a whole, so a folder's
 * rows are there once its section is published: a folder counted or loaded once is "cataloged"
 * (prepared), a demand for it syncs its section when that section has no publication yet, and a
 * stale folder is refreshed through the repository's light folder refresh.
 */

/** What the grids told the repository: visible sections, prioritized and cataloged folders. */
class FolderDemandState {
    val visibleSections: MutableSet<String> = ConcurrentHashMap.newKeySet()
    val prioritized = ConcurrentHashMap<String, String>()
    val cataloged: MutableSet<String> = ConcurrentHashMap.newKeySet()
}

private val demandStates: MutableMap<ProviderRepository, FolderDemandState> = Collections.synchronizedMap(WeakHashMap())

/** The grids' demand state of this repository. */
val ProviderRepository.folderDemand: FolderDemandState
    get() = synchronized(demandStates) { demandStates.getOrPut(this) { FolderDemandState() } }

private fun sectionKey(providerId: Long, kind: String) = "$providerId:${kind.uppercase()}"

private fun folderKey(providerId: Long, kind: String, folder: String) = "$providerId:${kind.uppercase()}:$folder"

/** The section's grid is on screen. */
fun ProviderRepository.onSectionVisible(providerId: Long, kind: String) {
    folderDemand.visibleSections.add(sectionKey(providerId, kind))
}

/** The section's grid left the screen. */
fun ProviderRepository.onSectionHidden(providerId: Long, kind: String) {
    folderDemand.visibleSections.remove(sectionKey(providerId, kind))
}

fun ProviderRepository.retainSection(providerId: Long, kind: String) = onSectionVisible(providerId, kind)

fun ProviderRepository.releaseSection(providerId: Long, kind: String) = onSectionHidden(providerId, kind)

/** The folder the user is on: its section's next sync serves it first. */
fun ProviderRepository.prioritizeFolder(providerId: Long, kind: String, folder: String) {
    folderDemand.prioritized[sectionKey(providerId, kind)] = folder
}

/** Whether the folder was counted or loaded already (its rows are committed). */
fun ProviderRepository.isFolderCataloged(providerId: Long, kind: String, folder: String): Boolean =
    folderKey(providerId, kind, folder) in folderDemand.cataloged

fun ProviderRepository.isFolderPrepared(providerId: Long, kind: String, folder: String): Boolean =
    isFolderCataloged(providerId, kind, folder)

/**
 * The folder's row count. A section with no publication yet is synced first (Xtream providers;
 * other kinds have no movie or series sections, and their live one is published by their own sync).
 */
suspend fun ProviderRepository.countFolder(providerId: Long, kind: String, folder: String): Int {
    val section = kind.uppercase()
    val provider = providerDao.byId(providerId) ?: return 0
    if (!isSectionReady(providerId, section) && provider.kind.equals("XTREAM", ignoreCase = true)) {
        syncSection(providerId, section)
    }
    val total = when (section) {
        "LIVE" -> channelDao.countForCategory(providerId, folder)
        "MOVIE" -> movieDao.countForCategory(providerId, folder)
        else -> seriesDao.countForCategory(providerId, folder)
    }
    folderDemand.cataloged.add(folderKey(providerId, kind, folder))
    return total
}

/** Loads the folder for the given page (its section when not synced yet); returns the folder's total. */
suspend fun ProviderRepository.loadFolderPage(providerId: Long, kind: String, folder: String, page: Int, reason: String): Int {
    Log.i("QUAVEZO-FOLDER-DEMAND", "event=load provider=$providerId section=$kind category=$folder page=$page reason=$reason")
    return countFolder(providerId, kind, folder)
}

/** Gives up the demand for a folder (its page is no longer wanted). */
fun ProviderRepository.cancelFolderDemand(providerId: Long, kind: String, folder: String, reason: String) {
    folderDemand.prioritized.remove(sectionKey(providerId, kind), folder)
    Log.i("QUAVEZO-FOLDER-DEMAND", "event=cancel provider=$providerId section=$kind category=$folder reason=$reason")
}

fun ProviderRepository.releaseFolderDemand(providerId: Long, kind: String, folder: String, reason: String) =
    cancelFolderDemand(providerId, kind, folder, reason)

/** Syncs the folder (CategorySyncJob) unless it, or its section, was synced within [maxAgeMs]. */
suspend fun ProviderRepository.refreshFolderIfStale(providerId: Long, kind: String, folder: String, maxAgeMs: Long, reason: String) {
    providerDao.byId(providerId) ?: return
    Log.i("QUAVEZO-FOLDER-DEMAND", "event=refresh provider=$providerId section=$kind category=$folder reason=$reason")
    val section = kind.uppercase()
    CategorySyncJob(this, providerId, section, folder, false, android.os.SystemClock.elapsedRealtime() - maxAgeMs, folderSyncKey(providerId, section, folder)).run()
}

/** Syncs the section when its last publication is older than six hours. */
suspend fun ProviderRepository.refreshSectionIfStale(providerId: Long, kind: String) {
    val provider = providerDao.byId(providerId) ?: return
    if (!provider.kind.equals("XTREAM", ignoreCase = true) || isSectionFresh(providerId, kind.uppercase(), 21_600_000L)) return
    syncSection(providerId, kind.uppercase())
}

/** Syncs the whole provider again. */
suspend fun ProviderRepository.refresh(providerId: Long) {
    syncProvider(providerId)
}

/** A movie's or episode's playable link by its remote id (stalker:// links resolved); null when unknown. */
suspend fun ProviderRepository.resolveStream(providerId: Long, kind: String, remoteId: String): String? {
    if (!kind.equals("MOVIE", ignoreCase = true)) {
        val episode = episodeDao.byRemoteId(providerId, remoteId) ?: return null
        return resolveStreamUrl(providerId, episode.streamUrl).ifEmpty { null }
    }
    val movie = movieDao.byRemoteIds(providerId, listOf(remoteId)).firstOrNull() ?: return null
    return resolveStalkerUrl(movie)
}

/** A movie poster from the provider's detail when the row has none; null when the provider has none either. */
suspend fun ProviderRepository.resolveMissingMovieArtwork(movieId: Long): String? {
    val movie = movieDao.byId(movieId) ?: return null
    return metadataCoordinator.requestDetail(movie.providerId, "MOVIE", movie.remoteId, true)?.poster
}

/** A series poster from the provider's detail when the row has none. */
suspend fun ProviderRepository.resolveMissingSeriesArtwork(seriesId: Long): String? {
    val series = seriesDao.byId(seriesId) ?: return null
    return metadataCoordinator.requestDetail(series.providerId, "SERIES", series.remoteId, true)?.poster
}
