package app.playlist

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import app.reminders.ReminderHolder
import app.ui.executeGated
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * The members of the user-prefs store ([ChannelLoader], the "user_prefs" DataStore) that the view
 * models and workers call: the decoded [UserPrefs] flow and one suspend writer per setting. Each
 * writer is one edit of the store through the edit lambdas of this package (SetPrefSuspendAction
 * for the booleans, PreferenceWriter for the strings, RefreshCoroutine kinds 0..4 for the ints); the
 * enum settings are stored under their constant names, which FlowDispatcher (mode 3) decodes back.
 */
abstract class UserPrefsRepository(private val prefsContext: Context) {
    @Suppress("UNCHECKED_CAST")
    private val store: DataStore<Preferences>
        get() = UserPrefsStore.getUserPrefsStore(prefsContext) as DataStore<Preferences>

    @Suppress("UNCHECKED_CAST")
    private suspend fun run(transform: Any) {
        store.executeGated(transform as Function2<MutablePreferences, Continuation<Unit>, Any?>)
    }

    /** Decoded preferences: ChannelLoader's cache (CollectWrapper kind 5 over the store's data). */
    @Suppress("UNCHECKED_CAST")
    val userPrefs: Flow<UserPrefs>
        get() = (this as ChannelLoader).cache as Flow<UserPrefs>

    val onboardingDone: Flow<Boolean>
        get() = userPrefs.map { it.hasSeenOnboarding }

    /** Stores the language tag; ChannelLoader holds the body (PreferenceWriter kind 0). */
    abstract suspend fun loadChannel(str: String)

    suspend fun setLanguage(code: String) = loadChannel(code)

    suspend fun setLocalLogosFolderUri(uri: String) = run(PreferenceWriter(uri, 1, null))

    suspend fun setSubtitleBackground(value: String) = run(PreferenceWriter(value, 2, null))

    suspend fun setSubtitleLanguage(code: String) = run(PreferenceWriter(code, 3, null))

    suspend fun setSubtitleTextColor(value: String) = run(PreferenceWriter(value, 4, null))

    suspend fun setWorkerBaseUrl(url: String) = run(PreferenceWriter(url, 5, null))

    suspend fun setAutoFrameRate(enabled: Boolean) = run(SetPrefSuspendAction(null, enabled, 0))

    suspend fun setAutoPlayLastOnLaunch(enabled: Boolean) = run(SetPrefSuspendAction(null, enabled, 1))

    suspend fun setAutoPlayNext(enabled: Boolean) = run(SetPrefSuspendAction(null, enabled, 2))

    suspend fun setAutoSyncOnLaunch(enabled: Boolean) = run(SetPrefSuspendAction(null, enabled, 3))

    suspend fun setFastMode(enabled: Boolean) = run(SetPrefSuspendAction(null, enabled, 4))

    suspend fun setHideAdult(enabled: Boolean) = run(SetPrefSuspendAction(null, enabled, 5))

    suspend fun setLaunchAtBoot(enabled: Boolean) = run(SetPrefSuspendAction(null, enabled, 6))

    suspend fun setPreferSoftwareDecoder(enabled: Boolean) = run(SetPrefSuspendAction(null, enabled, 7))

    suspend fun setResumePlayback(enabled: Boolean) = run(SetPrefSuspendAction(null, enabled, 8))

    suspend fun setShowChannelNumbers(enabled: Boolean) = run(SetPrefSuspendAction(null, enabled, 9))

    suspend fun setTelemetryEnabled(enabled: Boolean) = run(SetPrefSuspendAction(null, enabled, 10))

    // The int settings are the edits of RefreshCoroutine kinds 0..4 (the value captured, then bounded).

    /** Kept within 5..300 s. */
    suspend fun setBufferSeconds(seconds: Int) = run(RefreshCoroutine(null, seconds, 0))

    /** Kept within -720..720 min. */
    suspend fun setEpgTimeOffsetMin(minutes: Int) = run(RefreshCoroutine(null, minutes, 1))

    /** Kept within 70..180 %. */
    suspend fun setSubtitleTextSize(size: Int) = run(RefreshCoroutine(null, size, 2))

    /** Kept within 0..100 %. */
    suspend fun setSubtitleTransparency(value: Int) = run(RefreshCoroutine(null, value, 3))

    suspend fun setSyncIntervalHours(hours: Int) = run(RefreshCoroutine(null, hours, 4))

    suspend fun setSidebarPosition(side: SidebarSide) = store.edit { it[PrefKeys.sidebarPosition] = side.name }

    suspend fun setTheme(theme: ThemeCategory) = store.edit { it[PrefKeys.theme] = theme.name }

    suspend fun setDefaultPlayer(player: PlayerKind) = store.edit { it[PrefKeys.defaultPlayer] = player.name }

    suspend fun setExternalPlayerApp(app: ExternalPlayerApp) = store.edit { it[PrefKeys.externalPlayerApp] = app.name }

    suspend fun setContentSort(sort: ContentSort) = store.edit { it[PrefKeys.contentSort] = sort.name }

    /** "TV" or "MOBILE"; null clears the choice, so the terms screen asks again. */
    suspend fun setUiMode(mode: ReminderHolder?) = store.edit {
        if (mode == null) it.remove(PrefKeys.appUiMode) else it[PrefKeys.appUiMode] = mode.name
    }

    suspend fun setOnboardingDone(done: Boolean) = store.edit { it[PrefKeys.hasSeenOnboarding] = done }
}
