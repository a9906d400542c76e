/*
 * Saves a subtitle setting chosen by kind into DataStore. For kinds other than 0, the value is
 * also clamped and mirrored into the "vlc_subtitle_style" SharedPreferences, and the shared LibVLC
 * instance is released.
 */
package app.settings

import androidx.datastore.preferences.core.edit
import app.playback2.LibVlcHolder
import app.playlist.SetIntPrefAction
import app.playlist.dataStore
import com.quavezo.player.feature.settings.SettingsViewModel
import kotlinx.coroutines.CoroutineScope

class SubtitleStyleSaver(private val kind: Int, private val model: SettingsViewModel, private val value: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        execute()
    }

    suspend fun execute() {
        // Kind 0 writes index 0 only. Kind 1 writes index 2 plus "size". Any other kind writes
        // index 3 plus "transparency".
        when (kind) {
            0 -> {
                model.prefs.context.dataStore.edit(SetIntPrefAction(null, value, 0))
            }

            1 -> {
                model.prefs.context.dataStore.edit(SetIntPrefAction(null, value, 2))
                // Mode 0 is Context.MODE_PRIVATE.
                val editor = model.appContext.applicationContext.getSharedPreferences("vlc_subtitle_style", 0).edit()
                // Only the SharedPreferences copy is clamped. For example, 200 is stored as 180
                // here, while DataStore keeps 200.
                editor.putInt("size", value.coerceIn(70, 180))
                editor.apply()
                // Release happens after apply(), which updates the in-memory preferences at once
                // and writes to disk later.
                LibVlcHolder.INSTANCE.releaseLibVlc()
            }

            else -> {
                model.prefs.context.dataStore.edit(SetIntPrefAction(null, value, 3))
                val editor2 = model.appContext.applicationContext.getSharedPreferences("vlc_subtitle_style", 0).edit()
                // Clamped to 0..100. For example, -5 becomes 0 and 120 becomes 100.
                editor2.putInt("transparency", value.coerceIn(0, 100))
                editor2.apply()
                LibVlcHolder.INSTANCE.releaseLibVlc()
            }
        }
    }
}
