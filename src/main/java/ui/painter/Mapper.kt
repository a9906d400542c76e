package ui.painter

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

/**
 * A semantics block (R8 merged lambda class, the form picked by [kind]; the compiled callers build it
 * as `new Mapper(value, kind)`). Kind 4 (the VPN console text, VpnConsoleScreens.renderConsoleBody):
 * the whole console text is the node's content description, so screen readers and tests read all of
 * it while it is still being typed out.
 */
class Mapper(private val value: Any?, private val kind: Int) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        when (kind) {
            4 -> receiver.contentDescription = value as String
            else -> throw IllegalStateException("Mapper kind $kind is not written yet")
        }
    }
}
