package favorites

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.tv.material3.Text
import app.sync.ProviderIdentityFactory
import com.quavezo.player.data.db.CategoryEntity
import com.quavezo.player.data.db.FavoriteFolderEntity
import com.quavezo.player.data.db.ProviderEntity
import com.quavezo.player.feature.favorites.FavoriteSourceViewModel
import kotlinx.coroutines.launch
import android.util.Log
import androidx.compose.runtime.MutableState
import app.sync.ManagementReadState
import app.sync.MappedFlow
import app.tasks.StagedTaskCoroutine
import app.text2.ActionRunner
import app.text3.ActionTask
import app.player.ui.DispatchLambda
import app.tasks.ComposeContentLambda
import androidx.compose.runtime.Composer
import androidx.compose.runtime.NonRestartableComposable
import androidx.compose.runtime.currentComposer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch

/** Items per page of the add view: the heading numbers pages as offset / 12 + 1. */
const val FAVORITE_SOURCE_PAGE_SIZE = 12

/**
 * The add-from-a-source view of a favourite section, "Favorite \u00b7 ADD \u00b7 <kind>" (the release
 * build's `AppHelpers.favoriteSourcePicker`, which callers name `AppHelpers.FavoritesScreen`; that
 * merged class stays out of the build): pick a usable playlist, then one of its categories, then
 * browse the category's downloaded items by pages; an item that is not a favourite yet asks for
 * the folder to put it in, one that is already a favourite is removed. Back steps back one level
 * (folder chooser, category, playlist), then closes through [onClose].
 * It runs on the first commit's picker state: ProviderSelectionState (its step NoGroup / CategoryKey /
 * ItemsKey, the selected playlist and folder, the item waiting for its folder as a PendingSourceFavorite),
 * StagedTaskCoroutine kind 8 (drops a selection whose playlist is no longer usable), ActionRunner kind 11
 * (Back), DispatchLambda kind 2 with FavoriteAddJob (the add) and ActionTask kind 12 (the folder chooser's dismiss).
 */
@Suppress("UNCHECKED_CAST")
@NonRestartableComposable
@Composable
fun FavoriteSourcePicker(target: CacheKeyFactory, onClose: () -> Unit, viewModel: FavoriteSourceViewModel? = null) {
    // Its restart group: the first commit's ComposeContentLambda kind 11 composes it again with the view model in use.
    currentComposer.startRestartGroup(FAVORITE_SOURCE_PICKER_KEY)
    val model = viewModel ?: hiltViewModel<FavoriteSourceViewModel>()
    FavoriteSourcePickerContent(target, onClose, model)
    currentComposer.endRestartGroup()?.updateScope(ComposeContentLambda(0, 11, onClose, target, model) as (Composer, Int) -> Unit)
}

private const val FAVORITE_SOURCE_PICKER_KEY = -2137578083

@Suppress("UNCHECKED_CAST")
@Composable
private fun FavoriteSourcePickerContent(target: CacheKeyFactory, onClose: () -> Unit, model: FavoriteSourceViewModel) {
    val targetId = target.kind
    val scope = rememberCoroutineScope()
    // Each new target starts over at the playlist step.
    val state = remember(target) { ProviderSelectionState() }
    var providerReload by remember(target) { mutableIntStateOf(0) }
    // The usable playlists as a read state ("FAVORITES" in the management log), the failed read as its error.
    val providersState = remember(model, providerReload) {
        (MappedFlow(model.getUsableProviderFlow(), "FAVORITES", 1) as Flow<ManagementReadState>).catch { cause ->
            if (cause is kotlinx.coroutines.CancellationException) throw cause
            Log.w("ACME-MANAGEMENT", "screen=FAVORITES event=local-read-failed type=${cause.javaClass.simpleName}")
            emit(ManagementReadState(null, false, 1))
        }
    }.collectAsState(ManagementReadState(null, false, 7))
    val providers = providersState.value.rows as List<ProviderEntity>
    LaunchedEffect(providersState.value) {
        (StagedTaskCoroutine(state, providers, providersState as MutableState<*>, null) as suspend CoroutineScope.() -> Unit)(this)
    }
    val folders by remember(targetId) { model.visibleFolders(targetId) }.collectAsState(initial = emptyList())
    val busy = remember { mutableStateOf(false) }
    BackHandler(onBack = ActionRunner(state, 11, onClose) as () -> Unit)
    val step = state.uiState.value as FavoriteGroupKey
    val pending = state.selectedItemId.value as PendingSourceFavorite?
    if (pending != null) {
        // DispatchLambda kind 2 runs FavoriteAddJob once at a time on the picked folder's slot.
        val pick = remember(scope, model, pending, state) { DispatchLambda(scope, busy, model, pending.item, pending, state) }
        FavoriteFolderChooser(
            folders.filterNotNull(),
            onFolderPicked = { folder -> pick(folder.slot) },
            onDismiss = ActionTask(12, state) as () -> Unit,
        )
    }
    Column(Modifier.fillMaxSize().background(Color(0xFF030611)).padding(18.dp)) {
        Text("Favorite \u00b7 ADD \u00b7 " + target.label, color = Color.White, fontSize = 20.sp)
        Spacer(Modifier.height(12.dp))
        when (step) {
            is CategoryKey -> {
                val selectedProvider = step.provider
                var reload by remember(selectedProvider) { mutableIntStateOf(0) }
                var loading by remember(selectedProvider) { mutableStateOf(true) }
                var error by remember(selectedProvider) { mutableStateOf<String?>(null) }
                var categories by remember(selectedProvider) { mutableStateOf<List<CategoryEntity>>(emptyList()) }
                LaunchedEffect(selectedProvider, reload) {
                    loading = true
                    error = null
                    runCatching { model.sourceCategories(selectedProvider.id, targetId) }
                        .onSuccess { result -> categories = (result as? List<*>)?.filterIsInstance<CategoryEntity>().orEmpty() }
                        .onFailure { error = it.message ?: it.toString() }
                    loading = false
                }
                if (categories.isNotEmpty()) {
                    val selectedCategory = categories.firstOrNull { it.remoteId == state.selectedCategoryId.value }
                    ProviderCategoryList(categories, { (it as CategoryEntity).name }, { (it as CategoryEntity).remoteId }, selectedCategory, "Folders") {
                        val category = it as CategoryEntity
                        state.selectedCategoryId.value = category.remoteId
                        state.onProviderEvent(ItemsKey(selectedProvider, category))
                    }
                } else {
                    SourceEmptyState(loading, error, "No available folders.") { reload++ }
                }
            }
            is ItemsKey -> FavoriteContentPage(step.provider, step.category, target, model, remember(step.provider.id, target) { model.favoriteIds(step.provider.id, target.kind) }.collectAsState(initial = emptySet()).value) { item, favorite ->
                if (favorite) {
                    scope.launch { runCatching { model.remove(item) } }
                } else {
                    state.selectedItemId.value = PendingSourceFavorite(item, ProviderIdentityFactory.fromProvider(step.provider))
                }
            }
            else -> {
                if (providers.isNotEmpty()) {
                    val selected = providers.firstOrNull { it.id == state.selectedId.value }
                    ProviderCategoryList(providers, { (it as ProviderEntity).name }, { (it as ProviderEntity).id }, selected, "Playlists") {
                        state.onProviderEvent(CategoryKey(it as ProviderEntity))
                    }
                } else {
                    SourceEmptyState(providersState.value.loading, providersState.value.error, "No available playlists.") { providerReload++ }
                }
            }
        }
    }
}

/**
 * One page of a category's items ([FAVORITE_SOURCE_PAGE_SIZE] from the offset) with Previous /
 * Next, and "Reload downloaded items" on the last page of a catalog that is still syncing; [favoriteIds] are the
 * remote ids already favourites (FavoriteSourceViewModel.favoriteIds).
 * [onToggle] gets the item and whether it is a favourite already. Its restart is the first commit's
 * ProviderCategoryLambda kind 1 (the compiled UiHelpers.favoriteSourceRow).
 */
@Suppress("UNCHECKED_CAST")
@NonRestartableComposable
@Composable
fun FavoriteContentPage(
    provider: ProviderEntity,
    category: CategoryEntity,
    target: CacheKeyFactory,
    model: FavoriteSourceViewModel,
    favoriteIds: Set<*>,
    onToggle: (FavoriteContentRef, Boolean) -> Unit,
) {
    currentComposer.startRestartGroup(FAVORITE_CONTENT_PAGE_KEY)
    FavoriteContentPageBody(provider, category, target, model, favoriteIds, onToggle)
    currentComposer.endRestartGroup()?.updateScope(
        app.settings.ProviderCategoryLambda(provider, category, target, model, favoriteIds, onToggle as Function2<*, *, *>, 0) as (Composer, Int) -> Unit
    )
}

private const val FAVORITE_CONTENT_PAGE_KEY = 2019265547

@Suppress("UNCHECKED_CAST")
@Composable
private fun FavoriteContentPageBody(
    provider: ProviderEntity,
    category: CategoryEntity,
    target: CacheKeyFactory,
    model: FavoriteSourceViewModel,
    favoriteIds: Set<*>,
    onToggle: (FavoriteContentRef, Boolean) -> Unit,
) {
    val offsetState = remember(provider, category) { mutableIntStateOf(0) }
    var offset by offsetState
    var reload by remember(provider, category) { mutableIntStateOf(0) }
    var lastOrigin by remember(provider, category) { mutableStateOf<FavoriteSourceOrigin?>(null) }
    var page by remember(provider, category) { mutableStateOf<FavoriteSourcePage?>(null) }
    var loading by remember(provider, category) { mutableStateOf(true) }
    var error by remember(provider, category) { mutableStateOf<String?>(null) }
    LaunchedEffect(provider, category, offset, reload) {
        loading = true
        error = null
        runCatching {
            model.sourceItemPage(provider.id, target.kind, category.remoteId, offset, lastOrigin, FAVORITE_SOURCE_PAGE_SIZE)
        }.onSuccess {
            page = it
            lastOrigin = it.origin
        }.onFailure { error = it.message ?: it.toString() }
        loading = false
    }
    val current = page
    Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        if (offset > 0) {
            FavoriteOption("Previous", fontSize = 15) { offset = maxOf(0, offset - FAVORITE_SOURCE_PAGE_SIZE) }
        }
        if (current != null) {
            val next = current.nextOffset
            if (next != null) {
                // The first commit's ActionRunner kind 12: the page's next offset becomes the offset.
                FavoriteOption("Next", fontSize = 15, onClick = remember(current, offsetState) { ActionRunner(current, 12, offsetState) } as () -> Unit)
            } else if (!current.catalogComplete) {
                FavoriteOption("Reload downloaded items", fontSize = 15) { reload++ }
            }
        }
    }
    Text(category.name + " \u00b7 Page " + (offset / FAVORITE_SOURCE_PAGE_SIZE + 1), color = Color.White, fontSize = 16.sp)
    if (current != null && current.origin == FavoriteSourceOrigin.ROOM && !current.catalogComplete) {
        Text("Catalog is still syncing. Downloaded items can already be added.", color = Color.White, fontSize = 13.sp)
    }
    val items = current?.items?.filterIsInstance<FavoriteContentRef>().orEmpty()
    if (items.isNotEmpty()) {
        LazyVerticalGrid(
            columns = GridCells.Adaptive(130.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            items(items, key = { it.kind + ":" + it.remoteId }) { item ->
                // The view model's favourite ids are the items' remote ids.
                val favorite = (favoriteIds as Set<Any?>).contains(item.remoteId)
                FavoriteCard(
                    (if (favorite) "\u2605 " else "") + item.title,
                    item.image,
                    target == CacheKeyFactory.LIVE,
                ) { onToggle(item, favorite) }
            }
        }
    } else {
        SourceEmptyState(loading, error, "No downloaded items in this folder.") { reload++ }
    }
}

/** Loading, an error with Retry, or the empty text. */
@Composable
fun SourceEmptyState(loading: Boolean, error: String?, emptyText: String, onRetry: () -> Unit) {
    when {
        loading -> Text("Loading\u2026", color = Color.White, fontSize = 15.sp)
        error != null -> Column {
            Text(error, color = Color(0xFFFF8A80), fontSize = 15.sp)
            FavoriteOption("Retry", fontSize = 15, onClick = onRetry)
        }
        else -> Column {
            Text(emptyText, color = Color.White.copy(alpha = 0.6f), fontSize = 15.sp)
            FavoriteOption("Retry", fontSize = 15, onClick = onRetry)
        }
    }
}

/**
 * The folder chooser of an item being added: one FavoriteFolderItem row per visible folder of the section (a click
 * hands the folder's slot), then Cancel.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun FavoriteFolderChooser(
    folders: List<FavoriteFolderEntity>,
    onFolderPicked: (FavoriteFolderEntity) -> Unit,
    onDismiss: () -> Unit,
) {
    val rowContent = FavoriteFolderItem(folders) { slot: Any? -> folders.firstOrNull { it.slot == slot }?.let(onFolderPicked) }
        as @Composable LazyItemScope.(Int) -> Unit
    Dialog(onDismissRequest = onDismiss) {
        Column(Modifier.background(Color(0xFF10131C)).padding(18.dp), verticalArrangement = Arrangement.spacedBy(6.dp)) {
            Text("ADD TO FAVORITE FOLDER", color = Color(0xFFFFD978), fontSize = 18.sp)
            LazyColumn(Modifier.heightIn(max = 320.dp), verticalArrangement = Arrangement.spacedBy(6.dp)) {
                items(folders.size, itemContent = rowContent)
            }
            FavoriteOption("Cancel", fontSize = 16, onClick = onDismiss)
        }
    }
}
