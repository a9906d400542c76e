package app.provider.job

import androidx.lifecycle.viewModelScope
import com.quavezo.player.feature.settings.SettingsViewModel
import kotlinx.coroutines.launch

// A body of ProviderTaskCoroutine.kt moved out unchanged: syncPlaylists (over
// SettingsViewModel members _syncing, _message, remoteConfig, repo.addProvider(mac, ...), bootstrap, startSync that
// it does not have); nothing in the first commit calls it (runGated, the folder refresh body that FolderRefCache
// builds, is back in ProviderTaskCoroutine.kt; the library bodies bootstrapPlayback and registerFolders are in
// ProviderTaskCoroutineRepeatRemoved.kt).
object ProviderTaskCoroutineRemoved {

    /**
     * Adds a provider and syncs LIVE channels with the Settings progress message
     * ("Adding provider…" / "Syncing live channels…" / "Done — N channels").
     */
    suspend fun syncPlaylists(s: SettingsViewModel, configUrl: String, mac: String, pin: String, requestedEmail: String) {
        s._syncing.value = true
        s._message.value = "Adding provider…"
        try {
            val config = s.remoteConfig.fetchConfig(configUrl)
            val providerId = s.repo.addProvider(
                mac, config.serverUrl, pin, requestedEmail, config.serverKey)
            s.bootstrap.run(providerId)
            // Launched separately and not awaited; its failure does not reach the catch below or
            // delay the sync.
            s.viewModelScope.launch { s.refreshProviderInfo(providerId) }
            s.makeDefaultIfNone(providerId)
            s._message.value = "Syncing live channels…"
            val count = s.repo.startSync(providerId, "LIVE", force = false, progress = s::onProgress).await()
            s._message.value = "Done — $count channels"
        } catch (e: Throwable) {
            s._message.value = "Error: ${e.message}"
        } finally {
            s._syncing.value = false
        }
    }
}
