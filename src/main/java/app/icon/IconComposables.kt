/*
 * Draws the focusable tiles of the hand-drawn icon set. IconTile opens a restart group, packs its
 * four arguments into a DialogLambda and hands only that object to IconTileContent, which casts
 * the values back out. The same object is registered as the group's restart scope, so a
 * recomposition replays the tile with the same values. Local focus state and the selected flag
 * decide the border, background and tint.
 */
package app.icon

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.NonRestartableComposable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import app.parental.DialogLambda
import app.work.Icon as DimensionsIcon

/** The tiles of the hand-drawn icon set. */
object IconComposables {
    /**
     * A focusable tile showing the hand-drawn [icon] (Dimensions.Icon), lit when [selected] or
     * focused; [title] is its description; a click runs [onClick]. Its restart lambda is
     * app.parental.DialogLambda kind 2.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    @NonRestartableComposable
    @Composable
    fun IconTile(icon: IconType, title: String, selected: Boolean, onClick: () -> Unit) {
        // This start must stay paired with the endRestartGroup call below, under the same fixed
        // key.
        currentComposer.startRestartGroup(ICON_TILE_KEY)
        // The content reads the tile's values from its restart lambda, so no parameter is handed on as is.
        val restart = DialogLambda(icon, title, selected, onClick, 0)
        IconTileContent(restart)
        // endRestartGroup can return null, and then no restart lambda is registered.
        currentComposer.endRestartGroup()?.updateScope(restart as (Composer, Int) -> Unit)
    }

    private const val ICON_TILE_KEY = -1036492718
}

@Suppress("UNCHECKED_CAST")
@Composable
private fun IconTileContent(tile: DialogLambda) {
    // The casts expect the fields to hold the types IconTile packed, and a mismatch throws
    // ClassCastException.
    val icon = tile.`$action` as IconType
    val title = tile.`$this_PatchPickerDialog` as String
    val selected = tile.`$displayValue`
    val onClick = tile.`$onConfirm` as () -> Unit
    // Focus starts false on each new tile, and onFocusChanged below keeps it current.
    var focused by remember { mutableStateOf(false) }
    val shape = RoundedCornerShape(10.dp)
    Box(
        modifier = Modifier
            .padding(6.dp)
            .size(48.dp)
            .border(1.dp, if (focused) Color.White else Color.Transparent, shape)
            .background(if (selected) Color(0x33FFFFFF) else Color.Transparent, shape)
            .onFocusChanged { focused = it.isFocused }
            .semantics { contentDescription = title }
            .clickable(onClick = onClick),
        contentAlignment = Alignment.Center,
    ) {
        // Color.value is the packed colour word, which is passed on as a Long.
        val tint = if (selected || focused) Color.White else Color(0xFF9AA3B8)
        DimensionsIcon(icon, 24f, tint.value.toLong(), 2f)
    }
}
