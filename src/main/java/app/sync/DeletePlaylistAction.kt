/*
 * Deletes a playlist provider along with its duplicate entries, first asking the remote panel to
 * drop the matching config when the provider is remote-managed. Siblings share name, kind, base
 * URL and username. Remote-managed siblings are then narrowed to the same remote config id, and
 * local ones drop any remote-managed entries. A failed panel call sets an error message and
 * returns before any local change. Otherwise hidden flags are cleared, tombstones recorded, rows
 * deleted, a success message set and onDone called.
 */
package app.sync

import android.util.Log
import com.quavezo.player.feature.settings.SettingsViewModel
import java.util.Locale
import java.util.UUID
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.first

class DeletePlaylistAction(
    private val model: SettingsViewModel,
    private val providerId: Long,
    private val onDone: () -> Unit,
) {
    suspend operator fun invoke() {
        val repository = model.repo
        val provider = repository.providerDao.byId(providerId)
        val allProviders = repository.observeProviders().first()
        val siblingProviders = provider?.let { current ->
            allProviders.filter { candidate ->
                candidate.name == current.name &&
                    candidate.kind == current.kind &&
                    candidate.baseUrl == current.baseUrl &&
                    candidate.username == current.username
            }
        }.orEmpty()
        val scopedSiblings = when {
            provider == null -> emptyList()
            provider.remoteManaged -> siblingProviders.filter { candidate ->
                candidate.remoteConfigId == provider.remoteConfigId
            }
            else -> siblingProviders.filterNot { candidate -> candidate.remoteManaged }
        }
        // When provider is null, scopedSiblings is empty, so only providerId itself is deleted.
        val idsToDelete = scopedSiblings.takeIf { siblings ->
            siblings.isNotEmpty()
        }?.map { siblings -> siblings.id } ?: listOf(providerId)
        val remoteConfigId = provider?.takeIf { current -> current.remoteManaged }?.remoteConfigId

        // Only canonical lowercase UUIDs are sent to the panel for deletion.
        if (remoteConfigId != null &&
            runCatching {
                // The comparison ignores case but rejects shortened forms such as "1-2-3-4-5",
                // which fromString accepts but prints zero-padded. Parse errors become false, so
                // local deletion still proceeds without a panel call.
                UUID.fromString(remoteConfigId).toString() == remoteConfigId.lowercase(Locale.ROOT)
            }.getOrDefault(false)
        ) {
            try {
                model.transferClient.deleteConfig(remoteConfigId)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                model._message.value = "Panel did not confirm deletion. Check the connection and try again."
                return
            }
        }

        provider?.let { current -> model.hiddenPlaylistsStore.setHidden(current, false) }
        scopedSiblings.forEach { siblingProvider ->
            model.hiddenPlaylistsStore.setHidden(siblingProvider, false)
        }
        scopedSiblings
            .filter { siblingProvider -> siblingProvider.remoteManaged }
            .forEach { siblingProvider -> model.remoteConfig.recordTombstone(siblingProvider.remoteConfigId) }
        // Covers a provider missing from the observed list; otherwise its id may be recorded a
        // second time.
        if (provider?.remoteManaged == true) {
            model.remoteConfig.recordTombstone(provider.remoteConfigId)
        }
        // distinct keeps repository.delete from running twice for one id.
        idsToDelete.distinct().forEach { id ->
            repository.delete(id)
        }
        model._message.value = "Playlist deleted"
        Log.i(
            "QUAVEZO-SETTINGS",
            "action=delete-playlist providerId=$providerId removedIds=${idsToDelete.distinct()} " +
                "remoteManaged=${provider?.remoteManaged == true} result=success",
        )
        onDone()
    }
}
