package app.settings

import androidx.lifecycle.viewModelScope
import app.playlist.UserPrefs
import com.quavezo.player.feature.settings.SettingsViewModel
import kotlinx.coroutines.launch

/**
 * The click actions of the subtitle rows (AccountSettings.subtitleSettings; the release build merged them
 * into app.tasks.RelaySession as kinds 0-3): each press moves one subtitle setting to its next value and
 * saves it. [kind] 0 text size, 1 text colour, 2 background, 3 transparency. Size and transparency go
 * through SubtitleStyleSaver (kinds 1 and 2: the user prefs and the player's "vlc_subtitle_style" copy),
 * colour and background through the view model's setters (SettingsActionJob, variants 5
 * and 3: the prefs and the player's copy).
 * The values are the ones the player understands (VlcPlayer.applySubtitleStyle: size 70-180 %, colours
 * YELLOW/WHITE/CYAN/GREEN/MAGENTA, backgrounds TRANSPARENT/BLACK/DARK_GRAY/WHITE, transparency 0-100);
 * after the last value the cycle starts again. An unknown stored value moves to the first one.
 */
class SubtitleCycleAction(
    private val prefs: UserPrefs,
    private val viewModel: SettingsViewModel,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> viewModel.viewModelScope.launch(block = SubtitleStyleSaver(1, viewModel, next(TEXT_SIZES, prefs.subtitleTextSize)))
            1 -> viewModel.setSubtitleTextColor(next(TEXT_COLORS, prefs.subtitleTextColor))
            2 -> viewModel.setSubtitleBackground(next(BACKGROUNDS, prefs.subtitleBackground))
            else -> viewModel.viewModelScope.launch(block = SubtitleStyleSaver(2, viewModel, next(TRANSPARENCIES, prefs.subtitleTransparency)))
        }
    }

    companion object {
        val TEXT_SIZES = listOf(70, 85, 100, 120, 150, 180)
        val TEXT_COLORS = listOf("YELLOW", "WHITE", "CYAN", "GREEN", "MAGENTA")
        val BACKGROUNDS = listOf("TRANSPARENT", "BLACK", "DARK_GRAY", "WHITE")
        val TRANSPARENCIES = listOf(0, 25, 50, 75)

        /** The value after [current] in [values], the first one after the last or for an unknown value. */
        fun <T> next(values: List<T>, current: T): T {
            val index = values.indexOf(current)
            return values[(index + 1) % values.size]
        }
    }
}
