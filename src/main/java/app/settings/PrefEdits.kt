package app.settings

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import app.playlist.SetPrefSuspendAction
import app.ui.executeGated
import kotlin.coroutines.Continuation

/**
 * DataStore.edit with the compiled switch-setting lambda (SetPrefSuspendAction, a SuspendLambda the
 * Kotlin compiler does not take as a suspend function type), as UserPrefsRepository runs it.
 */
@Suppress("UNCHECKED_CAST")
suspend fun DataStore<Preferences>.edit(action: SetPrefSuspendAction) {
    executeGated(action as Function2<MutablePreferences, Continuation<Unit>, Any?>)
}
