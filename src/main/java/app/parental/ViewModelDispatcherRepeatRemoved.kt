package app.parental

import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.snapshots.SnapshotStateList
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.channels.SendChannel
import app.collections2.Scope
import app.ui.ChannelSource
import app.ui.ScrollState
import app.jobs.ScreenSink
import app.jobs.ScreenState
import app.feed.LoadParams
import app.feed.Refresher
import kotlinx.coroutines.channels.ClosedSendChannelException
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.AbortFlowException
import app.coroutines.PlaybackController
import app.coroutines.PlaybackIdle
import android.os.Build
import android.view.View
import app.ui.WindowCompat
import app.ui.WindowHost

/**
 * Library kinds of ViewModelDispatcher (app/parental/ViewModelDispatcher.kt), merged into it by R8 and moved out
 * unchanged: 9 the interaction collector of androidx.compose.foundation's collectIs*AsState / tv-material's
 * interaction list, 10 kotlinx.coroutines.flow's first() collector (AbortFlowException), 12 its SendingCollector,
 * 11 androidx.paging CachedPageEventFlow's upstream collector (emit to mutableSharedSrc, then pageController.record) and
 * 13 androidx.paging PageFetcherSnapshot's page-event forward (send, a closed channel drops the event), 14 its retry
 * collector (PageFetcherSnapshot$pageEventFlow$1$3$1: retryChannel.trySend(Unit)) and 5 androidx.compose.ui's window
 * recomposer animation-scale collector (WindowRecomposer_androidKt createLifecycleAwareWindowRecomposer: Number.floatValue,
 * MotionDurationScaleImpl.setScaleFactor), both javap-checked, and 1 androidx.datastore.core DataStoreImpl's
 * update-notification collector (DataStoreImpl$incrementCollector$2$1$1: unless inMemoryCache.currentState is Final,
 * readDataAndUpdateCache(requireLock = true); its maker app/coroutines/RefreshPipeline.collectRefresh is
 * DataStoreImpl's incrementCollector, PlaybackController = DataStoreImpl, PlaybackIdle = Final), javap-checked, and 8
 * androidx.compose.foundation's stylus-handwriting trigger collector (AndroidTextInputSession_androidKt
 * platformSpecificTextInputSession$3$2$1$2: composeImm.startStylusHandwriting(), on API 34 Api34StartStylusHandwriting
 * .startStylusHandwriting(requireImm(), view); WindowHost = ComposeInputMethodManagerImpl, owner() = requireImm()).
 */
class ViewModelDispatcherRepeatRemoved(
    private val kind: Int,
    private val target: Any,
) : FlowCollector<Any?> {
    constructor(channel: SendChannel<Any?>) : this(12, channel)

    // Kind 11: androidx.paging CachedPageEventFlow (its upstream withIndex() collector: mutableSharedSrc, pageController).
    suspend fun collectThenEmit(value: Scope) {
        val state = target as ScreenState
        (state.events as MutableSharedFlow<Scope>).emit(value)
        (state.sink as ScreenSink).store(value)
    }

    // Kind 13: androidx.paging PageFetcherSnapshot (pageEventCh forwarded to the channel flow).
    suspend fun retryAndLoad(params: LoadParams) {
        try { (target as Refresher).flow.send(params) }
        catch (e: ClosedSendChannelException) {
            // The receiving side is already closed; the value is dropped.
        }
    }

    override suspend fun emit(value: Any?) {
        when (kind) {
            8 -> {
                val host = target as WindowHost
                // Runs only on API level 34 and above.
                if (Build.VERSION.SDK_INT >= 34) {
                    WindowCompat.update(host.owner(), host.view as View)
                }
            }
            1 -> {
                val controller = target as PlaybackController
                // Stops only when playback is not already idle.
                if (controller.status.current() !is PlaybackIdle) {
                    controller.stop(true)
                }
            }
            14 -> {
                (target as ChannelSource).offer(value as Unit)
            }

            5 -> {
                // Accepts any Number and narrows it to Float.
                val position = (value as Number).toFloat()
                (target as ScrollState).offset.update(position)
            }

            13 -> {
                retryAndLoad(value as LoadParams)
            }

            11 -> {
                collectThenEmit(value as Scope)
            }

            // Unlike kind 13, a closed channel makes this throw ClosedSendChannelException.
            12 -> {
                (target as SendChannel<Any?>).send(value)
            }

            10 -> {
                (target as Ref.ObjectRef<Any?>).element = value
                // Keeps the first value, then throws to end the upstream collection. The
                // collecting caller must catch this exception to treat it as a normal stop.
                throw AbortFlowException(this)
            }

            9 -> {
                val event = value as Interaction
                val interactions = target as SnapshotStateList<Interaction>
                // Each end event removes its matching start event, so the list holds only
                // interactions still in progress. Other interaction types are ignored.
                when (event) {
                    is HoverInteraction.Enter -> interactions.add(event)
                    is HoverInteraction.Exit -> interactions.remove(event.enter)
                    is FocusInteraction.Focus -> interactions.add(event)
                    is FocusInteraction.Unfocus -> interactions.remove(event.focus)
                    is PressInteraction.Press -> interactions.add(event)
                    is PressInteraction.Release -> interactions.remove(event.press)
                    is PressInteraction.Cancel -> interactions.remove(event.press)
                }
            }

        }
    }
}
