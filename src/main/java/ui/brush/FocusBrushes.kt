@file:JvmName("FocusBrushes")

package ui.brush

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

/**
 * The background of a focusable list row (favorites/FavoriteFolderItem, the add view's folder chooser): the app's
 * gold fading out while the row holds the focus, a faint white otherwise.
 */
fun focusBrush(focused: Boolean): Brush =
    if (focused) {
        Brush.horizontalGradient(listOf(Color(0x66FFD978), Color(0x1AFFD978)))
    } else {
        Brush.horizontalGradient(listOf(Color(0x14FFFFFF), Color(0x14FFFFFF)))
    }
