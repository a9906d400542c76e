package playlist

import com.quavezo.player.data.db.WatchHistoryEntity
import com.quavezo.player.feature.home.HomeViewModel

/**
 * The click of a continue-watching card of the home screen (HomeScreenKt.HomeScreen). When navigation
 * is allowed ([enabled], the NavHost's canNavigate) the entry is played again: its history row moves to
 * now and [onWatchClick] opens the player on its stream URL and title; otherwise [onRestricted] runs
 * (the restricted-mode dialog).
 */
class RecentItemClick(
    val enabled: Boolean,
    val model: HomeViewModel,
    val entry: WatchHistoryEntity,
    val onWatchClick: (Any?, Any?) -> Any?,
    val onRestricted: () -> Any?,
) : () -> Unit {
    override fun invoke() {
        if (!enabled) {
            onRestricted()
            return
        }
        model.playFromHistory(entry)
        onWatchClick(entry.streamUrl, entry.title)
    }
}
