/*
 * Extension that runs xtream.checkAccountWithDeadline for a provider entity under
 * XtreamRequestContext(true) and returns that call's result.
 */
package app.ui.playlist

import app.coroutines.checkAccountWithDeadline
import app.xtream.XtreamRequestContext
import com.quavezo.player.data.db.ProviderEntity
import com.quavezo.player.feature.playlist.PlaylistManagerViewModel
import kotlinx.coroutines.withContext

public suspend fun PlaylistManagerViewModel.refreshProvider(entity: ProviderEntity) =
   withContext(XtreamRequestContext(true)) {
      xtream.checkAccountWithDeadline(entity)
   }
