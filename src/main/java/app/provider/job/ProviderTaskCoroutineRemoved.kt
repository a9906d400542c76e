package app.provider.job

import androidx.compose.ui.text.TextRange
import androidx.lifecycle.viewModelScope
import app.audit.RequestGate
import app.mapping.ContentIdResolver
import app.mapping.FolderCache
import app.mapping.LinkHelper
import app.mapping.StepScope
import app.text.PositionMapping
import app.ui.BlurProvider
import app.ui.SelectionHolder
import com.quavezo.player.feature.settings.SettingsViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

// Bodies of ProviderTaskCoroutine.kt moved out unchanged: runGated (over app.audit.RequestGate), syncPlaylists (over
// SettingsViewModel members _syncing, _message, remoteConfig, repo.addProvider(mac, ...), bootstrap, startSync that
// it does not have), bootstrapPlayback (over app.ui BlurProvider / SelectionHolder, app.text.PositionMapping) and
// registerFolders (over app.mapping StepScope / LinkHelper / FolderCache / ContentIdResolver); those classes exist
// nowhere, and nothing in the first commit calls these bodies (FolderRefCache builds a class ProviderTaskCoroutine
// with five arguments, which this file does not declare).
object ProviderTaskCoroutineRemoved {

    /**
     * Starts [block] at once and returns its result once [gate] has no running job and no
     * cooldown left for [key]. After any wait, [onWaited] runs before the gate is checked again.
     * The pending run is listed in the gate's waiters until this call ends.
     */
    suspend fun <T> runGated(gate: RequestGate, key: Long, onWaited: suspend () -> Unit, block: suspend () -> T): T {
        var waited = false
        return coroutineScope {
            // [block] runs concurrently with the waiting below; only the handing back of its
            // result is held until the gate clears.
            val deferred = async { block() }
            try {
                while (true) {
                    val (job, remaining) = synchronized(gate.lock) {
                        val running = gate.active[key]?.job
                        val until = gate.cooldownUntil[key]
                        // An expired cooldown clamps to 0. With until = 1000 and clock = 1200,
                        // left is 0; with clock = 900, left is 100.
                        val left = if (until == null) 0L else (until - gate.clock()).coerceAtLeast(0L)
                        // Registers as a waiter only on a clear pass that follows no wait, so
                        // after any join or delay [onWaited] runs and the gate is read once more
                        // before this run counts as pending.
                        if (running == null && left == 0L && !waited) {
                            // A cooldown that has run out is dropped here, so later calls for the
                            // same key skip the arithmetic.
                            gate.cooldownUntil.remove(key)
                            gate.waiters.getOrPut(key) { LinkedHashSet() }.add(deferred)
                        }
                        running to left
                    }
                    if (job != null) {
                        waited = true
                        job.join()
                    } else if (remaining > 0L) {
                        waited = true
                        gate.delay(remaining)
                    } else if (!waited) {
                        break
                    } else {
                        onWaited()
                        waited = false
                    }
                }
                deferred.await()
            } finally {
                // Runs on success, failure and cancellation alike, so a finished run never stays
                // listed. An emptied set is removed so idle keys leave no entry.
                synchronized(gate.lock) {
                    val set = gate.waiters[key]
                    set?.remove(deferred)
                    if (set != null && set.isEmpty()) {
                        gate.waiters.remove(key)
                    }
                }
            }
        }
    }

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
