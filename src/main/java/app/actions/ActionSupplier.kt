/*
 * Wraps one of several unrelated zero-argument actions in a single function object, choosing the
 * action by the integer mode and casting the captured target to the type that mode needs. Most
 * modes act for side effects on a view model, view or context and return Unit, while modes 3, 22
 * and the fallback return a value. A mode paired with a target of the wrong type throws
 * ClassCastException when invoked.
 */
package app.actions

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.provider.Settings
import android.view.View
import androidx.activity.OnBackPressedDispatcherOwner
import androidx.compose.ui.window.DialogWindowProvider
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import app.sync.Status
import com.quavezo.player.data.recording.RecordingWorker
import com.quavezo.player.feature.parental.LockedChannelsViewModel
import com.quavezo.player.feature.report.ProviderReportViewModel
import com.quavezo.player.feature.series.SeriesListViewModel
import com.quavezo.player.feature.settings.AccountPlaylistViewModel

@Suppress("UNCHECKED_CAST")
/**
 * Consolidated Unrelated Lambdas
 */
class ActionSupplier(
    private val `$mode`: Int,
    private val `$target`: Any?,
) : () -> Any? {
    override fun invoke(): Any? {
        // Any mode not listed, including 0, falls to the AtomicInteger branch, which returns true
        // only for the caller that swaps the counter from 0 to 1; later calls get false until the
        // counter is reset.
        when (`$mode`) {
            1 -> {
                (`$target` as OnBackPressedDispatcherOwner?)?.onBackPressedDispatcher?.onBackPressed()
                return Unit
            }
            2 -> {
                (`$target` as LockedChannelsViewModel).closeProvider()
                return Unit
            }
            3 -> return (`$target` as RecordingWorker).foregroundInfo()
            12 -> {
                (`$target` as ProviderReportViewModel).dismiss()
                return Unit
            }
            13 -> {
                // walk up the view tree to the nearest window host
                var cur: View? = `$target` as View?
                var found: DialogWindowProvider? = null
                // Climbs through parents until it finds a DialogWindowProvider or the parent is no
                // longer a View, as at the root of the hierarchy; with no provider found, no bars
                // are hidden.
                while (cur is View) {
                    if (cur is DialogWindowProvider) { found = cur; break }
                    val p = cur.parent
                    cur = if (p is View) p else break
                }
                (found as DialogWindowProvider?)?.window?.let { window ->
                    val d = window.decorView
                    // WindowInsetsControllerCompat picks its implementation by SDK level: 35 and up,
                    // 30 to 34, 26 to 29, and legacy below 26.
                    val insets = WindowInsetsControllerCompat(window, d)
                    // Hidden bars reappear briefly on a swipe from the screen edge instead of
                    // staying hidden.
                    insets.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
                    insets.hide(WindowInsetsCompat.Type.systemBars())
                }
                return Unit
            }
            16 -> {
                val viewModel = `$target` as SeriesListViewModel
                // Clears the preparing category before the reload is requested.
                viewModel._preparingCategory.value = null
                viewModel.requestPageReload()
                return Unit
            }
            19 -> {
                (`$target` as AccountPlaylistViewModel).clearAddResult()
                return Unit
            }
            21 -> {
                val ctx = `$target` as Context
                val intents = listOf(
                    Settings.ACTION_WIFI_SETTINGS,
                    Settings.ACTION_WIRELESS_SETTINGS,
                    Settings.ACTION_SETTINGS
                )
                // Tries Wi-Fi settings, then wireless settings, then the general settings screen,
                // and stops at the first one that both resolves and starts; if none does, nothing
                // happens.
                for (action in intents) {
                    val intent = Intent(action)
                    // Starting an activity from a context that is not an Activity requires a new
                    // task.
                    if (ctx !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    // An exception while resolving counts the same as no matching activity.
                    val found = runCatching { intent.resolveActivity(ctx.packageManager) != null }
                        .getOrDefault(false)
                    if (!found) continue
                    val ok = runCatching { ctx.startActivity(intent) }.isSuccess
                    if (ok) return Unit
                }
                return Unit
            }
            // Turns a percent into a fraction from 0 to 1: 45 gives 0.45, 130 is clamped to 1.0
            // and -5 to 0.
            22 -> return ((`$target` as Status).percent / 100f).coerceIn(0f, 1f)
            else -> return (`$target` as java.util.concurrent.atomic.AtomicInteger).compareAndSet(0, 1)
        }
    }
}
