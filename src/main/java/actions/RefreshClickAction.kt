package actions

import androidx.compose.runtime.State
import androidx.lifecycle.viewModelScope
import com.quavezo.player.feature.home.HomeViewModel
import kotlinx.coroutines.launch

/**
 * The Refresh button of the home screen's bottom bar (HomeScreenKt.HomeScreen, kind 3). When navigation
 * is allowed ([enabled]) and no refresh runs yet ([refreshing], the view model's flag as state), the
 * catalogs are brought up to date through the bootstrap coordinator while HomeViewModel.refreshing reads
 * true; otherwise, when not allowed, [onRestricted] runs.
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
        model._refreshing.value = true
        model.viewModelScope.launch {
            try {
                model.bootstrap.run()
            } finally {
                model._refreshing.value = false
            }
        }
    }
}
