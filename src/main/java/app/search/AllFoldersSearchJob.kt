/*
 * Runs one search over every folder of a provider for a single content type, reading the catalog
 * inside transactions. If any folder is still loading, it publishes a preparing state, sets an
 * error and fails the feedback instead of searching. MOVIE and SERIES are searched from an indexed
 * snapshot, and any other type goes through persistAndSearchStreams. ensureAllFoldersSearchOwner
 * is called before each write to the view model's shared progress, error and results. The catch
 * and finally blocks reset that state only while this job's generation is still the view model's
 * current one.
 */
package app.search

import android.util.Log

import app.sync.SearchResults
import com.quavezo.player.feature.search.SearchViewModel
import app.search.feedback.SearchActivationMonitor

import java.util.concurrent.CancellationException

class AllFoldersSearchJob(
    private val providerId: Long,
    private val searchGeneration: Long,
    private val viewModel: SearchViewModel,
    private val request: CurrentSearchRequest,
    private val contentType: String,
    private val query: String,
    private val forceRefresh: Boolean,
) {

    suspend fun run() {
        val vm = viewModel
        try {
            // A publication comes back only while the catalog is still being prepared.
            val preparingPublication = vm.catalog.runTransaction { read ->
                val folders = read.folders(providerId, contentType)
                // A folder whose state is null is not counted as loading, so only an explicit
                // LOADING entry blocks the search.
                val stillLoading = folders.any { folder ->
                    read.folderState(providerId, folder.id)?.state == FolderLoadState.LOADING
                }
                // Returning null from the transaction is what lets the search go on past the check
                // below.
                if (!stillLoading) return@runTransaction null

                SearchPublication(providerId, read.providerRevision(providerId), contentType)
            }

            if (preparingPublication != null) {
                // Ownership is checked again after the transaction, because another search may
                // have started while it ran.
                ensureAllFoldersSearchOwner(searchGeneration, vm, request)
                vm._progress.value = SearchProgress(1)
                vm._searchError.value = "Catalog is still being prepared."
                vm.publishPreparing(
                    publication = preparingPublication,
                )
                SearchActivationMonitor.fail(vm.allFeedbackId)
                Log.w("ORBIT-SEARCH", "providerId=$providerId contentType=$contentType mode=ALL_FOLDERS event=blocked reason=catalog-not-ready source=ROOM")
                return
            }

            // A forced refresh keeps the current results on screen; otherwise they are cleared
            // before the new read.
            if (!forceRefresh) {
                vm.setResults(SearchResults(null, null, null, 7))
            }

            // Only these two exact strings take the indexed path; every other value, including
            // another spelling, takes the streams branch.
            if (contentType == "MOVIE" || contentType == "SERIES") {
                val indexed = vm.catalog.runTransaction { read ->
                    readAllFolderSnapshot(
                        read = read,
                        providerId = providerId,
                        contentType = contentType,
                        query = query,
                    )
                }
                ensureAllFoldersSearchOwner(searchGeneration, vm, request)
                val results = indexed.results
                vm.publishResults(
                    results = results,
                    publication = SearchPublication(providerId, indexed.revision, contentType),
                )
                // Progress is completed from its current value here, while the other branches set
                // SearchProgress(1) directly.
                vm._progress.value = SearchProgress.complete(vm._progress.value)
                SearchActivationMonitor.complete(vm.allFeedbackId)
                // A failure to record the query must not fail the search.
                runCatching { vm.history.addQuery(query) }

                Log.i("ORBIT-SEARCH", "providerId=$providerId contentType=$contentType mode=ALL_FOLDERS folders=${indexed.folders} found=${indexed.found} event=complete")
                // Ownership is checked once more after the history write and log, so a newer
                // search at that point ends this run here.
                ensureAllFoldersSearchOwner(searchGeneration, vm, request)
            } else {
                val (remote, remoteRevision) = vm.catalog.runTransaction { read ->
                    vm.persistAndSearchStreams(
                        read = read,
                        providerId = providerId,
                        query = query,
                        contentType = contentType,
                    )
                }
                ensureAllFoldersSearchOwner(searchGeneration, vm, request)
                vm.publishResults(
                    results = remote,
                    publication = SearchPublication(providerId, remoteRevision, contentType),
                )
                vm._progress.value = SearchProgress(1)
                SearchActivationMonitor.complete(vm.allFeedbackId)
                // A failure to record the query must not fail the search.
                runCatching { vm.history.addQuery(query) }
            }
        } catch (cancellation: CancellationException) {
            // This catch must come before the Exception catch, because CancellationException is
            // itself an Exception. State is reset only when both the generation and the request
            // still match, and rethrowing lets the cancellation reach the caller.
            if (searchGeneration == vm.allSearchGeneration && vm.currentRequest() == request) {
                vm.allSearchCurrentFolderId = null
                vm.setResults(SearchResults(null, null, null, 7))
                vm._progress.value = SearchProgress(1)
            }
            throw cancellation
        } catch (error: Exception) {
            ensureAllFoldersSearchOwner(searchGeneration, vm, request)
            vm._progress.value = SearchProgress(1)
            vm._searchError.value = "Search could not finish. Try again."
            SearchActivationMonitor.fail(vm.allFeedbackId)
            // Only the exception's class name is logged, not its message.
            Log.w("ORBIT-SEARCH", "providerId=$providerId event=failed mode=ALL_FOLDERS type=${error::class.simpleName}")
        } finally {
            // Clearing the job and feedback handles only for the current generation keeps a
            // finished older job from erasing a newer search's handles.
            if (searchGeneration == vm.allSearchGeneration) {
                vm.allSearchJob = null
                vm.allFeedbackId = null
            }
        }
    }
}
