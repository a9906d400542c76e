package app.ui.playlist

import app.sync.ProviderRepository
import com.quavezo.player.data.db.ProviderEntity

/**
 * R8-merged flow transforms of several view models: 0 pairs, 1 the active flags of the chosen provider, 2 the
 * blocked-provider filter (helpers/AppHelpers.toSharedFlow runs it over the providers and the account-state
 * revision), 3 a movie folder id of a "<provider>:CAT:MOVIE:<id>" key. The else kind (UserPrefs loading-and-empty)
 * is in ProviderSelectionCoroutineRemoved.kt.
 */
class ProviderSelectionCoroutine(
    private val mode: Int,
    private val argument: ProviderRepository? = null,
) {

    fun invoke(items: Any?, second: Any?): Any? {
        return when (mode) {
            0 -> Pair(items, second)
            1 -> {
                val providers = items as List<ProviderEntity>
                // A null selection, an empty list or an unmatched id returns the list unchanged,
                // so active flags change only when the id exists.
                val selectedId = second as Long? ?: return items
                if (providers.isEmpty()) return items
                val selectedIndex = providers.indexOfFirst { it.id == selectedId }
                if (selectedIndex < 0) return items
                providers.map { provider ->
                    val active = provider.id == selectedId
                    // Providers whose flag already matches are kept as the same instance.
                    if (provider.active == active) provider else provider.copy(active = active)
                }
            }
            2 -> {
                val providers = items as List<ProviderEntity>
                // Non-XTREAM providers are always kept, and argument is read only for XTREAM ones.
                providers.filter { provider ->
                    provider.kind.equals("XTREAM", ignoreCase = true).not() ||
                        argument!!.isAccountExpired(provider).not()
                }
            }
            3 -> {
                val providerId = items as Long?
                val categoryId = second as String?
                if (providerId != null && categoryId != null && categoryId.startsWith("$providerId:CAT:MOVIE:")) {
                    categoryId.substringAfterLast(":CAT:MOVIE:")
                } else {
                    null
                }
            }
            else -> throw IllegalStateException("ProviderSelectionCoroutine mode $mode")
        }
    }
}
