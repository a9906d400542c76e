package app.ui.playlist

import app.sync.RefreshResult
import com.quavezo.player.feature.playlist.PlaylistManagerViewModel
import kotlinx.coroutines.flow.first

public suspend fun PlaylistManagerViewModel.refreshAllProviders() {
   _busy.value = true
   // Cleared first so a clean refresh with nothing deferred leaves no earlier message.
   _message.value = null

   try {
      val result: RefreshResult = fullAudit.refreshAsync(true).await()
      // Failures outrank the deferred VPN note.
      if (result.hasFailures()) {
         _message.value = "Refresh finished with ${result.catalogErrors} catalog, ${result.accountErrors} account and ${result.configErrors} configuration error(s)"
      } else if (result.deferredVpn > 0) {
         _message.value = "Catalog refresh finished; VPN discovery deferred while the connection is in use"
      }

      val hidden = hiddenPlaylists.hiddenKeys.first()
      val providers = repo.onboardingFlow().first()

      val xtreamProviders = providers
         .filterNot { hiddenPlaylists.isHidden(it, hidden) }
         .filter { it.kind == "XTREAM" }

      for (entity in xtreamProviders) {
         refreshStatus(entity)
      }
   } finally {
      // Runs even when the refresh or a status check throws, so busy never stays set.
      _busy.value = false
   }
}

public suspend fun PlaylistManagerViewModel.refreshStatuses() {
   val hidden = hiddenPlaylists.hiddenKeys.first()
   val providers = repo.onboardingFlow().first()

   val visible = providers.filterNot { hiddenPlaylists.isHidden(it, hidden) }
   // Only visible providers get an identity, so cached statuses of hidden providers are dropped
   // below too.
   val identities = visible.associateBy({ it.id }, { accountIdentity(it) })

   // Drop cached statuses whose provider is gone or whose account identity changed
   _status.value = _status.value.filter { (id, _) ->
      statusChecks[id]?.identity == identities[id] && identities.containsKey(id)
   }

   for (entity in visible) {
      if (entity.kind.equals("XTREAM", ignoreCase = true)) {
         refreshStatus(entity)
      }
   }
}
