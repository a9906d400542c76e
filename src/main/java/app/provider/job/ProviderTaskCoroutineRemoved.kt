package app.provider.job

import androidx.compose.ui.text.TextRange
import androidx.lifecycle.viewModelScope
import app.mapping.ContentIdResolver
import app.mapping.FolderCache
import app.mapping.LinkHelper
import app.mapping.StepScope
import app.text.PositionMapping
import app.ui.BlurProvider
import app.ui.SelectionHolder
import com.quavezo.player.feature.settings.SettingsViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

// Bodies of ProviderTaskCoroutine.kt moved out unchanged: syncPlaylists (over
// SettingsViewModel members _syncing, _message, remoteConfig, repo.addProvider(mac, ...), bootstrap, startSync that
// it does not have), bootstrapPlayback (over app.ui BlurProvider / SelectionHolder, app.text.PositionMapping) and
// registerFolders (over app.mapping StepScope / LinkHelper / FolderCache / ContentIdResolver); those classes exist
// nowhere, and nothing in the first commit calls these bodies (runGated, the folder refresh body that FolderRefCache
// builds, is back in ProviderTaskCoroutine.kt).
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
     * Asks [repo] for a suggested range for [listed] and applies it to [selectionPhase]
     * when it differs from [snapshotDefault].
     */
    suspend fun bootstrapPlayback(
        repo: BlurProvider,
        listed: String,
        contentId: TextRange,
        snapshotDefault: TextRange?,
        resolveContentId: PositionMapping,
        selectionPhase: SelectionHolder,
    ) {
        // An empty text or a collapsed range never asks [repo] for a suggestion.
        if (listed.isEmpty() || contentId.collapsed) return
        val host = repo.resolve(contentId, listed) ?: return
        val recorded = TextRange(resolveContentId.map(host.start), resolveContentId.map(host.end))
        // Only applied while the text and the mapping are still the current ones.
        if (recorded == snapshotDefault || selectionPhase.value().content.text != listed || resolveContentId !== selectionPhase.mapping) return
        selectionPhase.onValueChange(SelectionHolder.createValue(selectionPhase.value().content, recorded))
        selectionPhase.lastSuggestion = recorded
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
