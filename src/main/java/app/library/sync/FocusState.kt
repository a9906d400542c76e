package app.library.sync

import androidx.compose.runtime.MutableState

/**
 * Focus and hover of one item, as two Compose states (app.parental.ActionLambda kind 14 draws the
 * item's highlight brush over its content while either is true).
 */
class FocusState(
    @JvmField val focusedState: MutableState<Boolean>,
    @JvmField val hoveredState: MutableState<Boolean>,
)
