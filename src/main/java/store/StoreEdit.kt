package store

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit

/**
 * Edits a preferences DataStore in one transaction (androidx.datastore's `edit`, called as a plain function
 * with the store first, as the workers do). The stores of app.playlist come from Java untyped.
 */
suspend fun editStore(store: DataStore<*>, transform: suspend (MutablePreferences) -> Unit): Preferences {
    @Suppress("UNCHECKED_CAST")
    return (store as DataStore<Preferences>).edit(transform)
}
