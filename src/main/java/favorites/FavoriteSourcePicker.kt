package favorites

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.layout.padding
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
import app.theme.AppHelpers
import app.tasks.ComposeContentLambda
import androidx.compose.runtime.Composer
import androidx.compose.runtime.NonRestartableComposable
import androidx.compose.runtime.currentComposer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch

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
                    AppHelpers.selectorRow(categories, { (it as CategoryEntity).remoteId }, { (it as CategoryEntity).name }, state.selectedCategoryId.value, "CATEGORY", {
                        val category = it as CategoryEntity
                        state.selectedCategoryId.value = category.remoteId
                        state.onProviderEvent(ItemsKey(selectedProvider, category))
                    }, currentComposer, 25008)
                } else {
                    AppHelpers.emptyState(3456, { reload++ }, error, "No available folders.", currentComposer, loading)
                }
            }
            is ItemsKey -> {
                val favoriteIds by remember(step.provider.id, target) { model.favoriteIds(step.provider.id, target.kind) }
                    .collectAsState(initial = emptySet())
                AppHelpers.favoriteContentPage(step.provider, step.category, target, model, favoriteIds, { item: Any?, favorite: Any? ->
                    if (favorite as Boolean) {
                        scope.launch { runCatching { model.remove(item as FavoriteContentRef) } }
                    } else {
                        state.selectedItemId.value = PendingSourceFavorite(item as FavoriteContentRef, ProviderIdentityFactory.fromProvider(step.provider))
                    }
                }, currentComposer, 0)
            }
            else -> {
                if (providers.isNotEmpty()) {
                    AppHelpers.selectorRow(providers, { (it as ProviderEntity).id }, { (it as ProviderEntity).name }, state.selectedId.value, "PROVIDER", {
                        state.onProviderEvent(CategoryKey(it as ProviderEntity))
                    }, currentComposer, 25008)
                } else {
                    AppHelpers.emptyState(384, { providerReload++ }, providersState.value.error, "No available playlists.", currentComposer, providersState.value.loading)
                }
            }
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
