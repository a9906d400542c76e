/*
 * Applies one settings action chosen by variant. One action is a review-expiry request sent off
 * the main thread, with its outcome reported through the view model's message and syncing states.
 * The others are string preference writes. The two subtitle style writes also copy the value into
 * a private shared-preferences file under the keys background and color, then release the held
 * LibVlc instance.
 */
package app.settings

import android.content.Context
import android.util.Log
import com.quavezo.player.feature.settings.SettingsViewModel
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.playback2.LibVlcHolder
import app.config.StorageFailure
import com.quavezo.player.feature.settings.requestReviewExpiry

/**
 * Runs one settings action chosen by variant; value is the review code for variant 0 and the
 * setting value for the others. Variant 0 is SettingsViewModel.activateReviewerAccess's job (the review
 * dialog's code), 1 its setLanguage, 2 setLocalLogosFolderUri, 3 setSubtitleBackground, 4 setSubtitleLanguage
 * and 5 setSubtitleTextColor (R8 merged the view model's String-saving jobs in the order of their names).
 * A refused code is kind 12's StorageFailure (HTTP 400 / 403).
 */
internal class SettingsActionJob(
    private val variant: Int,
    private val viewModel: SettingsViewModel,
    private val value: String,
) {
    suspend fun run() {
        when (variant) {
            0 -> {
                // The syncing flag is raised before the request and cleared in finally, whatever
                // the outcome.
                viewModel._syncing.value = true
                viewModel._message.value = "Simulating the end of test access\u2026"
                try {
                    // The uppercased MAC is used only for the log line, while the request itself
                    // gets deviceMac.current() unchanged.
                    val mac = viewModel.deviceMac.current().uppercase(Locale.ROOT)
                    Log.i("QUAVEZO-REVIEW", "event=request_start mac=" + mac)
                    val remoteConfig = viewModel.remoteConfig
                    val deviceMac = viewModel.deviceMac.current()
                    val code = value
                    // The network call runs on the IO dispatcher, with the remote config and
                    // arguments captured beforehand.
                    val result = withContext(Dispatchers.IO) {
                        remoteConfig.requestReviewExpiry(deviceMac, code)
                    }
                    Log.i(
                        "QUAVEZO-REVIEW",
                        "event=request_success status=" + result.status + " active=" + result.active +
                            " expiresAt=" + result.expiresAt
                    )
                    // The completion text is shown unless status equals expired in any letter case
                    // or active is false. A null active counts as not false, so status active with
                    // active null gives the completion text.
                    viewModel._message.value =
                        if (!result.status.equals("expired", ignoreCase = true) && result.active != false) {
                            "Review simulation completed."
                        } else {
                            "Review test active: test access is now expired."
                        }
                } catch (e: Throwable) {
                    Log.w(
                        "QUAVEZO-REVIEW",
                        "event=request_failed errorCategory=" + e.javaClass.simpleName + " message=" + e.message
                    )
                    // A StorageFailure means the code was refused. Any other error shows its
                    // message, or unknown error when it has none.
                    viewModel._message.value = if (e is StorageFailure) {
                        "The Google Play review code was not accepted."
                    } else {
                        "Could not simulate trial expiry: " + (e.message ?: "unknown error")
                    }
                } finally {
                    viewModel._syncing.value = false
                }
            }
            1 -> viewModel.prefs.setLanguage(value)
            2 -> viewModel.prefs.setLocalLogosFolderUri(value)
            3 -> {
                viewModel.prefs.setSubtitleBackground(value)
                // The value goes to a separate private preferences file as well as to prefs, and
                // apply saves it asynchronously.
                val editor = viewModel.appContext.applicationContext
                    .getSharedPreferences("vlc_subtitle_style", Context.MODE_PRIVATE).edit()
                editor.putString("background", value)
                editor.apply()
                LibVlcHolder.INSTANCE.releaseLibVlc()
            }
            4 -> viewModel.prefs.setSubtitleLanguage(value)
            else -> {
                // This follows the same pattern as variant 3 but stores the value under the color
                // key.
                viewModel.prefs.setSubtitleTextColor(value)
                val editor = viewModel.appContext.applicationContext
                    .getSharedPreferences("vlc_subtitle_style", Context.MODE_PRIVATE).edit()
                editor.putString("color", value)
                editor.apply()
                LibVlcHolder.INSTANCE.releaseLibVlc()
            }
        }
    }

}
