package app.parental

import android.app.RemoteAction
import android.view.textclassifier.TextClassification

import catalog.CatalogRepository
import com.quavezo.player.feature.player.QuavezoPlayerActivity
import overview.OverviewModel
import overview.OverviewScreen
import panel.PanelModel
import screens.PanelScreen

import app.feature.coroutines.g2_2
import app.feature.coroutines.h2

import x0.b2_2
import x0.e2_2
import x0.j2_2
import x0.y1_2

// Mask of the high bit of every byte in a scatter-set metadata word.
private const val MSB_MASK = -0x7f7f7f7f7f7f7f80L

/**
 * App kinds of DispatchLambda left out of the build, moved out unchanged (kinds 0 and 19, the locked-channels and
 * categories restarts, and 11, the pause gate's long write, stand back in the class; the library kinds are in DispatchLambdaRepeatRemoved.kt): 1
 * QuavezoPlayerActivity.bindScope, 3 catalog.CatalogRepository.load, 8 the restart of screens.PanelScreen(PanelModel),
 * 26 the restart of overview.OverviewScreen(OverviewModel): classes and members
 * that exist nowhere and that no built or listed file constructs.
 */
class DispatchLambdaRemoved(@JvmField val id: Int, @JvmField val target: Any?) : Function2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (id) {
            1 -> {
                val activity = target as QuavezoPlayerActivity
                activity.bindScope(p1 as f7.s0, p2 as f7.p0_2)
                return Unit
            }
            3 -> {
                val repository = target as CatalogRepository
                return repository.load(p1 as Long, p2 as String)
            }
            8 -> {
                PanelScreen(target as PanelModel, p1 as x0.n_2, x0.s_2.K(1))
                return Unit
            }
            26 -> {
                OverviewScreen(target as OverviewModel, p1 as x0.n_2, x0.s_2.K(1))
                return Unit
            }
            else -> return null
        }
    }
}

