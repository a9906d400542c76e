/*
 * Writes the enabled flag to DataStore through SetPrefSuspendAction. kind selects the preference
 * index.
 */
package app.settings

import androidx.datastore.preferences.core.edit
import app.playlist.SetPrefSuspendAction
import app.playlist.dataStore
import com.quavezo.player.feature.settings.SettingsViewModel
import kotlinx.coroutines.CoroutineScope

class PrefWriter(private val kind: Int, private val model: SettingsViewModel, private val enabled: Boolean) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        execute()
    }

    suspend fun execute() {
        // Selects which preference the edit action writes.
        val intVal = when (kind) {
            0 -> 0
            1 -> 2
            2 -> 5
            // Kinds outside 0..3 all map to 8. For example, kind 4 or -1 gives 8.
            3 -> 7
            else -> 8
        }
        // DataStore edit applies the action as one suspending, atomic write.
        model.prefs.context.dataStore.edit(SetPrefSuspendAction(null, enabled, intVal))
    }
}
