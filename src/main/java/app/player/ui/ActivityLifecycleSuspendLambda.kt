package app.player.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.quavezo.player.feature.player.QuavezoPlayerActivity
import app.tasks.ReminderHolder
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first

class ActivityLifecycleSuspendLambda(
    val activity: QuavezoPlayerActivity,
    val variant: Int,
) {
    /**
     * Each variant runs one job. Only variant 5 returns a value; the rest return Unit.
     */
    suspend fun invoke(): Any? {
        when (variant) {
            0 -> {
                val controller =
                    activity.controller
                        ?: throw UninitializedPropertyAccessException("lateinit property controller has not been initialized")
                controller.playerState.collect(PlayerStateCollector(0, activity))
            }
            1 -> {
                // repeatOnLifecycle restarts the state collection every time the activity reaches
                // STARTED and cancels it when it drops below, so player state is collected only
                // while started.
                activity.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    ActivityLifecycleSuspendLambda(activity, 0).invoke()
                }
            }
            // Polls the buffer once a second and reports a low VOD watermark.
            2 -> while (true) {
                delay(1000L)
                val info = activity.bufferMonitor().snapshot()
                // Only MOVIE and EPISODE content triggers the pause, and only while the activity
                // is alive with a controller. Any bufferedUs under 250000 counts as low.
                if ((activity.contentType == "MOVIE" || activity.contentType == "EPISODE")
                    && !activity.isExiting && !activity.isReleased
                    && activity.controller != null
                    && info.bufferedUs < 250000L
                ) {
                    activity.catalogCooker().pause("vod-buffer-watermark")
                }
            }
            3 -> {
                // The buffer polling loop runs only while the activity is STARTED and restarts on
                // each return to that state.
                activity.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    ActivityLifecycleSuspendLambda(activity, 2).invoke()
                }
            }
            4 -> {
                val catalogCooker = activity.catalogCooker()
                val value = activity.itemFlowHolder().currentItem.value
                val playerId: Long? = value?.providerId
                catalogCooker.resume(playerId)
            }
            5 -> {
                val store = activity.userPreferencesStore
                    ?: throw UninitializedPropertyAccessException("lateinit property userPreferencesStore has not been initialized")
                // Only the first emitted preferences value is read. A missing uiMode falls back to
                // ReminderHolder.TV.
                val prefs = store.preferences.first()
                val mode = prefs.uiMode ?: ReminderHolder.TV
                return mode
            }
            else -> activity.loadInitialContent()
        }
        return Unit
    }
}
