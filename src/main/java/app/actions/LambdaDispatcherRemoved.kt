/*
 * Implements one Function1 whose behaviour is fixed at construction by kind, with captured as the
 * single object each branch casts and works on. invoke casts captured and p1 to the types its
 * branch expects, so a kind paired with the wrong object fails with ClassCastException or
 * NullPointerException instead of returning a default. The branches range from turning a drag
 * delta into lazy-layout scroll and clamping a float offset, to describing edit commands and
 * cancelling a job when a cause arrives. Others read cleaned strings and longs from records and
 * preferences.
 */
package app.actions

import android.util.Log
import androidx.compose.foundation.lazy.layout.TraversablePrefetchStateNode
import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.ui.text.input.CommitTextCommand
import androidx.compose.ui.text.input.DeleteAllCommand
import androidx.compose.ui.text.input.EditCommand
import androidx.compose.ui.text.input.FinishComposingTextCommand
import androidx.compose.ui.text.input.SetComposingTextCommand
import app.audit.FullAuditController
import app.checks.Preconditions
import app.fonts.FontLoader
import app.fonts.FontRequest
import probe.GridLayoutConfig
import app.playback2.ProviderSession
import app.jobs.AuditDeferred
import app.jobs.BackgroundJob
import app.json.JsonNode
import app.json.JsonRecord
import app.library.sync.ListScreens
import app.names.NameTable
import app.playback2.VlcPlayer
import app.selection.CursorHandle
import app.selection.HandleAnchor
import app.selection.HandleInfo
import app.selection.SelectionKeys
import app.storage.CacheStore
import app.sync.DelegatingSuspendAction
import app.sync2.XtreamCatalogClient
import app.textfield.FloatStatePair
import app.textfield.HandleKind
import com.quavezo.player.data.db.SyncStagingDao_Impl
import com.quavezo.player.feature.report.ProviderReportViewModel
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref
import kotlin.math.abs
import kotlin.math.roundToInt

/**
 * Kinds of LambdaDispatcher moved out unchanged (every kind but 13, 18, 19, 23 and 26, with the AuditDeferred constructor): Compose
 * text-input, selection, lazy-layout and font library internals merged in by R8, and app kinds whose constructors
 * stand nowhere or only in listed files (28 and the last
 * XtreamCatalogClient reads) and that name invented packages (app.fonts, app.selection, app.jobs, app.names) that exist nowhere.
 */
class LambdaDispatcherRemoved(val kind: Int, val captured: Any?) : Function1<Any?, Any?> {

    // The third argument is not used.
    constructor(captured: Any?, kind: Int, extra: Any?) : this(kind, captured)

    /**
     * Builds the kind-8 handler: the deferred is held as a BackgroundJob, and a non-null throwable
     * later passed to invoke cancels it.
     */
    constructor(deferred: AuditDeferred) : this(8, deferred as BackgroundJob)

    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            // Kind 0 only checks that the argument is an Int (a non-Int throws ClassCastException)
            // and returns captured unchanged, whatever the index.
            0 -> {
                val c = captured
                p1 as Int
                c
            }
            1 -> {
                // Creates the item at the given index using the captured provider's own
                // constraints.
                val c = captured as LazyMeasureProvider
                c.createItem(p1 as Int, c.constraints)
            }
            2 -> {
                val c = captured as MappingCollector
                // Kind 2 turns a drag delta into scroll. The delta is negated, and a direction
                // that cannot scroll any further is refused, so 0 is consumed. Otherwise the
                // amount is added to pendingScroll and applied in whole pixels. The return value
                // is the consumed amount in the caller's sign, and whatever remains pending above
                // half a pixel is taken off as unconsumed.
                var dragAmount = -(p1 as Float)
                var overscroll = 0f
                if ((!(dragAmount < 0f) || c.canScrollForward()) && (!(dragAmount > 0f) || c.canScrollBackward())) {
                    // pendingScroll must start within half a pixel of zero; a larger leftover from
                    // an earlier call fails the precondition.
                    if (!(abs(c.pendingScroll) <= 0.5f)) {
                        Preconditions.fail("entered drag with non-zero pending scroll")
                    }
                    c.dragStarted = true
                    c.pendingScroll += dragAmount
                    if (abs(c.pendingScroll) > 0.5f) {
                        val layoutSize = c.pendingScroll
                        // Only whole pixels are applied: a pending 2.6 is rounded to 3, while a
                        // pending 0.4 never reaches here because of the half-pixel check above.
                        val pixelsToConsume = Math.round(layoutSize)
                        val layoutInfo = c.layoutInfoState.value
                        // Tries to shift the existing layout by the pixel delta without a new
                        // measure pass; a null result means the shift cannot be done in place.
                        val result = layoutInfo.applyScrollDelta(pixelsToConsume, !c.isLookingAhead)
                        // When a secondary result exists it must also accept the same delta; if
                        // either refuses, positionsAndSizes is null and the code falls back to
                        // remeasuring.
                        val positionsAndSizes = if (result != null) {
                            val prefetchInfoRetriever = c.secondaryResult
                            if (prefetchInfoRetriever != null) {
                                val l = prefetchInfoRetriever.applyScrollDelta(pixelsToConsume, true)
                                if (l != null) {
                                    c.secondaryResult = l
                                    result
                                } else {
                                    null
                                }
                            } else {
                                result
                            }
                        } else {
                            null
                        }
                        // On success the shifted layout is applied and scrollInvalidator is
                        // written so its readers update; notifyScroll gets the part of the
                        // original offset no longer pending.
                        if (positionsAndSizes != null) {
                            c.applyMeasureResult(positionsAndSizes, c.isLookingAhead, true)
                            c.scrollInvalidator.value = Unit
                            c.notifyScroll(layoutSize - c.pendingScroll, positionsAndSizes)
                        } else {
                            // Fallback: asks for a remeasure when a remeasurement handle is set,
                            // then reports against the current layout info.
                            val remeasurement = c.remeasurement
                            if (remeasurement != null) {
                                remeasurement.k()
                            }
                            val measureResult = c.currentLayoutInfo()
                            c.notifyScroll(layoutSize - c.pendingScroll, measureResult)
                        }
                    }
                    // Trace: a delta of 10 gives dragAmount -10 and pendingScroll -10. If the
                    // calls above leave -3 pending, dragAmount becomes -7, pendingScroll resets to
                    // 0 and 7 is returned. If nothing consumes the pending amount, dragAmount
                    // becomes 0 and 0 is returned.
                    if (!(abs(c.pendingScroll) <= 0.5f)) {
                        dragAmount -= c.pendingScroll
                        c.pendingScroll = 0f
                    }
                    overscroll = dragAmount
                }
                -overscroll
            }
            3 -> {
                val c = captured as FontLoader
                val request = p1 as FontRequest
                // Re-resolves the request with its first constructor argument set to null and the
                // other fields kept, and returns only the typeface of the result.
                c.resolve(FontRequest(null, request.weight, request.style, request.synthesis, request.cacheKey)).typeface
            }
            4 -> {
                val c = captured as ab.d_2
                c.g(null)
                Unit
            }
            5 -> {
                val c = captured as ProviderSession
                // Returns the session's entry at the integer index.
                c.entryAt(p1 as Int)
            }
            6 -> {
                val c = captured as GridLayoutConfig
                // Kind 6 repeats kind 2's scroll steps for the captured GridLayoutConfig, except
                // that it sets no dragStarted flag.
                var dragAmount = -(p1 as Float)
                var overscroll = 0f
                if ((!(dragAmount < 0f) || c.canScrollForward()) && (!(dragAmount > 0f) || c.canScrollBackward())) {
                    if (!(abs(c.pendingScroll) <= 0.5f)) {
                        Preconditions.fail("entered drag with non-zero pending scroll")
                    }
                    c.pendingScroll += dragAmount
                    if (abs(c.pendingScroll) > 0.5f) {
                        val floatOffset = c.pendingScroll
                        // The same integer offset goes to both applyScrollDelta calls below, so
                        // the primary and secondary results are shifted by equal amounts.
                        val intOffset = floatOffset.roundToInt()
                        val layoutInfo = c.layoutInfoState.value
                        val result = layoutInfo.applyScrollDelta(intOffset, !c.isLookingAhead)
                        val positionsAndSizes = if (result != null) {
                            val prefetchInfoRetriever = c.secondaryResult
                            if (prefetchInfoRetriever != null) {
                                val l = prefetchInfoRetriever.applyScrollDelta(intOffset, true)
                                if (l != null) {
                                    c.secondaryResult = l
                                    result
                                } else {
                                    null
                                }
                            } else {
                                result
                            }
                        } else {
                            null
                        }
                        if (positionsAndSizes != null) {
                            c.applyMeasureResult(positionsAndSizes, c.isLookingAhead, true)
                            c.scrollInvalidator.value = Unit
                            c.notifyScroll(floatOffset - c.pendingScroll, positionsAndSizes)
                        } else {
                            val remeasurement = c.remeasurement
                            if (remeasurement != null) {
                                remeasurement.k()
                            }
                            val measureResult = c.currentLayoutInfo()
                            c.notifyScroll(floatOffset - c.pendingScroll, measureResult)
                        }
                    }
                    // As in kind 2, the leftover above half a pixel is treated as unconsumed and
                    // cleared, so the next drag starts with the precondition met.
                    if (!(abs(c.pendingScroll) <= 0.5f)) {
                        dragAmount -= c.pendingScroll
                        c.pendingScroll = 0f
                    }
                    overscroll = dragAmount
                }
                -overscroll
            }
            7 -> {
                val c = captured as EditCommand?
                val command = p1 as EditCommand
                // Marks with " > " the command that is the same instance as the captured one
                // (reference equality, not equals); other lines get three spaces so the
                // descriptions line up.
                val indicator = if (c === command) " > " else "   "
                indicator + command.let {
                    // Text commands report only the text length and cursor position, never the
                    // text itself; unrecognised types fall back to their qualified class name, or
                    // a placeholder for anonymous classes.
                    when (it) {
                        is CommitTextCommand -> "CommitTextCommand(text.length=${it.a.g.length}, newCursorPosition=${it.b})"
                        is SetComposingTextCommand -> "SetComposingTextCommand(text.length=${it.a.g.length}, " +
                            "newCursorPosition=${it.b})"
                        is b3.f0_2 -> it.toString()
                        is b3.g_2 -> it.toString()
                        is b3.h_2 -> it.toString()
                        is b3.h0_2 -> it.toString()
                        is FinishComposingTextCommand -> "FinishComposingTextCommand()"
                        is DeleteAllCommand -> "DeleteAllCommand()"
                        else -> "Unknown EditCommand: ${it::class.qualifiedName ?: "{anonymous EditCommand}"}"
                    }
                }
            }
            8 -> {
                val c = captured as BackgroundJob
                // A null cause leaves the job alone; a non-null one cancels it with a
                // CancellationException whose cause is that throwable, so the original failure
                // stays reachable.
                val cause = p1 as Throwable?
                if (cause != null) {
                    val ce = CancellationException("Caller cancelled").apply { initCause(cause) }
                    c.cancel(ce)
                }
                Unit
            }
            9 -> {
                val c = captured as c0.d0_2
                c0.c0_2(0, c)
            }
            10 -> {
                val c = captured as c0.o0_2
                c0.c0_2(2, c)
            }
            11 -> {
                // Yields true when there is no captured object or its check returns null,
                // otherwise the check's own result.
                val c = captured as i1.h_2?
                c?.c(p1) ?: true
            }
            12 -> {
                val c = captured as Ref.ObjectRef<MutableList<c0.s0>?>
                val prefetchNode = p1 as TraversablePrefetchStateNode
                val state = prefetchNode.t
                // The list lives in an ObjectRef so the caller sees it after the traversal; it is
                // created on the first node and appended to afterwards.
                var list = c.element
                if (list != null) {
                    list.add(state)
                } else {
                    list = mutableListOf(state)
                }
                c.element = list
                l2.m2_2.SkipSubtreeAndContinueTraversal
            }
            14 -> {
                val c = captured as SyncStagingDao_Impl
                // Delegates to the DAO's static runStagedTransaction, passing the argument as its
                // continuation.
                SyncStagingDao_Impl.runStagedTransaction(c, p1 as Continuation<Any?>)
            }
            15 -> {
                val c = captured as NameTable
                val i = p1 as Int
                // Formats entry i as "name: label"; i must be a valid index in both names and
                // entries, or an IndexOutOfBoundsException is thrown.
                c.names[i] + ": " + c.entries[i].label()
            }
            16 -> {
                // Publishes the cursor handle's info under SelectionKeys.handleInfo, with its
                // current position and a middle anchor.
                val c = captured as CursorHandle
                (p1 as t2.c0_2).a(
                    SelectionKeys.handleInfo,
                    HandleInfo(HandleKind.Cursor, c.position(), HandleAnchor.Middle, true)
                )
                Unit
            }
            17 -> {
                val c = captured as FloatStatePair
                var consumed = p1 as Float
                val offset = c.offset
                // Clamps so the offset stays between 0 and maxOffset, and returns the amount
                // actually applied. With offset 40 and maxOffset 100, a delta of 80 is cut to 60
                // and the offset ends at 100. A delta of -50 is cut to -40 and the offset ends at
                // 0.
                val target = offset.g() + consumed
                val maxOffset = c.maxOffset
                if (target > maxOffset.g()) {
                    consumed = maxOffset.g() - offset.g()
                } else if (target < 0.0f) {
                    consumed = -offset.g()
                }
                offset.h(offset.g() + consumed)
                consumed
            }
            20 -> {
                val c = captured as ListScreens
                val i = p1 as Int
                c.names[i] + ": " + c.screenAt(i).title()
            }
            21 -> {
                val c = captured as CacheStore
                // Only records that a write failed; the argument is ignored.
                c.hasWriteErrors = true
                Unit
            }
            22 -> {
                val c = captured as FullAuditController
                val block = p1 as Function1<*, *>
                // Wraps the block in a DelegatingSuspendAction and enqueues it on the repository's
                // catalog, returning whatever enqueue returns.
                c.repository.catalog.enqueue(action = DelegatingSuspendAction(block, null, 0))
            }
            24 -> {
                val c = captured as i1.l_2
                // p1 must be a j1.u_2, or require throws IllegalArgumentException; a null value
                // skips c.b and passes null on with the argument's policy.
                require(p1 is j1.u_2<*>)
                var saved: Any? = null
                if (p1.value != null) {
                    val value = p1.value
                    saved = c.b(value!!)
                }
                val policy = p1.b() as SnapshotMutationPolicy<Any?>
                x0.n1_2(saved, policy)
            }
            25 -> {
                val c = captured as i1.f_2
                // Same null rule as kind 11, but the check is read from the captured object's h
                // field.
                c.h?.c(p1) ?: true
            }
            27 -> {
                val c = captured as j1.d0_2
                // The lock on c.g makes creating and storing r.c and the following r.b call one
                // step, so concurrent callers create the scope once and reuse it afterwards; r and
                // r.b must be non-null or the !! throws.
                synchronized(c.g) {
                    val r = c.i!!
                    val r1 = r.b!!
                    val updateScope = r.d
                    var scope = r.c
                    if (scope == null) {
                        scope = n.a0_2()
                        r.c = scope
                        r.f.m(r1, scope)
                    }
                    r.b(p1, updateScope, r1, scope)
                }
                Unit
            }
            28 -> {
                val c = captured as XtreamCatalogClient
                val key = p1 as String
                // A missing key reads as 0.
                c.preferences.getLong(key, 0L)
            }
            else -> {
                // Default branch: reads the key from the record, converts it with
                // XtreamCatalogClient.stringValue and trims it; a null record, missing key or null
                // conversion gives null.
                val c = captured as JsonRecord?
                val key = p1 as String?
                val jsonValue = c?.get(key) as JsonNode?
                jsonValue?.let { XtreamCatalogClient.stringValue(it) }?.let { value ->
                    val value1 = value.trim()
                    // Blank strings, "0" and "null" in any case count as absent: "  42 " gives
                    // "42", while " NULL " gives null.
                    if (!value1.isBlank() && value1 != "0" && !value1.equals("null", ignoreCase = true)) value1 else null
                }
            }
        }
    }
}
