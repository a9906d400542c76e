package app.settings

import android.util.Log
import app.sync.ProviderIdentity

/** The section of a playlist's settings that a save changed (CategoryVisibilityWorker). */
enum class ProviderSettingsSection { CATEGORIES }

/**
 * Logs which settings section of [provider] a save changed, inside the store write; the write goes on
 * (true). The catalog reads the stores' flows, so nothing else is told.
 */
fun notifyPlaylistSettingsChanged(provider: ProviderIdentity, section: ProviderSettingsSection, reason: String): Boolean {
    Log.i("VELTRO-PLAYLIST-SETTINGS", "event=changed provider=${provider.id} section=$section reason=$reason")
    return true
}
