package app.i18n

import androidx.compose.runtime.staticCompositionLocalOf

/**
 * The app's string table of the current language: the screens read it by index (`values[24]`) and the
 * cancel label through [cancelText]. Written from its callers. The release build's filling class is
 * missing; [AppStringTables] is its stand-in (texts worked out from their callers), which the root
 * (AppRoot) provides through [LocalAppStrings] to every screen.
 */
class AppStrings(
    @JvmField val values: Array<String>,
    private val cancel: String,
) {
    fun cancelText(): String = cancel
}

/** The string table of the composition; reading it without a provided table fails. */
val LocalAppStrings = staticCompositionLocalOf<AppStrings> { error("No app string table provided (LocalAppStrings)") }
