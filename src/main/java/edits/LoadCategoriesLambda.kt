package edits

import androidx.datastore.preferences.core.MutablePreferences
import app.playlist.HiddenCategoryCache
import kotlin.jvm.internal.Ref

/**
 * Edit block of the "hidden_categories" store that HiddenCategoryCache.load runs (kind 5, the one
 * kind callers build): when [check] passes, the hidden set is cleared (every category shown again,
 * as the settings reset does) and [changed] is set; otherwise nothing is written.
 */
class LoadCategoriesLambda(
    private val check: suspend () -> Boolean,
    private val cache: HiddenCategoryCache,
    private val changed: Ref.BooleanRef,
    private val kind: Int,
) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(prefs: MutablePreferences) {
        if (!check()) return
        prefs.remove(cache.hiddenCategoryIdsKey)
        changed.element = true
    }
}
