package app.ui.playlist

import android.util.Log
import app.sync3.BootstrapCoordinator
import com.quavezo.player.feature.filter.ContentFilterViewModel
import com.quavezo.player.feature.playlist.PlaylistContentViewModel
import com.quavezo.player.feature.playlist.PlaylistManagerViewModel

/**
 * Runs one of several suspend jobs chosen by [kind]. [providerId] is the job's
 * long argument and [target] the object it works on; for kind 4 the id comes
 * from the invoke argument instead. Kind 0 is the playlist hub's opening effect (PlaylistHubScreen).
 * (Kinds 2-8, 11 and the default are in SyncSectionJobRemoved.kt.)
 */
@Suppress("UNCHECKED_CAST")
class SyncSectionJob(
    private val kind: Int,
    private val providerId: Long,
    private val target: Any,
) {
    /**
     * Kind 4 returns a Boolean; every other kind returns Unit.
     */
    suspend operator fun invoke(input: Any?): Any? {
        when (kind) {
            0 -> {
                val viewModel = target as PlaylistContentViewModel
                viewModel.selectProvider(providerId)
                Log.i("NOVA-NAV", StringBuilder("stage=hub-ready provider=").append(providerId).toString())
                viewModel.loadProviderMessage(providerId)
            }
            1 -> (target as PlaylistManagerViewModel)
                .bootstrap.awaitCatalogById(providerId)
            9 -> BootstrapCoordinator.reopenPlaylist(
                target as BootstrapCoordinator,
                providerId,
            )
            10 -> {
                val viewModel = target as ContentFilterViewModel
                if (viewModel.screenActive) {
                    viewModel.providers.syncCategory(
                        providerId,
                        viewModel.kind,
                        viewModel.originCategoryId,
                    )
                }
            }
        }
        return Unit
    }
}
