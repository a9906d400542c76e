package app.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.NonRestartableComposable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.shadow.focusBorderSimple
import app.ui.playlist.IconButtonLambda

/**
 * The focus highlight of a focusable box (the release build's android.support.v4.media.session.a_2.G,
 * also called AbstractDecoder.LoadingShimmer): drawn last inside the box, over its content and of the
 * box's size, it shows the app's plain selector halo (FocusBorders.focusBorderSimple) while [focused].
 * Java callers pass BoxScopeInstance.INSTANCE as the receiver. Its restart is IconButtonLambda kind 5
 * (the compiled G took no receiver: it draws in BoxScopeInstance).
 */
@Suppress("UNCHECKED_CAST")
@NonRestartableComposable
@Composable
fun BoxScope.FocusOverlay(focused: Boolean) {
    currentComposer.startRestartGroup(FOCUS_OVERLAY_KEY)
    Box(focusBorderSimple(Modifier.matchParentSize(), focused))
    currentComposer.endRestartGroup()?.updateScope(IconButtonLambda(0, 5, focused) as (Composer, Int) -> Unit)
}

private const val FOCUS_OVERLAY_KEY = -611424817
