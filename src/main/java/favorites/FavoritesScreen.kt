package favorites

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.tv.material3.Text
import app.shadow.focusBorderFull
import coil.compose.AsyncImage
import com.quavezo.player.data.db.ChannelEntity
import com.quavezo.player.data.db.FavoriteEntity
import com.quavezo.player.data.db.FavoriteFolderEntity
import com.quavezo.player.feature.favorites.FavoritesViewModel
import com.quavezo.player.feature.parental.ParentalViewModel
import ia.UiSupport
import kotlinx.coroutines.launch

/**
 * Routes `favorites` and `favorites?contentType=`: the favourites screen (the release build's
 * `favoritesScreen`, merged into m3/FavoritesUi.java with library code, which stays out of the
 * build; callers name it `FavoritesUi.FavoritesScreen`). Without a section it shows the kind
 * chooser; with a kind, the header "Favorite · <kind>" and either the folder picker or the open
 * folder's grid; the add flag shows the add-from-a-source view instead. A locked folder that is
 * not unlocked for the session asks for the parental PIN first ("<name> · PIN"). Back closes the
 * innermost open level (add view, then folder, then kind).
 *
 * A movie or series favourite opens through [onOpenMovie] / [onOpenSeries] with its local id, a
 * live one plays through [onOpenChannel] (stream URL, title) with the folder as the zap queue.
 */
@Composable
fun FavoritesScreen(
    onOpenMovie: (Long) -> Unit,
    onOpenSeries: (Long) -> Unit,
    onOpenChannel: ((String, String) -> Unit)?,
    initialSection: FavoriteSection? = null,
    viewModel: FavoritesViewModel? = null,
) {
    val model = viewModel ?: hiltViewModel<FavoritesViewModel>()
    // Section constants map to the folder kinds; null leaves the kind unset (kind chooser).
    val kindState = remember(initialSection) { mutableStateOf(initialSection?.section) }
    val kind = kindState.value
    // The open folder and the add flag are forgotten whenever the kind changes.
    val openFolderState = remember(kind) { mutableStateOf<FavoriteFolderEntity?>(null) }
    val addFolderState = remember(kind) { mutableStateOf(false) }
    // The folder waiting for its PIN survives kind changes.
    val pinFolderState = remember { mutableStateOf<FavoriteFolderEntity?>(null) }
    val pinFolder = pinFolderState.value
    if (pinFolder != null) {
        FolderPinDialog(
            title = pinFolder.name + " \u00b7 PIN",
            onConfirm = {
                model.unlockFolder(pinFolder.kind, pinFolder.slot)
                openFolderState.value = pinFolder
                pinFolderState.value = null
            },
            onDismiss = { pinFolderState.value = null },
        )
    }
    val backEnabled = addFolderState.value || openFolderState.value != null || kindState.value != null
    BackHandler(enabled = backEnabled, onBack = FavoriteFilterReset(addFolderState, openFolderState, kindState, 3)::invoke)
    if (addFolderState.value && kind != null) {
        FavoriteSourcePicker(kind, onClose = { addFolderState.value = false })
        return
    }
    Box(Modifier.fillMaxSize().background(Color.Black)) {
        if (kind == null) {
            FavoriteKindChooser(onChoose = { kindState.value = it })
        } else {
            val folders by remember(kind) { model.visibleFolders(kind) }.collectAsState(initial = emptyList())
            Column(Modifier.fillMaxSize()) {
                Row(
                    Modifier.fillMaxWidth().height(62.dp).padding(horizontal = 18.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Text("Favorite \u00b7 " + kind.label, color = Color.White, fontSize = 25.sp)
                    val titleFolder = openFolderState.value
                    if (titleFolder != null) {
                        Text("  \u00b7  " + titleFolder.name, color = Color(0xFFB9B4C2), fontSize = 17.sp)
                    }
                }
                Box(Modifier.weight(1f).fillMaxWidth()) {
                    val openFolder = openFolderState.value
                    if (openFolder == null) {
                        FavoritesFolderPicker(
                            kind,
                            folders.filterNotNull(),
                            onAdd = { addFolderState.value = true },
                            onFolder = FavoritesEnterHandler(model, openFolderState, pinFolderState)::invoke,
                        )
                    } else {
                        FavoritesGrid(kind, openFolder.slot, model, onOpenMovie, onOpenSeries, onOpenChannel)
                    }
                }
            }
        }
    }
}

/** The kind chooser: one entry per favourite section. */
@Composable
fun FavoriteKindChooser(onChoose: (CacheKeyFactory) -> Unit) {
    Column(
        Modifier.fillMaxSize().padding(34.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        Text("FAVORITES", color = Color(0xFFFFD978), fontSize = 30.sp)
        Row(horizontalArrangement = Arrangement.spacedBy(24.dp)) {
            CacheKeyFactory.entries.forEach { section ->
                FavoriteOption(section.label, fontSize = 22) { onChoose(section) }
            }
        }
    }
}

/**
 * The folder picker: "+ ADD" first, then one entry per folder ("FOLDER:<slot>", a lock before the
 * name of a locked folder), beside the hint "Select a Favorite folder".
 */
@Composable
fun FavoritesFolderPicker(
    kind: CacheKeyFactory,
    folders: List<FavoriteFolderEntity>,
    onAdd: () -> Unit,
    onFolder: (FavoriteFolderEntity) -> Unit,
) {
    val options = remember(folders) {
        listOf("ADD" to "+ ADD") + folders.map { "FOLDER:" + it.slot to (if (it.locked) "\ud83d\udd12  " else "") + it.name }
    }
    Row(Modifier.fillMaxSize()) {
        Column(
            Modifier.fillMaxHeight().fillMaxWidth(0.28f).padding(horizontal = 8.dp),
            verticalArrangement = Arrangement.spacedBy(6.dp),
        ) {
            Text(kind.label, color = Color(0xFFFFD978), fontSize = 18.sp)
            options.forEach { (key, label) ->
                FavoriteOption(label, fontSize = 17) {
                    if (key == "ADD") {
                        onAdd()
                    } else {
                        folders.firstOrNull { "FOLDER:" + it.slot == key }?.let(onFolder)
                    }
                }
            }
        }
        Box(Modifier.weight(1f).fillMaxHeight(), contentAlignment = Alignment.Center) {
            Text("Select a Favorite folder", color = Color.White.copy(alpha = 0.45f), fontSize = 16.sp)
        }
    }
}

/**
 * The open folder's favourites in a grid (150-unit cells for live channels, 130 otherwise); an
 * empty folder shows nothing. The cells are [FavoritesGridContent]'s: while no card of the folder
 * holds the focus the first one takes it (and the grid goes back to the top), a card opens through
 * [FavoriteItemClickHandler], which reads the folder list at click time (the zap queue of a live
 * favourite).
 */
@Composable
fun FavoritesGrid(
    kind: CacheKeyFactory,
    slot: Int,
    viewModel: FavoritesViewModel,
    onOpenMovie: (Long) -> Unit,
    onOpenSeries: (Long) -> Unit,
    onOpenChannel: ((String, String) -> Unit)?,
) {
    // A MutableState, as the click handler reads the folder list from it at click time.
    val itemsState = remember(kind, slot) { mutableStateOf<List<FavoriteItemUi>>(emptyList()) }
    LaunchedEffect(kind, slot) { viewModel.folderItems(kind, slot).collect { itemsState.value = it } }
    val items = itemsState.value
    if (items.isEmpty()) return
    val scope = rememberCoroutineScope()
    // The view model hands the stored favourite (detail) or the resolved channel (live); the
    // routes take the local id or the stream URL and title.
    val openDetail: (FavoriteEntity, (Long) -> Unit) -> Unit = { entity, open ->
        scope.launch {
            val resolved = viewModel.favoriteRepository.resolve(entity.providerId, entity)
            val localId = resolved.localId
            if (localId == null) viewModel.unavailable() else open(localId)
        }
    }
    val onMovieEntity: (FavoriteEntity) -> Unit = { openDetail(it, onOpenMovie) }
    val onSeriesEntity: (FavoriteEntity) -> Unit = { openDetail(it, onOpenSeries) }
    val onLiveReady: (ChannelEntity?, Boolean) -> Unit = { channel, _ ->
        if (channel == null) viewModel.unavailable() else onOpenChannel?.invoke(channel.streamUrl, channel.name)
    }
    // The key of the focused card ("<sourceKey>:<kind>:<remoteId>"), forgotten with the folder.
    val focusedKey = remember(kind, slot) { mutableStateOf<String?>(null) }
    val selectionMissing = items.none { it.sourceKey + ":" + it.kind + ":" + it.remoteId == focusedKey.value }
    val gridState = rememberLazyGridState()
    LaunchedEffect(selectionMissing) {
        if (selectionMissing) gridState.scrollToItem(0)
    }
    val content = FavoritesGridContent(
        itemsState, selectionMissing, kind, slot, focusedKey, viewModel, onMovieEntity, onSeriesEntity, onLiveReady,
    )
    LazyVerticalGrid(
        columns = GridCells.Adaptive(if (kind == CacheKeyFactory.LIVE) 150.dp else 130.dp),
        modifier = Modifier.fillMaxSize(),
        state = gridState,
        contentPadding = PaddingValues(4.dp),
        verticalArrangement = Arrangement.spacedBy(4.dp),
        horizontalArrangement = Arrangement.spacedBy(4.dp),
    ) {
        content.invoke(this)
    }
}

/**
 * A media card (app.work.Dimensions.mediaCard): the picture filling [modifier]'s box in
 * [contentScale], the title over its foot, the selector halo while focused.
 */
@Composable
fun MediaCard(
    id: String,
    title: String,
    image: String?,
    modifier: Modifier,
    onFocused: () -> Unit,
    onClick: () -> Unit,
    contentScale: ContentScale,
    live: Boolean,
    subtitle: String?,
) {
    var focused by remember { mutableStateOf(false) }
    Box(
        focusBorderFull(modifier, focused, RoundedCornerShape(8.dp), null, 2f, 12)
            .testTag(id)
            .onFocusChanged {
                focused = it.isFocused
                if (it.isFocused) onFocused()
            }
            .clickable(onClick = onClick),
    ) {
        AsyncImage(model = image, contentDescription = title, contentScale = contentScale, modifier = Modifier.fillMaxSize())
        Column(Modifier.align(Alignment.BottomStart).fillMaxWidth().background(Color.Black.copy(alpha = 0.6f)).padding(4.dp)) {
            Text(title, color = Color.White, fontSize = if (live) 12.sp else 13.sp, maxLines = 2)
            if (subtitle != null) Text(subtitle, color = Color(0xFFB9B4C2), fontSize = 11.sp, maxLines = 1)
        }
    }
}

/** One item of the add view: its picture (2:3 poster, or the square channel logo) and title. */
@Composable
fun FavoriteCard(title: String, image: String?, live: Boolean, onClick: () -> Unit) {
    var focused by remember { mutableStateOf(false) }
    Column(
        focusBorderFull(Modifier, focused, RoundedCornerShape(8.dp), null, 2f, 12)
            .onFocusChanged { focused = it.isFocused }
            .clickable(onClick = onClick)
            .padding(4.dp),
    ) {
        AsyncImage(
            model = image,
            contentDescription = title,
            contentScale = if (live) ContentScale.Fit else ContentScale.Crop,
            modifier = Modifier.fillMaxWidth().aspectRatio(if (live) 1.0f else 0.6666667f),
        )
        Text(title, color = Color.White, fontSize = 13.sp, maxLines = 2)
    }
}

/** A focusable text entry of the favourites screens. */
@Composable
fun FavoriteOption(label: String, fontSize: Int, onClick: () -> Unit) {
    var focused by remember { mutableStateOf(false) }
    Box(
        focusBorderFull(Modifier, focused, RoundedCornerShape(8.dp), null, 2f, 12)
            .onFocusChanged { focused = it.isFocused }
            .clickable(onClick = onClick)
            .padding(horizontal = 12.dp, vertical = 8.dp),
    ) {
        Text(label, color = if (focused) Color.White else Color(0xFFFFD978), fontSize = fontSize.sp)
    }
}

/**
 * The PIN dialog of a locked folder: the parental PIN is checked by [ParentalViewModel]; a right
 * PIN calls [onConfirm], a wrong one says so and clears the field.
 */
@Composable
fun FolderPinDialog(title: String, onConfirm: () -> Unit, onDismiss: () -> Unit) {
    val parental = hiltViewModel<ParentalViewModel>()
    val scope = rememberCoroutineScope()
    var pin by remember { mutableStateOf("") }
    var message by remember { mutableStateOf<String?>(null) }
    UiSupport.PinEntryDialog(
        title = title,
        firstLabel = "PIN",
        firstValue = "\u2022".repeat(pin.length),
        message = message,
        confirmLabel = "OK",
        cancelLabel = "Cancel",
        confirmEnabled = pin.isNotEmpty(),
        onConfirm = {
            val entered = pin
            scope.launch {
                if (parental.check(entered)) {
                    onConfirm()
                } else {
                    pin = ""
                    message = "Wrong PIN"
                }
            }
        },
        onCancel = onDismiss,
        onDigit = { if (pin.length < 8) pin += it.toString() },
        onBackspace = { pin = pin.dropLast(1) },
        onClear = { pin = "" },
    )
}
