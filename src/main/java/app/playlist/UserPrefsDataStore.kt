@file:JvmName("UserPrefsDataStore")

package app.playlist

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences

/** The user-prefs DataStore of the app (UserPrefsStore), as the settings writers edit it. */
@Suppress("UNCHECKED_CAST")
val Context.dataStore: DataStore<Preferences>
    get() = UserPrefsStore.getUserPrefsStore(this) as DataStore<Preferences>
