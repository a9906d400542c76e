@file:JvmName("DataStoreCompat")

package app.compat

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import kotlin.properties.ReadOnlyProperty

/**
 * Plain wrappers of androidx.datastore functions whose parameters have Kotlin defaults, for Java
 * callers (javac can't see the `$default` helpers). Each is named as the real function.
 */
fun preferencesDataStore(name: String): ReadOnlyProperty<Context, DataStore<Preferences>> =
    androidx.datastore.preferences.preferencesDataStore(name)
