package app.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.shadow.focusBorderSimple

/**
 * The focus highlight of a focusable box (the release build's android.support.v4.media.session.a_2.G,
 * also called AbstractDecoder.LoadingShimmer): drawn last inside the box, over its content and of the
 * box's size, it shows the app's plain selector halo (FocusBorders.focusBorderSimple) while [focused].
 * Java callers pass BoxScopeInstance.INSTANCE as the receiver.
 */
@Composable
fun BoxScope.FocusOverlay(focused: Boolean) {
    Box(focusBorderSimple(Modifier.matchParentSize(), focused))
}
