package app.parental

import com.quavezo.player.feature.movies.MoviesViewModel
import com.quavezo.player.feature.series.SeriesListViewModel
import com.quavezo.player.feature.settings.SettingsViewModel
import androidx.activity.BackEventCompat
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.flow.FlowCollector
import management.findManagedProvider
import app.sync.ManagementReadState
import app.sync.ProviderIdentity

/**
 * Flow collector whose body is selected by [stateIndex]: 0 wraps a folder read of the locked-folders screen
 * (LockedCatalogFlow case 0), 2 passes the settings folders on while their playlist is still managed
 * (LockedCatalogFlow case 2), 1 and the default the series / movies catalog revisions, 4 a pager's predictive
 * back progress. Kind 3 is in FeatureSuspendLambdaRemoved.kt, the library kinds 5-9 in FeatureSuspendLambdaRepeatRemoved.kt.
 */
class FeatureSuspendLambda(
    val delegate: Any?,
    val receiver: Any?,
    val extra: Any?,
    val stateIndex: Int,
) : FlowCollector<Any?> {
    /** Emits the list only while [identity] is still known to the settings repository. */
    constructor(delegate: FlowCollector<Any?>, settings: SettingsViewModel, identity: ProviderIdentity) : this(
        delegate = delegate,
        receiver = identity,
        extra = settings,
        stateIndex = 2,
    )

    /**
     * Each constructor fixes stateIndex, and every branch casts delegate, receiver and extra to
     * the types that constructor stored. Building through the primary constructor with a
     * mismatched index fails with ClassCastException on the first emit.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        when (stateIndex) {
            0 -> {
                (delegate as FlowCollector<Any?>).emit(
                    ParentalFolderState(receiver as ProviderIdentity, extra as String, value as ManagementReadState)
                )
            }
            1 -> {
                val resetKey = extra as Long
                val harness = receiver as SeriesListViewModel
                // Number accepts both Int and Long totals. A null value fails here.
                val total = (value as Number).toLong()
                // Totals are cleared for every value, even while the screen is hidden. Only
                // re-observing depends on visibility.
                harness.clearFolderTotals(resetKey)
                if (harness.screenVisible) {
                    harness.catalogObservers.attach(harness.catalogObserverOwner, resetKey, "SERIES")
                }
                (delegate as FlowCollector<Any?>).emit(total)
            }
            2 -> {
                val items = value as List<*>?
                val found = (extra as SettingsViewModel).repo.findManagedProvider(receiver as ProviderIdentity)
                (delegate as FlowCollector<Any?>).emit(if (found == null) emptyList<Any?>() else items)
            }
            4 -> {
                val event = value as BackEventCompat
                val pages = delegate as MutableState<Any?>
                // With one page or none, the event is ignored.
                if ((pages.value as List<*>).size > 1) {
                    (receiver as MutableState<Any?>).value = true
                    (extra as MutableFloatState).floatValue = event.progress
                }
            }
            else -> {
                val resetKey = extra as Long
                val harness = receiver as MoviesViewModel
                val total = (value as Number).toLong()
                harness.clearFolderTotals(resetKey)
                if (harness.screenVisible) {
                    harness.catalogObservers.attach(harness.catalogObserverOwner, resetKey, "MOVIE")
                }
                (delegate as FlowCollector<Any?>).emit(total)
            }
        }
    }
}
