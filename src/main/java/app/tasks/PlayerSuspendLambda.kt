package app.tasks

import androidx.compose.runtime.MutableState
import com.quavezo.player.QuavezoApp
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingCommand

/**
 * Flow collector shared by several collect blocks; [kind] selects which block runs
 * for each emitted value.
 */
class PlayerSuspendLambda(
    /** First captured value of the selected block. */
    val ctx: Any?,
    val kind: Int,
    /** Second captured value of the selected block. */
    val ctx2: Any?,
) : FlowCollector<Any?> {

    /**
     * Argument order flips: the result ref becomes ctx and the predicate ctx2, with kind fixed at
     * 11.
     */
    constructor(predicate: suspend (Any?) -> Boolean, result: Ref.ObjectRef<Any?>) : this(result, 11, predicate)

    /** Emits [SharingCommand.START] once, on the first positive subscription count. */
    suspend fun onSubscriptionCount(count: Int) {
        // Zero and negative counts never start sharing.
        if (count > 0) {
            val started = ctx as Ref.BooleanRef
            // The BooleanRef makes START go out at most once, even if the count later drops to
            // zero and rises again.
            if (!started.element) {
                started.element = true
                (ctx2 as FlowCollector<Any?>).emit(SharingCommand.START)
            }
        }
    }

    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                val s = value as app.playlist.UserPrefs

                app.tasks.CatalogMerger.telemetryEnabled = s.telemetryEnabled
                app.favorite.DateFormatHolder.version = s.epgTimeOffsetMin

                // Reset the image cache when the logos folder changes
                val host = s.localLogosFolderUri
                if (host != app.sync.ImageUtils.cachedHost) {
                    app.sync.ImageUtils.cachedHost = host
                    app.sync.ImageUtils.cachedBase = ""
                    app.sync.ImageUtils.imageCache.clear()
                }

                app.playback.DebugFlags.enabledState.value = s.fastMode

                // Re-enqueue the refresh only when the sync interval changed
                val currentInterval = (ctx as Ref.ObjectRef<Any?>).element as Int?
                if (currentInterval == null || currentInterval != s.syncIntervalHours) {
                    // The interval is stored before enqueueing, so if enqueueing throws, a repeat
                    // of the same interval will not retry it. A null element counts as changed.
                    ctx.element = s.syncIntervalHours
                    ia.UiSupport.enqueueLightRefresh(ctx2 as QuavezoApp)
                }
            }
            1 -> {
                val prefs = value as g4.b_2
                // A missing key yields an empty set, so downstream always gets a non-null set.
                // Kinds 2 to 4 follow the same rule.
                val hiddenIds = prefs.c((ctx2 as app.playlist.HiddenCategoryCache).hiddenCategoryIdsKey) as Set<*>? ?: emptySet<Any>()
                (ctx as FlowCollector<Any?>).emit(hiddenIds)
            }
            2 -> {
                val prefs = value as g4.b_2
                val hiddenIds = prefs.c((ctx2 as app.playlist.HiddenPlaylistStore).key) as Set<*>? ?: emptySet<Any>()
                (ctx as FlowCollector<Any?>).emit(hiddenIds)
            }
            3 -> {
                val prefs = value as g4.b_2
                val lockedIds = prefs.c((ctx2 as app.playlist.LockedChannelStore).key) as Set<*>? ?: emptySet<Any>()
                (ctx as FlowCollector<Any?>).emit(lockedIds)
            }
            4 -> {
                val prefs  = value as g4.b_2
                val pinned = prefs.c((ctx2 as app.playlist.PinnedFolderStore).pinnedIdsKey) as Set<*>? ?: emptySet<Any>()
                (ctx as FlowCollector<Any?>).emit(pinned)
            }
            5 -> {
                val repo = ctx2 as app.playlist.RecentQueriesRepo
                val prefs = value as g4.b_2
                val serialized = prefs.c(repo.recentQueriesDs) as String?
                val queries = if (serialized != null) {
                    // Blank pieces are dropped. With a separator of "|", "a||b|" gives ["a", "b"],
                    // and an empty string gives an empty list.
                    serialized.split(*arrayOf(repo.separator))
                        .filter { !it.isBlank() }
                } else {
                    emptyList()
                }
                (ctx as FlowCollector<Any?>).emit(queries)
            }
            6 -> {
                val event = value as w.j_2
                when (event) {
                    is w.m_2 -> {
                        val jobHolder = ctx as app.ui.playlist.StateHolder
                        val jobFlow   = ctx2 as MutableState<*>
                        jobHolder.state = jobFlow.value as app.ui.playlist.HeroTarget?
                    }
                    is w.l_2 -> {
                        val store = ctx as app.ui.playlist.StateHolder
                        store.state = null
                    }
                    else -> {}
                }
            }
            7 -> {
                val lastIndex = (value as Number).toInt()
                val isAscending = (ctx2 as MutableState<Boolean>).value
                // Int.MAX_VALUE is never scrolled to. Otherwise the scroll amount is lastIndex
                // minus scrollState.a.g().
                if (isAscending && lastIndex != Int.MAX_VALUE) {
                    val scrollState = ctx as s.u1_2
                    u.c2_2.j(scrollState, lastIndex - scrollState.a.g())
                }
            }
            8 -> {
                // Launch a job when both offsets are specified and their y differs; otherwise update directly
                val newDeviceId = (value as r1.e_2).a
                val store  = ctx as q.a_2
                val current = store.d() as r1.e_2
                val curId   = current.a
                // The mask clears the top bit of each 32-bit half, so ids differing only there
                // compare the same against the constant. The float test reads the low 32 bits, and
                // NaN never equals itself, so two NaN halves still launch the job.
                if ((curId and 0x7fffffff7fffffffL) != 9205357640488583168L &&
                    (newDeviceId and 0x7fffffff7fffffffL) != 9205357640488583168L &&
                    Float.fromBits((curId and 0xffffffffL).toInt()) != Float.fromBits((newDeviceId and 0xffffffffL).toInt())
                ) {
                    ra.b0_2.z(
                        ctx2 as ra.z_2,
                        null,
                        null,
                        app.ui.playlist.SyncSectionJob(store, newDeviceId, null, 8),
                        3,
                    )
                } else {
                    store.e(r1.e_2(newDeviceId))
                }
            }
            9 -> {
                val event   = value as w.j_2
                val collector = ctx as t0.a_2
                if (event is w.m_2) {
                    // The adapter is built once and cached in collector.l for later events.
                    val adapter = collector.l ?: t0.v.a(collector.k).also { collector.l = it }
                    val case = adapter.a(collector)
                    case.b(event, collector.g, collector.o, collector.p, (collector.i.value as s1.b0_2).a, (collector.j.value as t0.f_2).d, collector.q)
                    collector.m.value = case
                } else if (event is w.n_2) {
                    // If no case has been stored yet, this event does nothing.
                    val case = collector.m.value as t0.o_2?
                    case?.d()
                } else if (event is w.l_2) {
                    val case = collector.m.value as t0.o_2?
                    case?.d()
                } else {
                    val scope = ctx2 as ra.z_2
                    collector.f.b(event, scope)
                }
            }
            10 -> {
                val event   = value as w.j_2
                val store   = ctx as t0.q_2
                if (event is w.o_2) {
                    // While B is set, these events go to H0 instead of C.
                    if (store.B) store.H0(event) else store.C.a(event)
                } else {
                    val scope   = ctx2 as ra.z_2
                    // Create the handler lazily on first use
                    val x = store.y ?: run {
                        val newX = f2.d0_2(store.u, store.x)
                        // This runs only when the handler is first created, before store.y is
                        // assigned.
                        l2.k_2.j(store)
                        store.y = newX
                        newX
                    }
                    x.b(event, scope)
                }
            }
            11 -> {
                // Stores the first value matching the predicate and aborts the flow
                val predicate   = ctx2 as suspend (Any?) -> Boolean
                val stateHolder = ctx as Ref.ObjectRef<Any?>
                if (predicate(value)) {
                    stateHolder.element = value
                    // Only the first match is kept because the throw ends collection. If nothing
                    // matches, the ref's element is never written.
                    throw va.a_2(this)
                }
            }
            12 -> {
                onSubscriptionCount((value as Number).toInt())
            }
            13 -> {
                // Only null is accepted here; any other value throws.
                if (value == null) {
                    val scope = ctx as v4.o0_2
                    v4.o0_2.b(ctx2 as v4.s_2, scope)
                } else {
                    throw ClassCastException()
                }
            }
            else -> {
                // This branch catches every kind not listed above, including negative ones.
                val event = value as v5.c_2
                val condition = ctx as v5.g_2
                condition.e(ctx2 as z5.n_2, event)
            }
        }
    }
}
