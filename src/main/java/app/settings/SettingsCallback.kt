/*
 * Routes one untyped callback value to a settings view model action chosen by the kind fixed at
 * construction, and each branch casts the value to the type that action takes.
 */
package app.settings

import android.util.Log
import app.reminders.ReminderHolder
import com.quavezo.player.feature.settings.SettingsViewModel

internal class SettingsCallback(
    private val kind: Int,
    private val viewModel: SettingsViewModel,
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        // Kinds 0 to 3 each pick one action, while any other kind, negatives included, posts the
        // value as message text.
        when (kind) {
            0 -> {
                val enabled = p1 as Boolean
                Log.i("QUAVEZO-PERFORMANCE-MODE", "event=request enabled=$enabled scope=visual-effects")
                viewModel.setFastMode(enabled)
            }

            1 -> {
                viewModel.redeemTransferCode(p1 as String)
            }

            2 -> {
                viewModel.activateReviewerAccess(p1 as String)
            }

            3 -> {
                viewModel.setUiMode(p1 as ReminderHolder)
            }

            else -> {
                viewModel._message.value = p1 as String
            }
        }
    }
}
