@file:JvmName("BoxOfficeLambdas")

package app.details

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.FocusState
import app.tasks.SuspendTask
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/*
 * The lambdas of the box-office screens (app/details/DetailsScreenKt.java: DetailScreen, SectionScreen,
 * HomeScreen, SectionChip, ItemGrid, ItemCard), which the release build merged into shared lambda classes
 * of other parts (androidx.room.e_2 / app.coroutine.tasks.u_2 suspend groups, whose bodies are not in the
 * tree; app/text2/ActionRunner kinds 2 and 3, still excluded). Same bodies, as plain functions for the
 * Java screens. (The item-list saver is app/actions/ListActions kind 25 with app/icon/StateTransform kind 16,
 * the Enter key handlers app/player/ui/KeyEventFilter kinds 3 and 4.)
 */

/** The initial values of the screens' remembered states (the merged Function0 GovernorCompanion). */
class GovernorCompanion(private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        // The item list of a section: empty until its loader fills it.
        0 -> mutableStateOf(emptyList<ListItem>())
        // The selected (last focused) item key: none yet.
        1 -> mutableStateOf<String?>(null)
        // HomeScreen's current tab: the first section, as the box-office/list route defaults to it.
        else -> mutableStateOf(Section.POPULAR_MOVIES)
    }
}

/** Focus listener of a card: keeps [focused] in step and reports the focus gain to [onFocus]. */
fun focusReporter(onFocus: () -> Unit, focused: MutableState<Boolean>): (FocusState) -> Unit = { state ->
    focused.value = state.isFocused
    if (state.isFocused) onFocus()
}

/** ItemGrid's effect: once a list arrives, the card holding the requester takes the focus. */
fun focusFirstItem(list: List<*>, focusRequester: FocusRequester): suspend CoroutineScope.() -> Unit = {
    if (list.isNotEmpty()) {
        runCatching { focusRequester.requestFocus() }
    }
}

/** DetailScreen's loader: fetches the TMDB detail of [path] ("movie-603") off the main thread. */
@Suppress("UNCHECKED_CAST")
fun loadDetail(
    loading: MutableState<Boolean>,
    failed: MutableState<Boolean>,
    path: String,
    detail: MutableState<TmdbDetail?>,
): suspend CoroutineScope.() -> Unit = {
    loading.value = true
    failed.value = false
    try {
        detail.value = withContext(Dispatchers.IO, SuspendTask(path, null, 11) as suspend CoroutineScope.() -> TmdbDetail)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        failed.value = true
    }
    loading.value = false
}

/** SectionScreen's loader: the first page of [section]'s titles; a failure leaves the grid empty. */
fun loadSection(
    items: MutableState<List<ListItem>>,
    loading: MutableState<Boolean>,
    section: Section,
): suspend CoroutineScope.() -> Unit = {
    loading.value = true
    try {
        items.value = fetchItems(section)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        items.value = emptyList()
    }
    loading.value = false
}

/** HomeScreen's loader: the current tab's titles; a failure shows its message while the list is empty. */
fun loadHome(
    items: MutableState<List<ListItem>>,
    loading: MutableState<Boolean>,
    error: MutableState<String?>,
    sectionState: MutableState<Section>,
): suspend CoroutineScope.() -> Unit = {
    loading.value = true
    error.value = null
    try {
        items.value = fetchItems(sectionState.value)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        error.value = e.message ?: "Could not load titles"
    }
    loading.value = false
}

@Suppress("UNCHECKED_CAST")
private suspend fun fetchItems(section: Section): List<ListItem> =
    withContext(Dispatchers.IO, TmdbSearchCoroutine(section, null, 1) as suspend CoroutineScope.() -> List<ListItem>)
