package app.lock.pin

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences

/** The DataStore "parental" that holds the PIN hash, read through the delegate in [ParentalSettings]. */
@Suppress("UNCHECKED_CAST")
val Context.parentalDataStore: DataStore<Preferences>
    get() = (ParentalSettings.parentalStore as kotlin.properties.ReadOnlyProperty<Context, DataStore<Preferences>>)
        .getValue(this, ParentalSettings.properties[0])

/** Preference key of the stored PIN hash. */
@Suppress("UNCHECKED_CAST")
val pinHashKey: Preferences.Key<String>
    get() = ParentalSettings.pinHashKey as Preferences.Key<String>
