package app.settings

/**
 * Variants 1, 2 and 4 of SettingsActionJob (app/settings/SettingsActionJob.kt), moved out unchanged: they write a
 * quality, a resize-mode and a text subtitle-size preference that the first commit's preferences do not hold.
 */
internal class SettingsActionJobRemoved {
    suspend fun run() {
        when (variant) {
            1 -> viewModel.prefs.setQualityPreference(value)
            2 -> viewModel.prefs.setResizeMode(value)
            4 -> viewModel.prefs.setSubtitleSize(value)
        }
    }
}
