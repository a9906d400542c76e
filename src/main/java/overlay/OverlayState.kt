package overlay

import androidx.compose.runtime.Composable

/** State of an overlay host: the overlay content shown above the host's content (ia.UiSupport.OverlayHost). */
class OverlayState(val overlay: @Composable () -> Unit)
