package app.preferences

import androidx.datastore.preferences.core.MutablePreferences
import app.filter.SyncCoroutine
import ra.b0_2
import ua.k_2

/** Runs [block] and freezes the preferences it returns. */
private suspend fun updatePreferences(scope: MutablePreferences, block: suspend MutablePreferences.() -> Any?): MutablePreferences {
    // Fails with an exception if block returns null or anything other than MutablePreferences.
    val mutable = scope.block() as MutablePreferences
    mutable.b.a.set(true)
    return mutable
}

/** Runs [block] on an unfrozen copy of [scope] and returns the copy. */
private suspend fun editPreferences(scope: MutablePreferences, block: suspend MutablePreferences.() -> Unit): MutablePreferences {
    // The map is copied, so edits made by block never reach the map of scope.
    val mutable = MutablePreferences(scope.a().toMutableMap(), false)
    mutable.block()
    return mutable
}

/** Runs a [SyncCoroutine] built from [stateFlow] and [block]. */
private suspend fun syncPreferences(stateFlow: k_2<Any?>, block: suspend k_2<Any?>.() -> Unit) {
    b0_2.k(SyncCoroutine(stateFlow, block, null))
}
