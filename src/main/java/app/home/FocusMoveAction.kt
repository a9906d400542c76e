package app.home

import androidx.compose.ui.focus.FocusRequester

/**
 * An up or down move of the home screen's menu column (HomeScreenKt.HomeScreen, kinds 0-7, one per
 * link of the focus chain recent, favorite, box office, match day, VPN): focus goes to [target].
 */
class FocusMoveAction(val target: FocusRequester, val kind: Int) : () -> Unit {
    override fun invoke() {
        target.requestFocus()
    }
}
