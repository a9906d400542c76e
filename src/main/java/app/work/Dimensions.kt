@file:JvmName("Dimensions")

package app.work

import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.gestures.draggable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.focusProperties
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.stateDescription
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.input.key.type
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Lock
import androidx.compose.runtime.Composer
import androidx.compose.runtime.NonRestartableComposable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.tv.material3.Button
import androidx.tv.material3.Icon
import androidx.tv.material3.LocalColorScheme
import androidx.tv.material3.Text
import app.i18n.LocalAppStrings
import app.parental.ParentalScreenContent
import com.quavezo.player.feature.parental.ParentalViewModel
import focus.focusOutline
import input.onSelectKey

/*
 * app.work.Dimensions: the merged class of small shared helpers the compiled screens call
 * (`Dimensions.sp(12)`, `Dimensions.isSet(state)`, `Dimensions.clickable(0, onClick, modifier, composer, enabled)`).
 * The class is missing from the tree; its members are written here from their callers, as plain
 * top-level functions so Java calls them as statics. Parts add the members their files call.
 */

private const val SP_TYPE = 4294967296L
private const val EM_TYPE = 8589934592L

/** The packed TextUnit (as Java holds it, a long) of [value] sp. */
fun sp(value: Int): Long = SP_TYPE or (value.toFloat().toRawBits().toLong() and 0xFFFFFFFFL)

fun sp(value: Float): Long = SP_TYPE or (value.toRawBits().toLong() and 0xFFFFFFFFL)

fun sp(value: Double): Long = sp(value.toFloat())

/** Same as [sp]; the name some screens use. */
fun toSp(value: Int): Long = sp(value)

fun toSp(value: Float): Long = sp(value)

/** A fractional sp size, e.g. letter spacing 0.8 sp. */
fun fractionalSp(value: Double): Long = sp(value.toFloat())

/** A fraction in em, e.g. 0.6 em. */
fun toFraction(value: Double): Long = EM_TYPE or (value.toFloat().toRawBits().toLong() and 0xFFFFFFFFL)

/** TextUnit(value, type) with the packed type (4294967296L = Sp, 8589934592L = Em). */
fun textUnit(value: Float, type: Long): Long = type or (value.toRawBits().toLong() and 0xFFFFFFFFL)

/** Whether a Boolean state is set. */
fun isSet(state: State<Boolean>): Boolean = state.value

/** Sets a Boolean state. */
fun updateFlag(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

/**
 * A D-pad friendly click target: focusable and clickable with [onClick] while [enabled]. Kind 0 shows
 * the pressed/focused indication, kind 1 none (text links).
 */
@Composable
fun clickable(kind: Int, onClick: () -> Unit, modifier: Modifier, enabled: Boolean): Modifier {
    val interactionSource = remember { MutableInteractionSource() }
    return modifier
        .clickable(
            interactionSource = interactionSource,
            indication = if (kind == 0) androidx.compose.foundation.LocalIndication.current else null,
            enabled = enabled,
            onClick = onClick,
        )
}

/** Same helper under the names the other screens use. */
@Composable
fun focusableClickable(kind: Int, onClick: () -> Unit, modifier: Modifier, enabled: Boolean): Modifier =
    clickable(kind, onClick, modifier, enabled)

@Composable
fun focusClickable(kind: Int, onClick: () -> Unit, modifier: Modifier, enabled: Boolean): Modifier =
    clickable(kind, onClick, modifier, enabled)

@Composable
fun clickableFocus(kind: Int, onClick: () -> Unit, modifier: Modifier, enabled: Boolean): Modifier =
    clickable(kind, onClick, modifier, enabled)

/** Route `playlist-content/{providerId}/{playlistName}`: the playlist hub (app/ui/playlist/PlaylistHubScreen.kt). */
@Composable
@androidx.compose.runtime.NonRestartableComposable
fun PlaylistScreen(
    providerId: Long,
    playlistName: String,
    onBack: () -> Unit,
    onLive: () -> Unit,
    onMovies: () -> Unit,
    onRouteAction: () -> Unit,
    onEntryAction: () -> Unit,
    onEntryAction2: () -> Unit,
    viewModel: com.quavezo.player.feature.playlist.PlaylistContentViewModel?,
) {
    androidx.compose.runtime.currentComposer.startRestartGroup(-1590357127)
    app.ui.playlist.PlaylistHubScreen(providerId, playlistName, onBack, onLive, onMovies, onRouteAction, onEntryAction, onEntryAction2, viewModel)
    // Its restart is app/ui/playlist/PlaylistContentLambda.
    androidx.compose.runtime.currentComposer.endRestartGroup()?.updateScope(
        app.ui.playlist.PlaylistContentLambda(providerId, playlistName, onBack, onLive, onMovies, onRouteAction, onEntryAction, onEntryAction2, viewModel, 0)
            as (androidx.compose.runtime.Composer, Int) -> Unit
    )
}

/** Route `replays/{providerId}`: the replays of a playlist (app/replay/ReplayScreen.kt). */
@Composable
@androidx.compose.runtime.NonRestartableComposable
fun ProviderScreen(
    providerId: Long,
    onBack: () -> Unit,
    onPlay: (String, String) -> Unit,
    viewModel: com.quavezo.player.feature.replay.ReplayViewModel?,
) {
    androidx.compose.runtime.currentComposer.startRestartGroup(-1290540107)
    app.replay.ReplayScreen(providerId, onBack, onPlay, viewModel)
    // Its restart is app/replay/ReplayActionBlock (kind 0).
    androidx.compose.runtime.currentComposer.endRestartGroup()?.updateScope(
        app.replay.ReplayActionBlock(providerId, onBack, onPlay, viewModel, 0) as (androidx.compose.runtime.Composer, Int) -> Unit
    )
}

/**
 * The card of one media item (favourites grid, favorites/FavoriteItemContent.java): the picture in
 * [contentScale], the title over it, [onFocused] when it takes the focus (favorites/FavoritesScreen.kt MediaCard),
 * then the [content] slot. It restarts through app/ui/search/FilterBarCall.
 */
@Composable
@androidx.compose.runtime.NonRestartableComposable
fun mediaCard(
    id: String,
    title: String,
    image: String?,
    modifier: Modifier,
    onFocused: () -> Unit,
    onClick: () -> Unit,
    contentScale: androidx.compose.ui.layout.ContentScale,
    live: Boolean,
    content: (@Composable () -> Unit)? = null,
) {
    androidx.compose.runtime.currentComposer.startRestartGroup(MEDIA_CARD_KEY)
    favorites.MediaCard(id, title, image, modifier, onFocused, onClick, contentScale, live, null)
    content?.invoke()
    androidx.compose.runtime.currentComposer.endRestartGroup()?.updateScope(
        app.ui.search.FilterBarCall(id, title, image, modifier, onFocused, onClick, contentScale, live, content as Function2<*, *, *>?, 0, 0)
            as (androidx.compose.runtime.Composer, Int) -> Unit
    )
}

private const val MEDIA_CARD_KEY = 1288407310

/**
 * A centred status line of the catalog screens (series/movie grids): [text], with a small spinner
 * before it while [loading] ("Loading folders…", or the spinner alone for an empty text).
 */
@Suppress("UNCHECKED_CAST")
@Composable
@NonRestartableComposable
fun statusText(text: String, loading: Boolean = false, modifier: Modifier) {
    currentComposer.startRestartGroup(STATUS_TEXT_KEY)
    androidx.compose.foundation.layout.Box(modifier, contentAlignment = androidx.compose.ui.Alignment.Center) {
        androidx.compose.foundation.layout.Row(verticalAlignment = androidx.compose.ui.Alignment.CenterVertically) {
            if (loading) {
                app.search.LoadingIndicator(androidx.compose.ui.Modifier.size(18.dp))
                if (text.isNotEmpty()) androidx.compose.foundation.layout.Spacer(androidx.compose.ui.Modifier.width(10.dp))
            }
            if (text.isNotEmpty()) {
                androidx.compose.material3.Text(text, color = androidx.compose.ui.graphics.Color(0xFFBDBDBD), fontSize = 16.sp)
            }
        }
    }
    // The restart of the title line: ContentLambda2 variant 4 composes it again.
    currentComposer.endRestartGroup()?.updateScope(app.tasks.ContentLambda2(text, loading, modifier, 0, 0) as (Composer, Int) -> Unit)
}

private const val STATUS_TEXT_KEY = -1487245013

/**
 * The folder wheel of the series and movie screens ([screen] "SERIES"/"MOVIES" over the folders of the playlist), the
 * compiled FolderBar whose pieces are in app/ui/search: [focusedId] is the folder under the wheel's selection,
 * [committedId] the one the grid shows, [enabled] whether the focus area is the folder column (the wheel then takes
 * taps: WorkLambda kind 6), [focusVersion] rises when the screen asks the wheel to take the focus again
 * (FocusRequestEffect). On a D-pad device Up/Down turn the wheel ([onFocus]), OK selects the folder ([onSelect]),
 * Right hands the focus to the grid ([onExit]) and Left goes to [onLongPress] (FolderKeyHandler); focus gains/losses go
 * to [onFocusChanged] (FocusLogger). A drag turns the wheel (WheelScrollHandler kind 0) and a fling commits
 * (FolderContinuation). FolderCarousel draws it, its labels [fontScale] times a size of the height plus [fontOffset].
 * It restarts through FolderBarContent.
 */
@Suppress("UNCHECKED_CAST")
@Composable
@androidx.compose.runtime.NonRestartableComposable
fun FolderBar(
    screen: String,
    folders: List<app.ui.search.CategoryWheelItem>,
    focusedId: String?,
    committedId: String?,
    enabled: Boolean,
    focusVersion: Int,
    onFocus: (String) -> Unit,
    onSelect: (String) -> Unit,
    onExit: () -> Any?,
    onFocusChanged: (Boolean) -> Unit,
    fontScale: Float = 1f,
    fontOffset: Float = 0f,
    modifier: Modifier,
    onLongPress: ((String) -> Unit)? = null,
) {
    val composer = androidx.compose.runtime.currentComposer
    composer.startRestartGroup(-1318519466)
    val configuration = androidx.compose.ui.platform.LocalConfiguration.current
    // D-pad devices turn the wheel by keys; touch screens by drags and taps.
    val dpad = configuration.smallestScreenWidthDp >= 600 ||
        (configuration.uiMode and android.content.res.Configuration.UI_MODE_TYPE_MASK) == android.content.res.Configuration.UI_MODE_TYPE_TELEVISION
    val index = folders.indexOfFirst { it.id == (focusedId ?: committedId) }.coerceAtLeast(0)
    val requester = remember { androidx.compose.ui.focus.FocusRequester() }
    val folderFocused = remember { androidx.compose.runtime.mutableStateOf(false) }
    val showFocus = remember { androidx.compose.runtime.mutableStateOf(false) }
    val keyHeld = remember { androidx.compose.runtime.mutableStateOf(false) }
    val lastEnter = remember { androidx.compose.runtime.mutableLongStateOf(0L) }
    val requestedIndex = remember { androidx.compose.runtime.mutableIntStateOf(-1) }
    val requested = remember { androidx.compose.runtime.mutableStateOf(false) }
    val dpadState = androidx.compose.runtime.rememberUpdatedState(dpad) as MutableState<Boolean>
    val wheelAccum = remember { androidx.compose.runtime.mutableFloatStateOf(0f) }
    val wheelIndex = remember(index) { androidx.compose.runtime.mutableIntStateOf(index) }
    val dragging = remember { androidx.compose.runtime.mutableStateOf(false) }
    androidx.compose.runtime.LaunchedEffect(focusVersion, enabled, folders.isEmpty(),
        app.ui.search.FocusRequestEffect(focusVersion, enabled, folders, emptyMap<String, String>(), screen, onFocus, index, requester,
            requestedIndex, dpadState, requested, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
    androidx.compose.foundation.layout.BoxWithConstraints(
        modifier
            .focusRequester(requester)
            .onFocusChanged(app.ui.search.FocusLogger(onFocusChanged, dpad, screen, folders, index, committedId, folderFocused, showFocus)
                as (androidx.compose.ui.focus.FocusState) -> Unit)
            .onKeyEvent(app.ui.search.FolderKeyHandler(dpad, folders, onLongPress, index, screen, onFocus, committedId, onSelect,
                onExit, keyHeld, lastEnter) as (androidx.compose.ui.input.key.KeyEvent) -> Boolean)
            .focusable()
            .draggable(
                androidx.compose.foundation.gestures.rememberDraggableState(
                    app.ui.search.WheelScrollHandler(folders, onFocus, wheelAccum, wheelIndex) as (Float) -> Unit),
                androidx.compose.foundation.gestures.Orientation.Vertical,
                enabled = !dpad,
                onDragStarted = { dragging.value = true },
                onDragStopped = app.ui.search.FolderContinuation(folders, onFocus, wheelIndex, onSelect, screen, wheelAccum, dragging, null)
                    as suspend kotlinx.coroutines.CoroutineScope.(Float) -> Unit,
            ),
    ) {
        app.ui.search.FolderCarousel(fontScale, fontOffset, screen, folders, index, enabled, folderFocused, onFocus, onSelect)
            .invoke(this, currentComposer, 0)
    }
    composer.endRestartGroup()?.updateScope(
        app.ui.search.FolderBarContent(screen, folders, focusedId, committedId, enabled, focusVersion, onFocus, onSelect, onExit,
            onFocusChanged, fontScale, fontOffset, modifier, onLongPress, 0, 0, 0) as (Composer, Int) -> Unit
    )
}

/*
 * The hand-drawn icon set (app.icon.IconPainter draws an IconType on a 24-unit grid scaled by
 * `scale`; the colour is a packed Color, as Java holds it).
 */

private const val ICON_KEY = -1383519590

/**
 * One hand-drawn icon [size] dp wide in [tint], its lines [strokeWidth] grid units wide. Its restart
 * lambda is app.icon.IconPainterWithFlags.
 */
@Suppress("UNCHECKED_CAST")
@Composable
@androidx.compose.runtime.NonRestartableComposable
fun Icon(icon: app.icon.IconType, size: Float, tint: Long, strokeWidth: Float) {
    androidx.compose.runtime.currentComposer.startRestartGroup(ICON_KEY)
    val painter = app.icon.IconPainter(size, strokeWidth, icon, tint)
    androidx.compose.foundation.Canvas(Modifier.size(size.dp), painter as androidx.compose.ui.graphics.drawscope.DrawScope.() -> Unit)
    androidx.compose.runtime.currentComposer.endRestartGroup()?.updateScope(
        app.icon.IconPainterWithFlags(icon, size, tint, strokeWidth, 6) as (androidx.compose.runtime.Composer, Int) -> Unit
    )
}

/** Stroke(width, miter, cap, join) as Java writes it; bit 1 of [mask] keeps the default miter. */
fun stroke(width: Float, miter: Float, cap: Int, join: Int, mask: Int): androidx.compose.ui.graphics.drawscope.Stroke =
    androidx.compose.ui.graphics.drawscope.Stroke(
        width = width,
        miter = if (mask and 2 != 0) androidx.compose.ui.graphics.drawscope.Stroke.DefaultMiter else miter,
        cap = when (cap) {
            1 -> androidx.compose.ui.graphics.StrokeCap.Round
            2 -> androidx.compose.ui.graphics.StrokeCap.Square
            else -> androidx.compose.ui.graphics.StrokeCap.Butt
        },
        join = when (join) {
            1 -> androidx.compose.ui.graphics.StrokeJoin.Round
            2 -> androidx.compose.ui.graphics.StrokeJoin.Bevel
            else -> androidx.compose.ui.graphics.StrokeJoin.Miter
        },
    )

/** The path [shape] builds on a fresh Path, filled or outlined with [stroke]. */
fun drawPathShape(
    scope: androidx.compose.ui.graphics.drawscope.DrawScope,
    tint: Long,
    stroke: androidx.compose.ui.graphics.drawscope.Stroke,
    shape: (androidx.compose.ui.graphics.Path) -> Unit,
    filled: Boolean,
) {
    val path = androidx.compose.ui.graphics.Path()
    shape(path)
    scope.drawPath(path, androidx.compose.ui.graphics.Color(tint.toULong()), style = if (filled) androidx.compose.ui.graphics.drawscope.Fill else stroke)
}

/** An outlined rounded rectangle at grid ([x], [y]), [width] by [height], corner [radius]. */
fun drawRoundRect(
    scope: androidx.compose.ui.graphics.drawscope.DrawScope,
    tint: Long,
    stroke: androidx.compose.ui.graphics.drawscope.Stroke,
    scale: Float,
    x: Float,
    y: Float,
    width: Float,
    height: Float,
    radius: Float,
) = scope.drawRoundRect(
    color = androidx.compose.ui.graphics.Color(tint.toULong()),
    topLeft = androidx.compose.ui.geometry.Offset(x * scale, y * scale),
    size = androidx.compose.ui.geometry.Size(width * scale, height * scale),
    cornerRadius = androidx.compose.ui.geometry.CornerRadius(radius * scale),
    style = stroke,
)

/** A line between grid points, as wide and capped as [stroke]. */
fun drawLine(
    scope: androidx.compose.ui.graphics.drawscope.DrawScope,
    tint: Long,
    scale: Float,
    stroke: androidx.compose.ui.graphics.drawscope.Stroke,
    x1: Float,
    y1: Float,
    x2: Float,
    y2: Float,
) = scope.drawLine(
    color = androidx.compose.ui.graphics.Color(tint.toULong()),
    start = androidx.compose.ui.geometry.Offset(x1 * scale, y1 * scale),
    end = androidx.compose.ui.geometry.Offset(x2 * scale, y2 * scale),
    strokeWidth = stroke.width,
    cap = stroke.cap,
)

/** A circle at grid ([cx], [cy]) of grid [radius], filled or outlined with [stroke]. */
fun drawCircle(
    scope: androidx.compose.ui.graphics.drawscope.DrawScope,
    tint: Long,
    scale: Float,
    stroke: androidx.compose.ui.graphics.drawscope.Stroke,
    cx: Float,
    cy: Float,
    radius: Float,
    filled: Boolean,
) = scope.drawCircle(
    color = androidx.compose.ui.graphics.Color(tint.toULong()),
    radius = radius * scale,
    center = androidx.compose.ui.geometry.Offset(cx * scale, cy * scale),
    style = if (filled) androidx.compose.ui.graphics.drawscope.Fill else stroke,
)
private const val PARENTAL_SECTION_KEY = -1517375413

/**
 * The parental row of the settings screen: [label] (the PIN status) and the set/change, clear and manage
 * buttons, the last two while [viewModel] holds a PIN. Its restart group is opened by hand so that the restart
 * lambda (app/parental/ParentalScreenContent) composes it again.
 */
@NonRestartableComposable
@Composable
fun ParentalSection(
    label: String,
    onSetPin: () -> Unit,
    onClearPin: () -> Unit,
    onManage: () -> Unit,
    viewModel: ParentalViewModel = hiltViewModel(),
) {
    currentComposer.startRestartGroup(PARENTAL_SECTION_KEY)
    val pinSet by viewModel.pinSet.collectAsState()
    val strings = LocalAppStrings.current
    Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
        Text(
            text = label,
            modifier = Modifier.padding(top = 10.dp),
            color = LocalColorScheme.current.onPrimary,
            fontSize = 15.sp,
        )
        Button(
            onClick = onSetPin,
            modifier = Modifier.onSelectKey(enabled = true, onSelect = onSetPin).focusOutline(shape = CircleShape, width = 1.dp),
        ) {
            Text(text = if (pinSet) strings.values[26] else strings.values[27])
        }
        if (pinSet) {
            Button(
                onClick = onClearPin,
                modifier = Modifier.onSelectKey(enabled = true, onSelect = onClearPin).focusOutline(shape = CircleShape, width = 1.dp),
            ) {
                Text(text = strings.values[28])
            }
            Button(
                onClick = onManage,
                modifier = Modifier.onSelectKey(enabled = true, onSelect = onManage).focusOutline(shape = CircleShape, width = 1.dp),
            ) {
                Icon(imageVector = Icons.Filled.Lock, contentDescription = null)
            }
        }
    }
    currentComposer.endRestartGroup()?.updateScope(
        ParentalScreenContent(label, onSetPin, onClearPin, onManage, viewModel, 0, 0, 0) as (Composer, Int) -> Unit
    )
}

/**
 * A thin progress bar filled to [value] (0 to 1), gold while [enabled] (the work runs), grey otherwise (the playlist
 * manager's refresh progress). Its restart is app/ui/playlist/ContentSlot variant 0.
 */
@Suppress("UNCHECKED_CAST")
@androidx.compose.runtime.NonRestartableComposable
@Composable
fun indicator(modifier: Modifier = Modifier, enabled: Boolean, value: Float) {
    val composer = androidx.compose.runtime.currentComposer
    composer.startRestartGroup(-1370214585)
    androidx.compose.foundation.layout.Box(modifier.fillMaxWidth().background(androidx.compose.ui.graphics.Color(0x33FFFFFF))) {
        androidx.compose.foundation.layout.Box(
            Modifier.fillMaxWidth(value.coerceIn(0f, 1f)).height(3.dp)
                .background(if (enabled) androidx.compose.ui.graphics.Color(0xFFFFC46B) else androidx.compose.ui.graphics.Color(0xFF8A93A0)),
        )
    }
    composer.endRestartGroup()?.updateScope(
        app.ui.playlist.ContentSlot(modifier, enabled, value, 0, 0, 0) as (androidx.compose.runtime.Composer, Int) -> Unit
    )
}

/**
 * One tick of a frame (app/ui/playlist/CanvasStrokeDraw: two under the top edge, two over the bottom one): a gold
 * hairline at [y], [length] px long from the left, fading out toward its end; the top ticks ([direction] 1) are
 * brighter than the bottom ones (-1), the compact ones thinner.
 */
fun drawTick(compact: Boolean, scope: androidx.compose.ui.graphics.drawscope.DrawScope, y: Float, direction: Float, length: Float) {
    val gold = androidx.compose.ui.graphics.Color(0xFFFFC46B).copy(alpha = if (direction > 0f) 0.7f else 0.35f)
    val brush = androidx.compose.ui.graphics.Brush.horizontalGradient(
        listOf(gold, androidx.compose.ui.graphics.Color.Transparent), 0f, length.coerceAtLeast(1f),
    )
    with(scope) {
        drawLine(
            brush,
            androidx.compose.ui.geometry.Offset(0f, y),
            androidx.compose.ui.geometry.Offset(length, y),
            strokeWidth = (if (compact) 1.dp else 1.5.dp).toPx(),
        )
    }
}

/**
 * One tile of the playlist screen's navigation row (app/ui/playlist/PlaylistScreens.kt NavigationBar): [title] and
 * [icon] drawn by the tile content (ConnectionTileContent: ridges, the menu arrow, the VPN dot while
 * [vpnActive], larger while focused, [compact] smaller), the glow line at its foot while focused, [onClick] on OK or a
 * tap. [requester] is the tile's own focus requester, [up] / [down] / [left] / [right] its neighbours (the row's
 * order unless given); [testTag], [description] and [stateDescription] are its semantics. Its restart is
 * app/favorite/ConnectivityScreen.
 */
@Composable
@NonRestartableComposable
fun connectivityContent(
    title: String,
    onClick: () -> Unit,
    modifier: Modifier,
    icon: androidx.compose.ui.graphics.vector.ImageVector,
    requester: androidx.compose.ui.focus.FocusRequester,
    up: androidx.compose.ui.focus.FocusRequester = androidx.compose.ui.focus.FocusRequester.Default,
    down: androidx.compose.ui.focus.FocusRequester = androidx.compose.ui.focus.FocusRequester.Default,
    left: androidx.compose.ui.focus.FocusRequester = androidx.compose.ui.focus.FocusRequester.Default,
    right: androidx.compose.ui.focus.FocusRequester = androidx.compose.ui.focus.FocusRequester.Default,
    testTag: String = title,
    description: String = title,
    stateDescription: String = "",
    compact: Boolean,
    vpnActive: Boolean,
    haloMode: app.shadow.SelectorHaloMode,
) {
    currentComposer.startRestartGroup(CONNECTIVITY_CONTENT_KEY)
    val focused = remember { androidx.compose.runtime.mutableStateOf(false) }
    val shape = androidx.compose.foundation.shape.RoundedCornerShape(if (compact) 10.dp else 14.dp)
    androidx.compose.foundation.layout.BoxWithConstraints(
        modifier
            .height(if (compact) 44.dp else 56.dp)
            .focusRequester(requester)
            .focusProperties { this.up = up; this.down = down; this.left = left; this.right = right }
            .onFocusChanged { focused.value = it.isFocused }
            .semantics {
                contentDescription = description
                if (stateDescription.isNotEmpty()) this.stateDescription = stateDescription
            }
            .testTag(testTag)
            .clickable(onClick = onClick),
    ) {
        // The tile shows its focus itself (border, ridges, scale): no moving selector halo around it.
        app.ui.playlist.ConnectionTileContent(
            compact, shape,
            androidx.compose.ui.graphics.SolidColor(androidx.compose.ui.graphics.Color(0xFF1B2230)), haloMode,
            androidx.compose.ui.graphics.SolidColor(androidx.compose.ui.graphics.Color(0xFF2A3344)),
            androidx.compose.ui.graphics.SolidColor(androidx.compose.ui.graphics.Color(0xFFFFC46B)),
            vpnActive, title, focused, androidx.compose.ui.graphics.Color.White.value.toLong(), icon,
        ).invoke(this, currentComposer, 0)
        // The glow line at the tile's foot while it has the focus (gold on the VPN tile with the relay on).
        androidx.compose.foundation.layout.Box(Modifier.align(androidx.compose.ui.Alignment.BottomCenter)) {
            app.ui.playlist.ToggleAction(vpnActive && title == "VPN", focused.value)
        }
    }
    currentComposer.endRestartGroup()?.updateScope(
        app.favorite.ConnectivityScreen(
            title, onClick, modifier, icon, requester, up, down, left, right, testTag, description, stateDescription,
            compact, vpnActive, haloMode, 0, 0, 0,
        ) as (Composer, Int) -> Unit
    )
}

private const val CONNECTIVITY_CONTENT_KEY = -1207339122
