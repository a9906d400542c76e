package actions

import androidx.compose.runtime.State
import com.quavezo.player.feature.home.HomeViewModel

/**
 * The Refresh button of the home screen's bottom bar (HomeScreenKt.HomeScreen, kind 3). When navigation
 * is allowed ([enabled]) and no refresh runs yet ([refreshing], the view model's flag as state), the
 * device configuration is imported again and its playlists prepared (HomeViewModel.refresh) while
 * HomeViewModel.refreshing reads true; otherwise, when not allowed, [onRestricted] runs.
 */
class RefreshClickAction(
    val enabled: Boolean,
    val onRestricted: () -> Any?,
    val model: HomeViewModel,
    val refreshing: State<*>,
    val kind: Int,
) : () -> Unit {
    override fun invoke() {
        if (!enabled) {
            onRestricted()
            return
        }
        if (refreshing.value == true) return
        model.refresh()
    }
}
