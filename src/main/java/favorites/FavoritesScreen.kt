/*
 * Draws the favourites screens in Compose: a wheel for choosing a favourite kind, media and
 * favourite cards, focusable text options, and a PIN dialog for locked folders.
 * FavoriteKindChooser opens a restart group around its content and registers PaneActionHandler to
 * run it again. The content remembers one set of wheel state (selection, rotation, last step,
 * focus) and passes those same objects to the key handler, the drag handler and RadialMenuContent,
 * so all three work on a single wheel. Each card and option keeps its own focus flag, which drives
 * its focusBorderFull outline.
 */
package favorites

import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.Composer
import androidx.compose.runtime.NonRestartableComposable
import browser.pane.PaneActionHandler
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalConfiguration
import app.ui.playlist.DragPointerHandler
import app.ui.playlist.KeyEventHandler2
import app.ui.playlist.RadialMenuContent
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.rememberCoroutineScope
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
import com.quavezo.player.feature.parental.ParentalViewModel
import ia.UiSupport
import kotlinx.coroutines.launch

/**
 * The kind chooser, the favourite hub: the "FAVORITE" label over the wheel of the favourite sections
 * (RadialMenuContent default variant -> variant 1 over [ChannelItem]); Up / Down or a drag turn it (KeyEventHandler2
 * kind 1, DragPointerHandler kind 1), OK or a tap on the selected entry opens its section.
 * Its restart is PaneActionHandler mode 1.
 */
@Suppress("UNCHECKED_CAST")
@NonRestartableComposable
@Composable
fun FavoriteKindChooser(onChoose: (CacheKeyFactory) -> Unit) {
    // The restart group is opened with the fixed key here and must be closed before its scope can
    // be read below.
    currentComposer.startRestartGroup(FAVORITE_KIND_CHOOSER_KEY)
    FavoriteKindChooserContent(onChoose)
    // endRestartGroup gives null when the group needs no restart scope, so registration is
    // skipped; otherwise a restart runs PaneActionHandler with the same onChoose.
    currentComposer.endRestartGroup()?.updateScope(PaneActionHandler(onChoose, 0, 1) as (Composer, Int) -> Unit)
}

/**
 * The key that marks this restart group.
 */
private const val FAVORITE_KIND_CHOOSER_KEY = 1279412838

@Composable
private fun FavoriteKindChooserContent(onChoose: (CacheKeyFactory) -> Unit) {
    // Screens shorter than 600 dp pass compact = true to the menu; for example, a height of 540 dp
    // gives true.
    val compact = LocalConfiguration.current.screenHeightDp < 600
    // The wheel has one entry per ChannelItem; the key handler and the menu both receive this
    // count.
    val count = ChannelItem.entries.size
    // The selected index starts at 0 and is the same state object for the key handler, the drag
    // handler and the menu.
    val selection = remember { mutableIntStateOf(0) }
    val rotation = remember { Animatable(0f) }
    // A one-element LongArray lets the handlers and the menu share a mutable slot; writing to it
    // does not trigger recomposition.
    val lastStep = remember { LongArray(1) }
    val scope = rememberCoroutineScope()
    // Updated from the box's isFocused and passed to the menu.
    val wheelFocused = remember { mutableStateOf(false) }
    val focus = remember { FocusRequester() }
    // Any chosen value that is not a CacheKeyFactory throws ClassCastException at this cast.
    val open: (Any?) -> Unit = { onChoose(it as CacheKeyFactory) }
    // focusRequester and onFocusChanged come before focusable, so they act on that focus target.
    // pointerInput is keyed on Unit, so the first DragPointerHandler keeps running; its remembered
    // objects stay the same across recompositions.
    BoxWithConstraints(
        Modifier
            .fillMaxSize()
            .focusRequester(focus)
            .onFocusChanged { wheelFocused.value = it.isFocused }
            .onKeyEvent { KeyEventHandler2(count, open, lastStep, true, scope, selection, rotation, 1).invoke(it) as Boolean }
            .pointerInput(Unit, DragPointerHandler(lastStep, true, scope, selection, rotation, 1))
            .focusable(),
    ) {
        // The menu is drawn inside the box scope, using the same shared state as the handlers.
        RadialMenuContent(compact, count, rotation, lastStep, scope, open, selection, wheelFocused, 2).invoke(this, currentComposer, 0)
    }
    // Runs once when the chooser enters composition; runCatching absorbs the throw that
    // requestFocus gives when the requester is not yet attached.
    LaunchedEffect(Unit) { runCatching { focus.requestFocus() } }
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
    // Kept as a State object, because NetworkBadgeSemantics writes to it as well as to onFocused.
    val focusedState = remember { mutableStateOf(false) }
    val focused by focusedState
    // The border is added to the caller's modifier, and clickable is last, so a click covers the
    // whole outlined box.
    Box(
        focusBorderFull(modifier, focused, RoundedCornerShape(8.dp), null, 2f, 12)
            .testTag(id)
            // The focus flag kept and [onFocused] run each time the focus lands (NetworkBadgeSemantics mode 1).
            .onFocusChanged(app.favorite.NetworkBadgeSemantics(onFocused, focusedState) as (androidx.compose.ui.focus.FocusState) -> Unit)
            .clickable(onClick = onClick),
    ) {
        AsyncImage(model = image, contentDescription = title, contentScale = contentScale, modifier = Modifier.fillMaxSize())
        Column(Modifier.align(Alignment.BottomStart).fillMaxWidth().background(Color.Black.copy(alpha = 0.6f)).padding(4.dp)) {
            // Live titles are 12 sp and others 13 sp.
            Text(title, color = Color.White, fontSize = if (live) 12.sp else 13.sp, maxLines = 2)
            // An empty subtitle is still drawn; only null leaves it out.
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
        // Live items show a square logo, fitted; other items show a 2:3 poster, cropped. For
        // example, a width of 150 dp gives a height of 225 dp.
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
fun FavoriteOption(label: String, fontSize: Int, borderWidth: Float = 2f, onClick: () -> Unit) {
    var focused by remember { mutableStateOf(false) }
    // Padding comes after clickable, so the click area and the border include the padding.
    Box(
        focusBorderFull(Modifier, focused, RoundedCornerShape(8.dp), null, borderWidth, 12)
            .onFocusChanged { focused = it.isFocused }
            .clickable(onClick = onClick)
            .padding(horizontal = 12.dp, vertical = 8.dp),
    ) {
        // The label is white while focused and gold otherwise; the Int font size becomes sp here.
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
    // Holds the raw digits; the dialog shows only one bullet per digit.
    var pin by remember { mutableStateOf("") }
    var message by remember { mutableStateOf<String?>(null) }
    // OK is disabled while the PIN is empty. A digit past the eighth is ignored. onConfirm copies
    // the PIN before launching, so typing during the check does not change the value being
    // checked.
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
                // The check runs inside the launched coroutine; only a true result calls
                // onConfirm.
                if (parental.check(entered)) {
                    onConfirm()
                } else {
                    pin = ""
                    // Nothing else resets this message, so it stays on screen while the user types
                    // again.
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
