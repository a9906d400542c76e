package app.provider.job

import androidx.lifecycle.viewModelScope
import app.mapping.ContentIdResolver
import app.mapping.FolderCache
import app.mapping.LinkHelper
import app.mapping.StepScope
import com.quavezo.player.feature.settings.SettingsViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

// Bodies of ProviderTaskCoroutine.kt moved out unchanged: syncPlaylists (over
// SettingsViewModel members _syncing, _message, remoteConfig, repo.addProvider(mac, ...), bootstrap, startSync that
// it does not have) and registerFolders (over app.mapping StepScope / LinkHelper / FolderCache / ContentIdResolver); those classes exist
// nowhere, and nothing in the first commit calls these bodies (runGated, the folder refresh body that FolderRefCache
// builds, is back in ProviderTaskCoroutine.kt; the library body bootstrapPlayback is in ProviderTaskCoroutineRepeatRemoved.kt).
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

    /**
     * Sets [target]'s value from [cache] and drives it with a per-step and a settle callback.
     */
    suspend fun StepScope.registerFolders(target: LinkHelper, cache: FolderCache, resolveContentId: ContentIdResolver, snapshotId: Long, job: Job) {
        val recorded = FolderCache.computeValue(cache, resolveContentId, snapshotId)
        // The value is set before [drive] starts, so the first step sees the computed value.
        target.value = recorded
        target.drive(
            { cache.step(target, job, this@registerFolders) },
            { cache.settle(target, resolveContentId) },
        )
    }
}
