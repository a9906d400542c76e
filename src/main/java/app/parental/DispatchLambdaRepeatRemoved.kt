/*
 * Dispatches a two-argument call to one of several library routines chosen by id, with target
 * holding the captured receiver and p1 and p2 the call's arguments. Several kinds just cast target
 * and p1, forward them and return Unit. Kind 10 queues a change set without locking, kind 21
 * counts context elements while checking where a flow emission comes from, and kinds 24 and 25
 * walk a change set to feed a recomposer or a channel. An id with no branch returns null.
 */
package app.parental

import android.app.RemoteAction
import android.view.textclassifier.TextClassification

import catalog.CatalogRepository
import com.quavezo.player.feature.player.QuavezoPlayerActivity
import overview.OverviewModel
import overview.OverviewScreen
import panel.PanelModel
import prefs.HostPreferences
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
 * Library kinds R8 merged into DispatchLambda, moved out unchanged: Compose runtime, foundation and
 * kotlinx.coroutines flow code (kinds 2, 4, 5, 10, 12-14, 17, 20, 21, 23-25).
 */
class DispatchLambdaRepeatRemoved(@JvmField val id: Int, @JvmField val target: Any?) : Function2<Any?, Any?, Any?> {

    /**
     * p1 and p2 are cast per kind, so a value of the wrong type throws ClassCastException; kinds
     * that take one argument ignore p2.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (id) {
            // The composer comes from p1, while the flags argument comes from x0.s_2.K(7) rather
            // than from p2.
            2 -> {
                c0.q_2.c(target as f1.f_2, p1 as x0.n_2, x0.s_2.K(7))
                return Unit
            }
            4 -> {
                f0.n_2.h(target as q0.b1_2, p1 as x0.n_2, x0.s_2.K(1))
                return Unit
            }
            // Only p2 is used: its field a is passed to the target's e.
            5 -> {
                (target as f0.d1_2).e((p2 as r1.e_2).a)
                return Unit
            }
            // Appends the change set to the observer's pending slot: null becomes the set itself,
            // a single set becomes a two-element list, and a list gets the set appended, so
            // notifications can pile up before they are read.
            10 -> {
                val observer = target as j1.d0_2
                val changes = p1 as Set<*>
                val pending = observer.b
                // The outer loop recomputes next from the current slot content; the inner loop
                // retries the same next only while the slot still holds old, so a concurrent write
                // forces a fresh merge.
                while (true) {
                    val old = pending.get()
                    val next: Collection<*> = when (old) {
                        null -> changes
                        is Set<*> -> listOf(old, changes)
                        is List<*> -> old + listOf(changes)
                        else -> {
                            // Any other slot content breaks the rule above, so it is reported and
                            // then thrown.
                            x0.t_2.b("Unexpected notification")
                            throw k5.c_2(0)
                        }
                    }
                    do {
                        if (pending.compareAndSet(old, next)) {
                            // The follow-up is handed to observer.a.h only when observer.c()
                            // returns true; the set is queued either way.
                            if (observer.c()) {
                                observer.a.h(a0.e_2(20, observer))
                            }
                            return Unit
                        }
                    } while (pending.get() === old)
                }
            }
            // The read of item.b is bracketed by composer.f0 with a fixed key and
            // composer.q(false), and the label is returned.
            12 -> {
                val item = target as i0.e_2
                val composer = p1 as x0.r_2
                composer.f0(666084174)
                val label = item.b
                composer.q(false)
                return label
            }
            13 -> {
                return k0.r_2.a(target as TextClassification, p1 as x0.n_2)
            }
            14 -> {
                return k0.r_2.c(target as RemoteAction, p1 as x0.n_2)
            }
            17 -> {
                (target as q.b0_2).a(x0.s_2.K(1), p1 as x0.n_2)
                return Unit
            }
            // Passes a g2_2 built from the x and y values to ra.b0_2.z along with scrollable.r0(),
            // then returns true without waiting for any result.
            20 -> {
                val scrollable = target as h2
                val x = p1 as Float
                val y = p2 as Float
                ra.b0_2.z(scrollable.r0(), null, null, g2_2(scrollable, x, y, null), 3)
                return true
            }
            // Folds one context element into count: the job key counts only when the collector
            // holds a job, and any other key counts only if the element is the one the collector
            // holds; a mismatch sets Int.MIN_VALUE. For example, from 0 two matching elements give
            // 2, while one mismatch leaves the total far below zero even after later increments.
            21 -> {
                val collector = target as va.s_2
                var count = p1 as Int
                val element = p2 as w9.f_2
                val key = element.key
                val collectElement = collector.g.K(key)
                if (key === ra.w_2.g) {
                    val collectJob = collectElement as ra.d1_2?
                    // Walk up through scope coroutines to find the emitting job's real parent.
                    var job = element as ra.d1_2?
                    var emissionParent: Any? = null
                    while (job != null) {
                        // The walk stops at the collector's own job or at the first job that is
                        // not a wa.q_2; wa.q_2 jobs are passed through via their parent handle.
                        if (job === collectJob || job !is wa.q_2) {
                            emissionParent = job
                            break
                        }
                        val parentHandle = ra.n1_2.g.get(job) as ra.n_2?
                        job = parentHandle?.parent
                    }
                    // If the walk runs past the top, emissionParent stays null, which matches only
                    // a collector with no job.
                    if (emissionParent !== collectJob) {
                        throw IllegalStateException(
                            "Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of " +
                                emissionParent + ", expected child of " + collectJob +
                                ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'"
                        )
                    }
                    if (collectJob != null) {
                        count++
                    }
                } else if (element !== collectElement) {
                    count = Int.MIN_VALUE
                } else {
                    count++
                }
                return count
            }
            // The type checks are separate ifs, so a value of several of these types goes through
            // each matching branch in order; p1 is unused.
            23 -> {
                val holder = target as f1.n_2
                if (p2 is x0.h_2) {
                    var tracked = holder.h
                    // holder.h is created on the first x0.h_2 value and reused after that.
                    if (tracked == null) {
                        tracked = n.j0_2()
                        holder.h = tracked
                    }
                    tracked.j(p2)
                    holder.f.c(p2)
                }
                if (p2 is j2_2) {
                    holder.e(p2)
                }
                if (p2 is y1_2) {
                    p2.d()
                }
                return Unit
            }
            // Under the lock on recomposer.c, adds each changed value to recomposer.h unless it is
            // a j1.j0_2 whose c(1) is false, but only while the state in recomposer.u is Idle or
            // later; the continuation is resumed after the lock is released, so it does not run
            // while holding it.
            24 -> {
                val recomposer = target as e2_2
                val changes = p1 as Set<*>
                var continuation: Any? = null
                synchronized(recomposer.c) {
                    if ((recomposer.u.value as b2_2) >= b2_2.Idle) {
                        val invalidations = recomposer.h
                        if (changes is z0.d_2<*>) {
                            // Scan the occupied slots of the backing scatter set.
                            val scatter = changes.f
                            val elements = scatter.b
                            val metadata = scatter.a
                            // The scan covers words 0 through size - 2; with fewer than two words
                            // lastIndex is negative and nothing is read.
                            val lastIndex = metadata.size - 2
                            if (lastIndex >= 0) {
                                var i = 0
                                while (true) {
                                    var slot = metadata[i]
                                    // Skips a word when every byte has its high bit set and its
                                    // low bit clear; any other word may hold a full slot, which
                                    // the per-byte check below confirms.
                                    if ((slot.inv() shl 7) and slot and MSB_MASK != MSB_MASK) {
                                        // This is 8 for every word before lastIndex and 7 at
                                        // lastIndex: with lastIndex 2, words 0 and 1 give 8 and
                                        // word 2 gives 7.
                                        val slotCount = 8 - ((i - lastIndex).inv() ushr 31)
                                        for (j in 0 until slotCount) {
                                            // A byte below 128 has its high bit clear and marks a
                                            // full slot; its element index is word times 8 plus
                                            // byte position, so word 2, byte 3 reads elements[19].
                                            if ((slot and 0xffL) < 128L) {
                                                val value = elements[(i shl 3) + j]
                                                if (value !is j1.j0_2 || value.c(1)) {
                                                    invalidations.a(value)
                                                }
                                            }
                                            slot = slot shr 8
                                        }
                                        // Only the word at lastIndex yields fewer than eight
                                        // slots, so the scan ends there.
                                        if (slotCount != 8) {
                                            break
                                        }
                                    }
                                    if (i == lastIndex) {
                                        break
                                    }
                                    i++
                                }
                            }
                        } else {
                            // Other set types get the same filter through plain iteration.
                            for (value in changes) {
                                if (value is j1.j0_2 && !value.c(1)) {
                                    continue
                                }
                                invalidations.a(value)
                            }
                        }
                        // D() is called only in this branch; below Idle, continuation stays null
                        // and nothing is resumed.
                        continuation = recomposer.D()
                    }
                }
                if (continuation != null) {
                    @Suppress("UNCHECKED_CAST")
                    (continuation as ra.k_2<Unit>).resumeWith(Result.success(Unit))
                }
                return Unit
            }
            // Sends the whole change set to the channel once, as soon as any member is not a
            // j1.j0_2 or has c(4) true; the scan stops at that first hit, and a set with no such
            // member is not sent.
            25 -> {
                val channel: ta.z_2 = target as ta.h_2
                val changes = p1 as Set<*>
                if (changes is z0.d_2<*>) {
                    // Scan the occupied slots of the backing scatter set.
                    val scatter = changes.f
                    val elements = scatter.b
                    val metadata = scatter.a
                    val lastIndex = metadata.size - 2
                    if (lastIndex >= 0) {
                        var i = 0
                        while (true) {
                            var slot = metadata[i]
                            if ((slot.inv() shl 7) and slot and MSB_MASK != MSB_MASK) {
                                val slotCount = 8 - ((i - lastIndex).inv() ushr 31)
                                for (j in 0 until slotCount) {
                                    if ((slot and 0xffL) < 128L) {
                                        val value = elements[(i shl 3) + j]
                                        if (value !is j1.j0_2 || value.c(4)) {
                                            channel.l(changes)
                                            return Unit
                                        }
                                    }
                                    slot = slot shr 8
                                }
                                if (slotCount != 8) {
                                    break
                                }
                            }
                            if (i == lastIndex) {
                                break
                            }
                            i++
                        }
                    }
                    return Unit
                }
                // Sets that are not z0.d_2 use any with the same predicate, which also stops at
                // the first match.
                if (changes.any { it !is j1.j0_2 || it.c(4) }) {
                    channel.l(changes)
                }
                return Unit
            }
            else -> return null
        }
    }
}

