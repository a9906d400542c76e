@file:JvmName("AppHelpersSupport")

package app.theme

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProduceStateScope
import androidx.compose.ui.focus.FocusRequester
import com.quavezo.player.data.db.CategoryEntity
import com.quavezo.player.data.db.ProviderEntity
import com.quavezo.player.feature.favorites.FavoriteSourceViewModel
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.ui.Modifier
import favorites.CacheKeyFactory
import favorites.FavoriteCard
import favorites.FavoriteContentRef
import favorites.FavoriteSourceOrigin
import favorites.FavoriteSourcePage
import favorites.SourceLoad
import app.sync.ManagementReadState
import app.sync.MappedFlow
import app.sync.ProviderIdentityFactory
import favorites.CategoryKey
import favorites.ItemsKey
import favorites.PendingSourceFavorite
import favorites.ProviderSelectionState
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

/**
 * The launch body of AppHelpers.rememberFolderPager's effect (keyed on whether the marked node is placed): once the
 * node carrying [requester] is placed, focus moves to it, so a list opens on its selected row and an empty state on
 * its Retry. [tag] names the place ("PROVIDER", "CATEGORY", "ITEMS", "RETRY").
 */
@Suppress("UNUSED_PARAMETER")
fun initialFocusEffect(placed: Boolean, requester: FocusRequester, tag: String): suspend CoroutineScope.() -> Unit = {
    if (placed) {
        requester.requestFocus()
    }
}

/**
 * The producer of AppHelpers.rememberLabelState: runs [loader] once and gives its value, or its failure's message as
 * the error, in a SourceLoad (the loading one is the initial value). [label] names the list ("FOLDERS", "CONTENT").
 */
@Suppress("UNUSED_PARAMETER")
fun labelStateProducer(label: String, loader: suspend () -> Any?): suspend ProduceStateScope<SourceLoad>.() -> Unit = {
    value = try {
        SourceLoad(4, loader(), null)
    } catch (cause: CancellationException) {
        throw cause
    } catch (cause: Throwable) {
        SourceLoad(1, null, cause.message ?: cause.toString())
    }
}

/** The content page's loader: the page of [category]'s items at [offset] (12 a page), read from where the last page was. */
fun favoritePageLoader(
    model: FavoriteSourceViewModel,
    provider: ProviderEntity,
    target: CacheKeyFactory,
    category: CategoryEntity,
    offset: MutableIntState,
    lastOrigin: MutableState<FavoriteSourceOrigin?>,
): suspend () -> Any? = {
    model.sourceItemPage(provider.id, target.kind, category.remoteId, offset.intValue, lastOrigin.value, 12)
}

/** The content page's effect on a new page's origin: later pages are read from the same place. */
fun favoritePageOriginEffect(page: FavoriteSourcePage?, lastOrigin: MutableState<FavoriteSourceOrigin?>): suspend CoroutineScope.() -> Unit = {
    if (page != null) {
        lastOrigin.value = page.origin
    }
}

/** The content page's Previous: one page (12 items) back, not before the first. */
fun favoritePagePrevious(offset: MutableIntState): () -> Unit = { offset.intValue = maxOf(0, offset.intValue - 12) }

/** A Retry of a loaded list: the reload counter moves on, which reloads it. */
fun favoriteReload(reload: MutableIntState): () -> Unit = { reload.intValue++ }

/** "Reload downloaded items": the page is read again from where its origin is decided anew. */
fun favoritePageReload(lastOrigin: MutableState<FavoriteSourceOrigin?>, offset: MutableIntState, reload: MutableIntState): () -> Unit = {
    lastOrigin.value = null
    reload.intValue++
}

/**
 * The content page's grid cells (CategoryList variant 8 with its ListItemContent cell, listed out of
 * the build, stands for this): one card per item of [page], a favourite's title starred, [focusModifier] on the first;
 * a click hands the item and whether it is a favourite to [onToggle]. The view model's favourite ids are remote ids.
 */
@Suppress("UNCHECKED_CAST")
fun favoriteSourceGrid(
    page: FavoriteSourcePage,
    favoriteIds: Set<*>,
    focusModifier: Modifier,
    target: CacheKeyFactory,
    onToggle: (FavoriteContentRef, Boolean) -> Unit,
): LazyGridScope.() -> Unit = {
    val items = page.items.filterIsInstance<FavoriteContentRef>()
    itemsIndexed(items, key = { _, item -> item.kind + ":" + item.remoteId }) { index, item ->
        val favorite = favoriteIds.contains(item.remoteId)
        Box(if (index == 0) focusModifier else Modifier) {
            FavoriteCard((if (favorite) "\u2605 " else "") + item.title, item.image, target == CacheKeyFactory.LIVE) { onToggle(item, favorite) }
        }
    }
}

/** The add view's usable playlists as a read state ("FAVORITES" in the management log), a failed read as its error. */
@Suppress("UNCHECKED_CAST")
fun favoriteUsableProviders(model: FavoriteSourceViewModel): Flow<ManagementReadState> =
    (MappedFlow(model.getUsableProviderFlow(), "FAVORITES", 1) as Flow<ManagementReadState>)
        .catch(app.sync.DispatchingSuspendLambda("FAVORITES", null, 1) as suspend kotlinx.coroutines.flow.FlowCollector<ManagementReadState>.(Throwable) -> Unit)

/** The add view's list keys and labels: a playlist's id and name (kinds 25, 26), a category's remote id and name (23, 24). */
fun favoriteSourceKeyOf(kind: Int): (Any?) -> Any? = { item ->
    when (kind) {
        23 -> (item as CategoryEntity).remoteId
        24 -> (item as CategoryEntity).name
        25 -> (item as ProviderEntity).id
        else -> (item as ProviderEntity).name
    }
}

/**
 * The add view's playlist pick, launched by CoroutineAction kind 23 (the body jobs.SuspendAction kind 7, which exists
 * nowhere): a playlist still usable for the view model opens its categories.
 */
fun favoriteProviderPick(model: FavoriteSourceViewModel, state: ProviderSelectionState, provider: ProviderEntity): suspend CoroutineScope.() -> Unit = {
    if (model.isEligible(ProviderIdentityFactory.fromProvider(provider))) {
        state.onProviderEvent(CategoryKey(provider))
    }
}

/**
 * The add view's category pick, launched by RelaySession kind 11 (the body app.coroutine.tasks.ViewModelTask kind 27,
 * which exists nowhere): while the playlist is still usable the category is selected and its items open.
 */
fun favoriteCategoryPick(model: FavoriteSourceViewModel, step: CategoryKey, state: ProviderSelectionState, category: CategoryEntity): suspend CoroutineScope.() -> Unit = {
    if (model.isEligible(ProviderIdentityFactory.fromProvider(step.provider))) {
        state.selectedCategoryId.value = category.remoteId
        state.onProviderEvent(ItemsKey(step.provider, category))
    }
}

/** The add view's item tap: a favourite already held is taken out; another waits for its folder as the pending favourite. */
fun favoriteSourceToggle(scope: CoroutineScope, model: FavoriteSourceViewModel, step: ItemsKey, state: ProviderSelectionState): (Any?, Any?) -> Unit =
    { item, favorite ->
        if (favorite as Boolean) {
            scope.launch { runCatching { model.remove(item as FavoriteContentRef) } }
        } else {
            state.selectedItemId.value = PendingSourceFavorite(item as FavoriteContentRef, ProviderIdentityFactory.fromProvider(step.provider))
        }
    }
