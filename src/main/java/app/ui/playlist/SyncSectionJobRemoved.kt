package app.ui.playlist

import app.series.EpgChannelMapper
import app.sync.CategorySyncStep
import com.quavezo.player.feature.guide.GuideViewModel

/**
 * App kind of SyncSectionJob (app/ui/playlist/SyncSectionJob.kt) moved out unchanged: 11 (GuideViewModel.loadEpgFor's
 * job; CategorySyncStep's body is lost). See excluded-sources.txt. (The library kinds 3, 7 and 8 are in
 * SyncSectionJobRepeatRemoved.kt.)
 */
class SyncSectionJobRemoved {
    suspend operator fun invoke(input: Any?): Any? {
        when (kind) {
            11 -> {
                val viewModel = target as GuideViewModel
                val catalog = viewModel.catalog
                // The sync step is queued before upcoming programs are collected.
                catalog.serialRunner.execute(CategorySyncStep(catalog, providerId, null, 2))
                viewModel.catalog.programDao
                    .observeUpcoming(providerId, System.currentTimeMillis())
                    .collect(EpgChannelMapper(2, providerId, viewModel))
            }
        }
        return Unit
    }
}
