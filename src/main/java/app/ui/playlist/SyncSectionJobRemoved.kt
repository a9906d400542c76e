package app.ui.playlist

import app.provider.ProviderCheck
import app.series.EpgChannelMapper
import app.sync.CategorySyncStep
import com.quavezo.player.feature.guide.GuideViewModel
import f2.q_2
import f2.r_2
import f2.s0
import kotlinx.coroutines.delay
import l3.h_2
import q.a_2
import q0.n0_2
import r1.e_2
import kotlin.coroutines.resumeWithException

/**
 * Kinds of SyncSectionJob (app/ui/playlist/SyncSectionJob.kt) moved out unchanged: the library kinds 3 (kotlinx.coroutines
 * timeout: f2.s0), 7 (l3.h_2) and 8 (androidx.compose.animation.core Animatable: q.a_2), and the app kinds 4 (ProviderCheck =
 * app.audit.FullAuditController: providers, isStale; the filter of ActiveCollector.collectSeenIds, whose loop nothing builds)
 * and 11 (GuideViewModel.loadEpgFor's job; CategorySyncStep's body is lost). See excluded-sources.txt.
 */
class SyncSectionJobRemoved {
    suspend operator fun invoke(input: Any?): Any? {
        when (kind) {
            3 -> {
                // Wait out the timeout, then fail the pending continuation, if any.
                delay(providerId - 8L)
                delay(8L)
                (target as s0).h?.resumeWithException(r_2(providerId))
            }
            4 -> {
                val check = target as ProviderCheck
                val id = (input as Number).toLong()
                val entity = check.repository.providerDao.byId(id)
                // A missing entity yields false without calling accepts.
                return entity != null && check.accepts(entity, System.currentTimeMillis())
            }
            7 -> (target as h_2).f.b(providerId)
            8 -> (target as a_2<e_2, *>).c(e_2(providerId), n0_2.d)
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
