/*
 * Runs one of several suspend tasks for the player activity, chosen by the integer variant given
 * at construction. Variants 1 and 3 wrap variants 0 and 2 in repeatOnLifecycle(STARTED), so the
 * state collection and the buffer poll restart each time the activity is started and are cancelled
 * when it stops. The other variants do one-shot work: a provider cook for the pending item,
 * reading the UI mode, or loading initial content.
 */
package app.player.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.quavezo.player.feature.player.QuavezoPlayerActivity
import app.reminders.ReminderHolder
import app.sync.StreamItem
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first

class ActivityLifecycleSuspendLambda(
    val activity: QuavezoPlayerActivity,
    val variant: Int,
) {
    /**
     * Returns Unit for every variant except 5, which returns the UI mode; variant 2 loops until
     * its coroutine is cancelled, and delay is where that cancellation takes effect.
     */
    suspend fun invoke(): Any? {
        when (variant) {
            0 -> {
                val controller =
                    activity.controller
                controller.state.collect(PlayerStateCollector(0, activity))
            }
            1 -> {
                activity.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    ActivityLifecycleSuspendLambda(activity, 0).invoke()
                }
            }
            // Polls the buffer once a second and reports a low VOD watermark.
            2 -> while (true) {
                delay(1000L)
                val info = activity.bufferMonitor().sample()
                // Only MOVIE and EPISODE content triggers the pause, and only while the activity
                // is alive with a controller. Any buffer ahead under 250 ms counts as low.
                if ((activity.playbackType == "MOVIE" || activity.playbackType == "EPISODE")
                    && !activity.isExiting && !activity.isReleased
                    && activity.hasController()
                    && info.estimatedBufferAheadMs < 250L
                ) {
                    activity.catalogCooker.interruptForPriority("vod-buffer-watermark")
                }
            }
            3 -> {
                activity.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    ActivityLifecycleSuspendLambda(activity, 2).invoke()
                }
            }
            4 -> {
                val catalogCooker = activity.catalogCooker
                val value = activity.itemFlowHolder.pendingItems.value as? StreamItem
                // A null pending value, or one that is not a StreamItem, passes a null provider id
                // to runProviderCook.
                val playerId: Long? = value?.providerId
                catalogCooker.runProviderCook(playerId)
            }
            5 -> {
                val store = activity.channelLoader
                val prefs = store.userPrefs.first()
                // With no stored uiMode, ReminderHolder.TV is the fallback.
                val mode = prefs.uiMode ?: ReminderHolder.TV
                return mode
            }
            else -> activity.loadInitialContent()
        }
        return Unit
    }
}
