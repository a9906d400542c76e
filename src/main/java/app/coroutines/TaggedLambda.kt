/*
 * Packs many unrelated one-argument callbacks into one function class. Each instance fixes a
 * branch number and a captured object when it is built, and every call runs only that branch on
 * the argument. The branches close a data store when it completes, cancel pointer waiters, merge
 * children's alignment lines, collect modifier elements, write inset and cutout rulers during
 * placement, copy graphics-layer settings and restore navigation state from a saved bundle. Most
 * branches return Unit, but some return a Boolean, a traversal action, a color or a controller, so
 * callers must know which tag they built. The instance keeps no mutable state between calls.
 */
package app.coroutines

import android.content.Context
import android.content.res.Resources
import android.graphics.Rect
import android.os.Bundle
import android.os.CancellationSignal
import android.view.MotionEvent
import androidx.compose.runtime.collection.MutableVector
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.SuspendingPointerInputModifierNodeImpl.PointerEventHandlerCoroutine
import androidx.compose.ui.node.AlignmentLines
import androidx.compose.ui.node.AlignmentLinesOwner
import androidx.compose.ui.node.NodeCoordinator
import androidx.compose.ui.node.TraversableNode.Companion.TraverseDescendantsAction
import androidx.datastore.core.DataStoreImpl
import androidx.datastore.core.Final
import androidx.navigation.NavBackStackEntryState
import app.compose.TaggedDisposable
import app.compose.TaggedProvider
import app.tasks.TaggedSuspendLambda
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.launch

/**
 * Single-argument function object whose behaviour is selected by [tag];
 * [captured] holds the value the selected branch works on.
 */
class TaggedLambda(val tag: Int, val captured: Any?) : Lambda<Any?>(1), (Any?) -> Any? {
    /**
     * The casts are unchecked, so the caller must pair each tag with a captured object and an
     * argument of the types that branch expects, or a ClassCastException is thrown at the cast.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(o: Any?): Any? {
        // Tags 0 through 28 are matched explicitly; any other value, including a negative one,
        // runs the else branch.
        when (tag) {
            0 -> {
                // The argument is the completion cause, which is null on normal completion.
                val cause = o as Throwable?
                val dataStore = captured as DataStoreImpl<Any?>
                if (cause != null) {
                    // Only a failure is recorded in the in-memory cache, as a Final state; a
                    // normal completion leaves the cache as it was.
                    dataStore.inMemoryCache.tryUpdate(Final(cause))
                }
                // Checking the lazy delegate first avoids creating a storage connection just to
                // close it.
                if (dataStore.storageConnectionDelegate.isInitialized()) {
                    dataStore.storageConnectionDelegate.value.close()
                }
                return Unit
            }

            1 -> {
                // The event is passed on unchanged to h on the object returned by the captured
                // holder's b().
                val event = o as MotionEvent
                ((captured as f2.h0_2).b() as f2.i0_2).h(event)
                return Unit
            }

            2 -> {
                // The cause may be null.
                val cause = o as Throwable?
                val handlerCoroutine = captured as PointerEventHandlerCoroutine<*>
                val awaiter = handlerCoroutine.pointerAwaiter
                if (awaiter != null) {
                    // A pending awaiter is cancelled with the same cause.
                    awaiter.cancel(cause)
                }
                // The field is cleared whether or not an awaiter was present, so a second call
                // finds null and does nothing.
                handlerCoroutine.pointerAwaiter = null
                return Unit
            }

            3 -> {
                // Visits one child owner and merges its lines into the captured AlignmentLines.
                val childOwner = o as AlignmentLinesOwner
                val alignmentLines = captured as AlignmentLines
                // A child whose V() returns Int.MAX_VALUE contributes nothing.
                if (childOwner.V() != Int.MAX_VALUE) {
                    // When the child's flag b is set, I() runs before its lines g are read, so the
                    // entries copied below reflect that call.
                    if (childOwner.a().b) {
                        childOwner.I()
                    }
                    for (entry in childOwner.a().g.entries) {
                        // Each line the child reports is added at the child's own coordinator A().
                        AlignmentLines.a(alignmentLines, entry.key, entry.value, childOwner.A())
                    }
                    // The walk starts at the coordinator that wraps the child's, reached through
                    // v; the !! throws if there is none.
                    var coordinator: NodeCoordinator = childOwner.A().v!!
                    // Walk up the wrapping coordinators until the owner's inner coordinator is reached
                    while (coordinator != (alignmentLines.a as AlignmentLinesOwner).A()) {
                        // Every line known at an intermediate coordinator is added again, with the
                        // value c gives for that coordinator and line.
                        for (line in alignmentLines.b(coordinator).keys) {
                            AlignmentLines.a(alignmentLines, line, alignmentLines.c(coordinator, line), coordinator)
                        }
                        // The loop ends only on reaching the captured owner's coordinator; the !!
                        // throws if the chain runs out first.
                        coordinator = coordinator.v!!
                    }
                }
                return Unit
            }

            4 -> {
                // Every element is appended, duplicates included.
                val element = o as Modifier.Element
                (captured as MutableVector<Modifier.Element>).add(element)
                // Always true, so a caller that stops on false visits every element.
                return true
            }

            5 -> {
                val density = o as i3.d_2
                (captured as l2.k0_2).a0(density)
                return Unit
            }

            6 -> {
                val event = o as r1.g_2
                val node: Modifier.Node = captured as l3.n_2
                // Only an attached node launches work; an event for a detached node is dropped.
                if (node.isAttached) {
                    // The work runs in a new coroutine in the node's scope, so this call returns
                    // at once; the suspend lambda with variant 28 receives the node and the event.
                    node.coroutineScope.launch(block = TaggedSuspendLambda(node, event, null, 28))
                }
                return Unit
            }

            7 -> {
                return (o as q1.g0_2).M0((captured as q1.g_2).a)
            }

            8 -> {
                // A placement callback that writes window insets and display cutouts as ruler
                // values on the scope.
                val scope = o as l2.q0_2
                val view = (captured as m2.t_2).u
                // Rulers are written only while l.g() on the view's insets listener is positive;
                // otherwise the scope is left untouched.
                if (view.getInsetsListener().l.g() > 0) {
                    val rulerSet = j2.i2_2.a
                    scope.f = true
                    val placeable = scope.i
                    val coordinates = placeable.r0()
                    val rootOffset = scope.g
                    // g and h are filled from the coordinates only when i3.o_2.a matches the
                    // stored offset against the fixed constant; otherwise the stored values are
                    // kept.
                    if (i3.o_2.a(rootOffset, 9223372034707292159L)) {
                        scope.g = android.support.v4.media.session.a_2.z0(j2.d0_2.q(coordinates))
                        scope.h = coordinates.O()
                    }
                    placeable.t0().M.b()
                    val size = coordinates.O()
                    val rulerValues = view.getInsetsListener().k
                    // The size packs two Ints into one Long: width in the upper 32 bits and height
                    // in the lower 32. For example, 0x0000043800000780 gives width 1080 and height
                    // 1920.
                    val width = (size shr 32).toInt()
                    val height = (size and 0xffffffffL).toInt()
                    for (ruler in j2.i2_2.b) {
                        // The !! means every ruler in j2.i2_2.b must have values in the listener's
                        // map, or a NullPointerException is thrown.
                        val values = rulerValues.g(ruler)!! as j2.j2_2
                        val insetsRulers = ruler as j2.h2
                        // Each ruler sets b from h and c from i; the f/j and g/k pairs are also
                        // written only while the values' b state is true.
                        j2.i2_2.a(scope, insetsRulers.b, values.h, width, height)
                        if (values.b.value as Boolean) {
                            j2.i2_2.a(scope, values.f, values.j, width, height)
                            j2.i2_2.a(scope, values.g, values.k, width, height)
                        }
                        j2.i2_2.a(scope, insetsRulers.c, values.i, width, height)
                    }
                    val cutouts = view.getInsetsListener().m
                    // Cutout rulers are written only when i() on the cutout list returns true.
                    if (cutouts.i()) {
                        val cutoutRulers = view.getInsetsListener().n
                        val elements = cutouts.a
                        val count = cutouts.b
                        var index = 0
                        while (index < count) {
                            val state: x0.f3_2 = elements[index] as x0.a1_2
                            // Cutouts and ruler sets are matched by position, so cutoutRulers
                            // needs at least count entries.
                            val rectRulers = cutoutRulers.get(index) as j2.m1_2
                            val rect = state.value as Rect
                            // Each rect edge goes to its own ruler: left to c, top to b, right to
                            // d and bottom to a.
                            scope.a(rectRulers.c(), rect.left)
                            scope.a(rectRulers.b(), rect.top)
                            scope.a(rectRulers.d(), rect.right)
                            scope.a(rectRulers.a(), rect.bottom)
                            index++
                        }
                    }
                }
                return Unit
            }

            9 -> {
                return (captured as n.k_2).a((o as t2.t_2).g)
            }

            10 -> {
                return m2.r0.c(o as t2.t_2, captured as Resources)
            }

            11 -> {
                // The argument is ignored, and each call builds a new TaggedDisposable with tag 9
                // around the captured object.
                return TaggedDisposable(9, captured as m2.w1_2)
            }

            12 -> {
                // The flag is static, so across all instances only the first call flips it and
                // calls l(Unit); later calls see true and do nothing.
                if (m2.y1_2.b.compareAndSet(false, true)) {
                    (captured as ta.h_2).l(Unit)
                }
                return Unit
            }

            13 -> {
                val drawScope = o as u1.f_2
                val layer = captured as m2.z1_2
                val canvas: s1.w_2 = drawScope.E().e()
                val drawBlock = layer.i
                // Nothing is drawn when the layer has no draw block.
                if (drawBlock != null) {
                    drawBlock.invoke(canvas, drawScope.E().h as v1.e_2)
                }
                return Unit
            }

            14 -> {
                val reference = o as b3.u_2
                // A pending value b is passed to a() once and then cleared, so a repeated call
                // does not pass it again.
                val pending = reference.b
                if (pending != null) {
                    reference.a(pending)
                    reference.b = null
                }
                val owner = captured as m2.e2_2
                val vector = owner.d
                val content = vector.content
                val size = vector.size
                // A linear search by equality; the index becomes -1 when the reference is absent,
                // which leaves the vector unchanged.
                var index = 0
                while (true) {
                    if (index >= size) {
                        index = -1
                        break
                    }
                    if (content[index] == reference) {
                        break
                    }
                    index++
                }
                if (index >= 0) {
                    // Only the first matching entry is removed.
                    vector.removeAt(index)
                }
                // Once the vector is empty, owner.b.a() runs, and it runs again on every later
                // call while the vector stays empty.
                if (vector.size == 0) {
                    owner.b.a()
                }
                return Unit
            }

            15 -> {
                (captured as u6.a_2).cancel(false)
                return Unit
            }

            16 -> {
                val node = o as o1.f_2
                val action: TraverseDescendantsAction
                // A detached node is skipped along with its subtree, and its u and t fields stay
                // as they are.
                if (!node.f.isAttached) {
                    action = TraverseDescendantsAction.SkipSubtreeAndContinueTraversal
                } else {
                    val child = node.u
                    if (child != null) {
                        // A fresh visitor with the same tag and captured value handles the child
                        // held in u, so the same clearing repeats for that child.
                        val visitor = TaggedLambda(16, captured as a0.f0_2)
                        if (visitor.invoke(child) == TraverseDescendantsAction.ContinueTraversal) {
                            // The child's descendants are visited only when the child itself
                            // returned ContinueTraversal, which means it was attached.
                            l2.k_2.z(child, visitor)
                        }
                    }
                    // Both links are cleared after the child is handled, so a later pass finds
                    // nothing in u.
                    node.u = null
                    node.t = null
                    action = TraverseDescendantsAction.ContinueTraversal
                }
                return action
            }

            17 -> {
                // Uses equals, so a null captured value matches only a null argument.
                return o == captured
            }

            18 -> {
                val components = o as q.m_2
                var b: Float = components.b
                // b and a are clamped to 0..1, and c and d to -0.5..0.5. For example, b = 1.3 and
                // c = -0.7 become 1.0 and -0.5.
                if (b < 0.0f) {
                    b = 0.0f
                }
                if (b > 1.0f) {
                    b = 1.0f
                }
                var c: Float = components.c
                if (c < -0.5f) {
                    c = -0.5f
                }
                if (c > 0.5f) {
                    c = 0.5f
                }
                var d: Float = components.d
                if (d < -0.5f) {
                    d = -0.5f
                }
                if (d > 0.5f) {
                    d = 0.5f
                }
                var a: Float = components.a
                if (a < 0.0f) {
                    a = 0.0f
                }
                if (a > 1.0f) {
                    a = 1.0f
                }
                // The components go in the order b, c, d, a with color space t1.h_2.x, and the
                // result is then converted by a into the captured color space.
                val color = s1.b0_2(s1.b0_2.a(s1.o0_2.b(b, c, d, a, t1.h_2.x), captured as t1.g_2))
                return color
            }

            19 -> {
                // True when the argument differs from the current value of the captured state d.
                return o != (captured as q.m1_2).d.value
            }

            20 -> {
                val drawScope = o as l2.m0_2
                (captured as androidx.navigation.v).h(drawScope)
                drawScope.a()
                return Unit
            }

            21 -> {
                val scope = o as s1.n1_2
                val element = captured as p1.m_2
                // The value o is w.b() multiplied by t.f_2.d; the other four values are copied
                // directly from the element's a to d.
                scope.o(scope.w.b() * t.f_2.d)
                scope.p(element.a)
                scope.g(element.b)
                scope.e(element.c)
                scope.v(element.d)
                return Unit
            }

            22 -> {
                // Copies the layer modifier's values onto the scope; y, A, i and j are always set
                // to 0.
                val scope = o as s1.n1_2
                val layerModifier = captured as s1.s1_2
                scope.k(layerModifier.t)
                scope.n(layerModifier.u)
                scope.d(layerModifier.v)
                scope.y(0.0f)
                scope.A(0.0f)
                scope.o(layerModifier.w)
                scope.i(0.0f)
                scope.j(0.0f)
                scope.f(layerModifier.x)
                scope.x(layerModifier.y)
                scope.p(layerModifier.z)
                scope.g(layerModifier.A)
                scope.e(layerModifier.B)
                scope.v(layerModifier.C)
                // Each changed property also sets its bit in the mutation flags
                if (scope.u != 0) {
                    scope.f = scope.f or 32768
                    scope.u = 0
                }
                val strategy = layerModifier.D
                // D is written only when it differs, so bit 524288 is set only for a real change.
                if (scope.y != strategy) {
                    scope.f = scope.f or 524288
                    scope.y = strategy
                }
                return Unit
            }

            23 -> {
                // Only a non-null argument cancels the captured signal.
                if (o != null) {
                    (captured as CancellationSignal).cancel()
                }
                return Unit
            }

            24 -> {
                t2.z_2.c(o as t2.c0_2, (captured as t2.k_2).a)
                return Unit
            }

            25 -> {
                (o as MutableList<Any?>).add((captured as TaggedProvider).invoke() as Float)
                return true
            }

            26 -> {
                val receiver = o as t2.c0_2
                // The captured function's number is turned into a float and paired with the range
                // 0..1, then stored on the receiver under key t2.x_2.c.
                val rangeInfo = t2.i_2(((captured as Function0<*>).invoke() as Number).toFloat(), 0.0f..1.0f)
                receiver.a(t2.x_2.c, rangeInfo)
                return Unit
            }

            27 -> {
                val bundle = o as Bundle?
                val controller = s9.i0_2.b(captured as Context)
                val backStackStates = controller.n
                if (bundle != null) {
                    // The class loader is set before any parcelables are read, so the stored
                    // classes can be loaded.
                    bundle.setClassLoader(controller.a.getClassLoader())
                    controller.d = bundle.getBundle("android-support-nav:controller:navigatorState")
                    controller.e = bundle.getParcelableArray("android-support-nav:controller:backStack")
                    // The back-stack state map is cleared only when a bundle is present, so
                    // restored entries replace any earlier ones.
                    backStackStates.clear()
                    val intArray = bundle.getIntArray("android-support-nav:controller:backStackDestIds")
                    val stringArrayList = bundle.getStringArrayList("android-support-nav:controller:backStackIds")
                    // Destination ids and back-stack ids are paired by position, and both arrays
                    // must be present. For example, ids [3, 7] with ["a", "b"] map 3 to "a" and 7
                    // to "b". A shorter string list makes get throw.
                    if (intArray != null && stringArrayList != null) {
                        var idIndex = 0
                        for (destId in intArray) {
                            controller.m.put(destId, stringArrayList.get(idIndex))
                            idIndex++
                        }
                    }
                    val stateIds = bundle.getStringArrayList("android-support-nav:controller:backStackStates")
                    if (stateIds != null) {
                        val stateCount = stateIds.size
                        var stateIndex = 0
                        while (stateIndex < stateCount) {
                            val id = stateIds.get(stateIndex)
                            stateIndex++
                            val parcelableArray = bundle.getParcelableArray("android-support-nav:controller:backStackStates:" + id)
                            if (parcelableArray != null) {
                                val states = ArrayDeque<NavBackStackEntryState>(parcelableArray.size)
                                for (parcelable in parcelableArray) {
                                    states.addLast(parcelable as NavBackStackEntryState)
                                }
                                backStackStates.put(id, states)
                            }
                        }
                    }
                    // getBoolean returns false when the key is absent.
                    controller.f = bundle.getBoolean("android-support-nav:controller:deepLinkHandled")
                }
                return controller
            }

            28 -> {
                val drawScope = o as u1.f_2
                val layer = captured as v1.e_2
                val clipPath = layer.l
                // Clipping applies only when n_3 and w are both set and a clip path exists;
                // otherwise the layer draws without the clip.
                if (layer.n_3 && layer.w && clipPath != null) {
                    val drawContext = drawScope.E()
                    val previousSize = drawContext.p()
                    drawContext.e().n()
                    // The finally block restores the previous size even if the clip or the drawing
                    // throws.
                    try {
                        ((drawContext.g as q.w1_2).f as z5.q_2).e().i(clipPath)
                        layer.c(drawScope)
                    } finally {
                        p.a_2.w(drawContext, previousSize)
                    }
                } else {
                    layer.c(drawScope)
                }
                return Unit
            }

            else -> {
                ((captured as androidx.lifecycle.c1_2).g as ua.c1_2).m(null)
                return Unit
            }
        }
    }
}
