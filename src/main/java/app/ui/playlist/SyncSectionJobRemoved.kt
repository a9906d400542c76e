package app.ui.playlist

import app.provider.ProviderCheck
import app.series.EpgChannelMapper
import app.sync.CategorySyncStep
import com.quavezo.player.feature.guide.GuideViewModel

/**
 * App kinds of SyncSectionJob (app/ui/playlist/SyncSectionJob.kt) moved out unchanged: 4 (ProviderCheck =
 * app.audit.FullAuditController: providers, isStale; the filter of ActiveCollector.collectSeenIds, whose loop nothing builds)
 * and 11 (GuideViewModel.loadEpgFor's job; CategorySyncStep's body is lost). See excluded-sources.txt. (The library kinds
 * 3, 7 and 8 are in SyncSectionJobRepeatRemoved.kt.)
 */
class SyncSectionJobRemoved {
    suspend operator fun invoke(input: Any?): Any? {
        when (kind) {
            4 -> {
                val check = target as ProviderCheck
                val id = (input as Number).toLong()
                val entity = check.repository.providerDao.byId(id)
                // A missing entity yields false without calling accepts.
                return entity != null && check.accepts(entity, System.currentTimeMillis())
            }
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
