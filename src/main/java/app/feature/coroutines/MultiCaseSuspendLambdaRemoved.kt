/*
 * Runs one of many coroutine bodies chosen by kind. first and second hold that body's inputs, and
 * the invoke argument carries the receiver it works in: a scope, producer or collector. Most
 * bodies forward a flow into a collector or channel. Others drive scrolling, close a channel after
 * a block, time out a network constraint or register a tracker listener. Each branch returns Unit,
 * except kinds 4 and 7, which return their collect call's result, and else, which returns
 * SyncEngine.perform's result.
 */
package app.feature.coroutines

import adapters.IndexedFlow
import android.util.Log
import androidx.compose.foundation.MutatePriority
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import androidx.compose.runtime.withFrameNanos
import callbacks.IndexedCallback
import channelflows.ChannelBackedFlow
import channelflows.OperatorFlow
import cleanup.RemovalCallback
import collectors.MergedFlowCollector
import collectors.UpstreamFlow
import combinators.CombinedLambda
import com.quavezo.player.data.db.WatchHistoryEntity
import com.quavezo.player.feature.home.HomeViewModel
import com.quavezo.player.feature.movies.MoviesViewModel
import config.ConfigSource
import app.config.ImportResult
import constraints.ConstraintsUnmet
import constraints.NETWORK_CONSTRAINT_TAG
import constraints.NetworkConstraintTracker
import flowbuilders.BlockFlow
import flowops.ChainedFlow
import flowops.FlowFactory
import flowops.ForwardingCollector
import flowops.TransformingFlow
import forwarding.SendingCollector
import handlers.RefCollector
import holders.IntHolder
import holders.ValueHolder
import interaction.InteractionEvents
import java.util.LinkedHashSet
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.isActive
import loaders.ConfigLoadLambda
import logging.WorkLog
import moviestate.VisibleMovieItem
import positions.ScrollPositionLambda
import sinks.ScopeCollector
import storage.StoreImpl
import storage.StoreScope
import storage.StoreState
import storage.guardedFlow
import sync.SyncEngine
import sync.SyncTask
import trackers.StateListener
import trackers.TrackingController
import tracking.TRACKER_TAG
import transforms.PredicateLambda
import transforms.TransformLambda
import units.scaledVelocity

/**
 * Suspend lambda shared by several coroutine bodies; [kind] selects the body. The kinds nothing built makes, moved
 * out unchanged (kinds 22 and 21 stand in MultiCaseSuspendLambda.kt, run by the movie and live screens, and kind 5, the diagnostics
 * configuration's fetch, run by ProbeHttpClient.load).
 */
@Suppress("UNCHECKED_CAST")
class MultiCaseSuspendLambdaRemoved(
    private val kind: Int,
    private val first: Any? = null,
    private val second: Any? = null,
) {

    /**
     * Kind 13 is fixed here, so channel and block land in first and second, where that branch
     * reads them.
     */
    constructor(channel: Channel<Any?>, block: suspend (Channel<Any?>) -> Unit) : this(13, channel, block)

    suspend operator fun invoke(argument: Any?): Any? {
        // Any kind without its own branch, such as 5, 15, 16, 21 or 22, reaches else and has first
        // and second cast to SyncEngine and SyncTask.
        return when (kind) {
            0 -> {
                val scope = argument as CoroutineScope
                val receiver = second as WheelScrollReceiver
                try {
                    // Dispatch wheel deltas until the receiving scope is cancelled.
                    while (scope.coroutineContext.isActive) {
                        // receive suspends until a delta arrives. Threshold and speed are
                        // converted through density for each delta, so a density change applies
                        // from the next one.
                        val delta = receiver.channel.receive()
                        val threshold = receiver.density.toPx(WheelAnimationThreshold)
                        val speed = receiver.density.toPx(WheelAnimationSpeed)
                        WheelScrollReceiver.dispatchWheelScroll(receiver, receiver.scrollLogic, delta, threshold, speed)
                    }
                } finally {
                    // The finally also runs on cancellation or a failed dispatch, so receivingJob
                    // is null however the loop ends.
                    receiver.receivingJob = null
                }
                Unit
            }
            // The block in second runs inside a scroll taken at MutatePriority.UserInput.
            1 -> {
                (first as ScrollLogic).scroll(MutatePriority.UserInput, second as suspend (Any?) -> Unit)
                Unit
            }
            2 -> {
                val request = first as FlingRequest
                // reverseDirection gives a sign of -1f, otherwise 1f. Sign and velocity go through
                // scaledVelocity before fling, with false as fling's second argument.
                val sign = if (request.reverseDirection) -1.0f else 1.0f
                val logic = (second as ScrollableElementNode).scrollLogic
                logic.fling(scaledVelocity(sign, request.velocity), false)
                Unit
            }
            // join returns once the job completes for any reason, cancellation included, so finish
            // follows. If this coroutine is cancelled while waiting, join throws and finish is
            // skipped.
            3 -> {
                (first as Job).join()
                (second as ScrollCompletion).finish()
                Unit
            }
            4 -> (first as InteractionEvents).interactions.collect(MergedFlowCollector(9, second))
            6 -> {
                val producer = argument as ProducerScope<Any?>
                (second as UpstreamFlow).collect(SendingCollector(producer, 1))
                Unit
            }
            7 -> {
                val collector = argument as FlowCollector<Any?>
                // A fresh ValueHolder per run keeps each collection's state apart. Collecting a
                // SharedFlow never completes normally, so this branch ends only by cancellation or
                // an exception.
                val holder = ValueHolder()
                (second as SharedFlow<Any?>).collect(RefCollector(holder, 12, collector))
            }
            8 -> {
                val collector = argument as FlowCollector<Any?>
                val counter = IntHolder(0)
                // The counter starts at Int.MIN_VALUE, not the 0 it was built with. Kind 9 starts
                // its holder at 0.
                counter.value = Int.MIN_VALUE
                val source = (second as androidx.lifecycle.c1_2).h
                TransformingFlow(source, TransformLambda(2, null, 15), 2)
                    .collect(ForwardingCollector(counter, collector))
                Unit
            }
            9 -> {
                val upstream = first as Flow<Any?>
                val collector = MergedFlowCollector(11, second)
                upstream.collect(ForwardingCollector(collector, IntHolder(0)))
                Unit
            }
            10 -> {
                val store = second as StoreImpl
                val scope = argument as StoreScope
                val updates = store.cache.updates
                // Cache updates are filtered before being combined with RepositoryLambda kind 11.
                // The result is wrapped, chained with RepositoryLambda kind 12, guarded, then
                // collected into the store scope.
                val filtered = TransformingFlow(PredicateLambda(2, null, 8), updates)
                val combined = CombinedLambda(filtered, RepositoryLambda(store, null, 11), null, 7)
                val mapped = IndexedFlow(BlockFlow(combined), 16)
                val flow = guardedFlow(ChainedFlow(mapped, RepositoryLambda(null, store, 12), null, 2))
                flow.collect(ScopeCollector(2, scope))
                Unit
            }
            11 -> {
                FlowFactory.from((first as StoreState).source).collect(MergedFlowCollector(13, second))
                Unit
            }
            12 -> {
                (first as StoreState).updates.collect(MergedFlowCollector(14, second))
                Unit
            }
            13 -> {
                val channel = first as Channel<Any?>
                val block = second as suspend (Channel<Any?>) -> Unit
                try {
                    // coroutineScope returns only after every child the block launched has
                    // finished, so the channel closes after all of them. Any throwable,
                    // cancellation included, closes it with that cause.
                    coroutineScope { block(channel) }
                    channel.close(null)
                } catch (t: Throwable) {
                    channel.close(t)
                }
                Unit
            }
            14 -> {
                // trySend does not suspend and its result is ignored, so ConstraintsUnmet(7) is
                // dropped if the producer is already closed when the delay ends.
                val delayInMillis = (first as NetworkConstraintTracker).timeoutMillis
                delay(delayInMillis)
                WorkLog.get().debug(
                    NETWORK_CONSTRAINT_TAG,
                    "NetworkRequestConstraintController didn't receive neither  onCapabilitiesChanged/onLost callback, sending `ConstraintsNotMet` after $delayInMillis ms",
                )
                (second as ProducerScope<Any?>).trySend(ConstraintsUnmet(7))
                Unit
            }
            17 -> {
                (second as ChannelBackedFlow).collectTo(argument as ProducerScope<Any?>)
                Unit
            }
            18 -> {
                (second as OperatorFlow).flowCollect(argument as FlowCollector<Any?>)
                Unit
            }
            19 -> {
                (second as FlowCollector<Any?>).emit(argument)
                Unit
            }
            20 -> {
                val producer = argument as ProducerScope<Any?>
                val controller = second as TrackingController
                val listener = StateListener(controller, producer)
                val tracker = controller.tracker
                synchronized(tracker.c) {
                    // add returns false for a listener already in the set, so a duplicate gets
                    // neither the initial read nor a state callback. Each newly added listener,
                    // first or later, is sent the current tracker.e at once.
                    if ((tracker.d as LinkedHashSet<Any?>).add(listener)) {
                        // The first listener starts tracking and reads the initial state.
                        if ((tracker.d as LinkedHashSet<Any?>).size == 1) {
                            tracker.e = tracker.c()
                            WorkLog.get().debug(
                                TRACKER_TAG,
                                tracker.javaClass.simpleName + ": initial state = " + tracker.e,
                            )
                            tracker.e()
                        }
                        listener.onStateChanged(tracker.e)
                    }
                }
                // awaitClose suspends until the producer closes or is cancelled. Then
                // RemovalCallback kind 13 runs with this listener.
                producer.awaitClose(RemovalCallback(controller, 13, listener))
                Unit
            }
            23 -> {
                // snapshotFlow emits only when the value read through ScrollPositionLambda differs
                // from the last one emitted.
                snapshotFlow(ScrollPositionLambda(first, 2)).collect(MergedFlowCollector(16, second))
                Unit
            }
            else -> SyncEngine.perform(first as SyncEngine, second as SyncTask)
        }
    }
}
