package app.playlist

import androidx.datastore.preferences.core.MutablePreferences

/**
 * The two edit blocks of the "search_history" store that [RecentQueriesRepo] runs. Kind 3 puts
 * [query] first in the recent list: the body R8 merged into app.tasks.StagedTaskCoroutine (kind 3),
 * which cannot be built with its other kinds yet. Kind 4 removes the list (clear); R8 merged it
 * into app.tasks.StateMachineContinuation (kind 4), a class the tree lacks.
 */
class RecentQueriesEdit(
    private val repo: RecentQueriesRepo,
    private val query: String?,
    private val kind: Int,
) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(prefs: MutablePreferences) {
        val recentKey = repo.recentQueriesDs
        if (kind == 4) {
            prefs.remove(recentKey)
            return
        }
        // Blank pieces, such as those from doubled separators, are dropped before the list is
        // rebuilt; a missing key counts as an empty history.
        val previous = prefs[recentKey]?.split(repo.separator)?.filter { !it.isBlank() } ?: emptyList()
        // Earlier copies of the query are removed so it appears only once, at the front. Newest
        // query first, without duplicates, at most ten entries.
        val others = previous.filter { it != query }
        prefs[recentKey] = (listOf(query!!) + others).take(10).joinToString(repo.separator)
    }
}
