package app.search

import kotlin.coroutines.Continuation

/**
 * The two combine steps of [SearchTask] kind 2 (the as-you-type current-folder search), under the names
 * SearchTask.kt calls; their compiled bodies are lost, so they are written from the request they
 * must make: the one SearchViewModel.currentRequest() makes, which startCurrentFolderSearch compares with.
 *
 * MappingCollector: query (trimmed), mode, provider, section and folder as a request of revision 0.
 */
class MappingCollector(@Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    suspend (String, SearchMode, Long?, String, String) -> CurrentSearchRequest {
    override suspend fun invoke(query: String, mode: SearchMode, providerId: Long?, kind: String, categoryId: String) =
        CurrentSearchRequest(query.trim(), mode, providerId, kind, categoryId, 0L)
}

/** BufferState kind 3: the request of [MappingCollector] under the view model's search revision. */
class BufferState(
    @Suppress("UNUSED_PARAMETER") kind: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") flags: Int,
) : suspend (CurrentSearchRequest, Long) -> CurrentSearchRequest {
    override suspend fun invoke(request: CurrentSearchRequest, revision: Long): CurrentSearchRequest {
        // Mask 0x18 keeps the section and the folder; the revision is the one given.
        return CurrentSearchRequest.copy(request, request.kind, revision, 0x18)
    }
}
