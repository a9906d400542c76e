package app.effects

import androidx.compose.runtime.State
import app.search.SearchUiSnapshot
import com.quavezo.player.feature.search.SearchViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The search screen's snapshot effect (SearchScreenKt, LaunchedEffect keyed on the observed
 * publication and its preparing flag): the catalog publication the screen now shows is
 * acknowledged to the view model. [kind] is the release build's lambda number (15).
 */
class SnapshotEffect(
    private val model: SearchViewModel,
    private val snapshot: State<SearchUiSnapshot>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        model.acknowledgeCatalog(snapshot.value.observedPublication)
    }
}
