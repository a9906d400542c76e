package app.i18n

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider

/**
 * The filler of the app's string table ([AppStrings], read through [LocalAppStrings]). The release
 * build's filling class is not in this tree, so its texts are not either: the entries below hold only
 * the indices the built code reads, each text worked out from its caller's role (a tab label, a button,
 * a title, a format string with its arguments). The table is picked by the app's own language setting
 * (UserPrefs.language, as SearchScreenKt picks its SearchLabels); the settings' language picker offers
 * English alone (AccountSettings.languages), so English is the one table and any other code gets it.
 */
object AppStringTables {
    /** English, by index: who reads each one is named beside it. */
    private val ENGLISH = mapOf(
        0 to "Home", // bottom bar / sidebar labels: ItemSelector 6 (route "home")
        1 to "Live TV", // ItemSelector 8 (route "live")
        3 to "Movies", // ItemSelector 9 (route "movies")
        4 to "Series", // ItemSelector 10 (route "series")
        6 to "Search", // ItemSelector 11 (route "search")
        10 to "Settings", // ItemSelector 12 (route "settings"), StateTransform 0
        24 to "Parental PIN is on", // ParentalControlScreen: status when a PIN is set
        25 to "No parental PIN", // ... and when none is set
        26 to "Change PIN", // its button when a PIN is set
        27 to "Set PIN", // ... and when none is set
        28 to "Remove PIN", // its clear-PIN button
        30 to "Set parental PIN", // SetPinDialog: title
        31 to "New PIN", // its first PIN field
        32 to "Confirm PIN", // its second PIN field
        34 to "Enter the parental PIN to open this folder", // PinLockContent: the PIN lock's subtitle
        35 to "Wrong PIN", // PinLockContent: its error line after a refused PIN
        36 to "Unlock", // ButtonTextContent 3: the PIN lock's unlock button
        38 to "Enter PIN", // PinFieldContent: placeholder of the empty PIN text field
        44 to "Show", // PlayerContentLambda 4: a hidden category's button in the categories list (ListItemContent 1)
        45 to "Hide", // ... and a shown category's
        73 to "Programmes: %d · Channels: %d", // GuideScreen summary: programme count, then channel count (one format for any count: no plural form is read)
        156 to "Play", // PinKeyContent 3: a recording's play button
        157 to "Open with", // PinKeyContent 4 and OpenRecordingChooserAction: the app chooser of a recording
        204 to "Settings", // SettingsContent: the screen title
        206 to "Parental", // SettingsContent: section PARENTAL (SettingsSection.title "Parental")
        165 to "LIVE", // EpgProgramCard: the badge of the programme on air in a guide row
        235 to "Waiting", // ListItemContent (recordings row): status of a recording not started yet
        236 to "Recording", // ... while running (followed by "25% (x / y)")
        237 to "Saved", // ... when done (followed by its size)
        238 to "Failed", // ... on failure or error (followed by the error message)
        239 to "Cancelled", // ... when cancelled
        243 to "Providers", // SettingsContent: section CATEGORY (SettingsSection.title "Providers")
        244 to "TV Guide", // GuideScreen: the title
        246 to "Play", // DetailContentLambda 0: the movie detail's play button (upper-cased there)
        250 to "OK", // SetPinDialog and ButtonTextContent 1: confirm button
        251 to "Delete", // PinKeyContent 2: a recording's remove button
    )

    /** The English table; the array reaches the highest index read (251), unread entries are empty. */
    private val english: AppStrings by lazy {
        AppStrings(Array(252) { ENGLISH[it] ?: "" }, "Cancel")
    }

    /** The table of the app's language setting ([code] as UserPrefs.language holds it). */
    @JvmStatic
    fun forLanguage(code: String): AppStrings = when (code.lowercase()) {
        "en" -> english
        else -> english // no other language is offered
    }
}

/** Provides the table of [language] to [content]: the root (AppRoot) wraps every screen in it. */
@Composable
fun ProvideAppStrings(language: String, content: @Composable () -> Unit) =
    CompositionLocalProvider(LocalAppStrings provides AppStringTables.forLanguage(language), content = content)
