/*
 * Runs one of many unrelated bodies behind a single `(Any?) -> Any?` function type, picked by
 * `kind`. `captured` is fixed when the object is built, and `arg` is whatever the caller passes to
 * `invoke`. Each branch casts both values to the types that kind expects, so a mismatched argument
 * throws `ClassCastException`. Some branches write back into `captured` (the scroll remainder, the
 * border caches and the found flag), so one instance carries state from call to call. Any kind
 * that no branch names falls through to the final branch, which draws a `Drawable`.
 */
package app.ui.callbacks

import app.actions.f0_2
import android.graphics.drawable.Drawable
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import com.quavezo.player.data.db.CachedBorderImageDraw
import com.quavezo.player.feature.live.LiveViewModel
import effects.DisposeCallback
import f2.a0_2
import f2.z_2
import j2.h1_2
import j2.i1_2
import l2.m0_2
import l2.o2
import markers.StartMarker
import q.s1_2
import q.w1_2
import q0.b0_2
import q0.b1_2
import s.u1_2
import s1.a1_2
import s1.d0_2
import s1.d1_2
import s1.n1_2
import s1.o0_2
import s1.t0_2
import s1.t1_2
import s1.w_2
import s1.y0_2
import s1.z0_2
import app.feature.coroutines.l2_2
import app.checks.BooleanFlag
import x0.b2_2
import x0.e2_2
import x0.f3_2
import x0.j0_2
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Ref
import kotlin.math.ceil
import kotlin.math.min

/**
 * Single callback class whose body is chosen by [kind]; [captured] holds the value the chosen body works on.
 */
/**
 * Kinds of DispatchingCallback moved out unchanged: every kind but 1, 7, 9, 10, 13 and 27 (the match list) (with the kind-4 constructor). Library code merged in
 * by R8 (Compose runtime Recomposer and snapshots, text context menu, scrolling, drawing, collection toString guards)
 * and app kind 23, a live folder's pin toggle over LiveViewModel.toggleFolderPin, which exists nowhere (no live piece
 * takes a pin callback or makes kind 23).
 */
class DispatchingCallbackRemoved(@JvmField val kind: Int, @JvmField val captured: Any?) : (Any?) -> Any? {

    /**
     * Builds the kind-4 instance with the given `DispatchingCallback` as `captured`; the kind-4
     * branch later hands that callback the `t` field of each node it receives.
     */
    constructor(callback: DispatchingCallback, source: a5.a_2) : this(4, callback)

    /**
     * The whole body is one `when` expression, so each branch's last expression is the return
     * value; branches that only have side effects end in `Unit`.
     */
    override fun invoke(arg: Any?): Any? = when (kind) {
        26 -> {
            @Suppress("UNCHECKED_CAST")
            val set = captured as n.j0_2<Any?>
            // Only an `arg` of type `j1.j0_2` gets `f(4)` before it is passed to `set.a`; any
            // other value, null included, is passed on unchanged.
            if (arg is j1.j0_2) {
                arg.f(4)
            }
            set.a(arg)
            Unit
        }
        25 -> {
            val recomposer = captured as e2_2
            // The incoming throwable, which may be null, becomes the cause of a new
            // `CancellationException`, so whoever reads the stored or delivered exception still
            // sees the original failure.
            val cause = arg as Throwable?
            val cancellation = CancellationException("Recomposer effect job completed")
            cancellation.initCause(cause)
            // The state change and the read or clear of `d`, `r` and `e` all happen under the
            // monitor of `recomposer.c`, so no other holder of that lock sees a half-finished
            // shutdown.
            synchronized(recomposer.c) {
                val job = recomposer.d
                // With a running job, the state moves to `ShuttingDown`, the job is cancelled with
                // the wrapped exception, `r` is cleared, and a `q.c0_2` kind-21 handler is
                // attached through `y`. With no job, the exception is kept in `e` and the state
                // goes straight to `ShutDown`.
                if (job != null) {
                    recomposer.u.j(null, b2_2.ShuttingDown)
                    job.c(cancellation)
                    recomposer.r = null
                    job.y(q.c0_2(recomposer, 21, cause))
                } else {
                    recomposer.e = cancellation
                    recomposer.u.j(null, b2_2.ShutDown)
                }
            }
            Unit
        }
        24 -> {
            (captured as x0.y_2).z(arg)
            Unit
        }
        23 -> {
            val viewModel = captured as LiveViewModel
            // A non-String `arg` fails this cast before `toggleFolderPin` is reached.
            val id = arg as String
            viewModel.toggleFolderPin(id)
            Unit
        }
        22 -> {
            val scrollNode = captured as l2_2
            val offset = arg as r1.e_2
            // Returns a new `r1.e_2` built from `scrollNode.c(k, offset.a, j)`; the incoming
            // offset is not itself returned.
            r1.e_2(scrollNode.c(scrollNode.k, offset.a, scrollNode.j))
        }
        21 -> {
            val dragHandler = captured as b9.s_2
            val change = arg as a0_2
            // The delta is taken from the change first and passed to `dragHandler.f`; `change.a()`
            // runs only after the handler has seen the change.
            val delta = z_2.g(change, false)
            dragHandler.f(change, r1.e_2(delta))
            change.a()
            Unit
        }
        20 -> {
            val map = captured as t9.h_2<*, *>
            val entry = arg as Map.Entry<*, *>
            val builder = StringBuilder()
            val key = entry.key
            // The key or value is replaced by "(this Map)" when it is the map itself, so printing
            // a map that contains itself cannot recurse forever. For an entry ("a", 1) this yields
            // "a=1", and a null key prints as "null".
            val keyPart = builder.append(if (key === map) "(this Map)" else key.toString()).append('=')
            val value = entry.value
            keyPart.append(if (value !== map) value.toString() else "(this Map)").toString()
        }
        // The same self-reference guard as above, applied to a single collection element.
        19 -> if (arg === captured as t9.a_2<*>) "(this Collection)" else arg.toString()
        18 -> {
            val job: ra.n1_2 = captured as ra.q_2
            // The throwable is only cast, never read; `job.X(Unit)` runs whatever the cause was.
            arg as Throwable?
            job.X(Unit)
            Unit
        }
        17 -> {
            val state = captured as u1_2
            val delta = arg as Float
            val position = state.a
            // The target adds the carried fraction `f` to the new delta. For example, position 10,
            // `f` 0.3, delta 2.4 and an upper bound of 100 give a target of 12.7; `consumed` is
            // 2.7, the position moves by 3 to 13, `f` becomes -0.3, and 2.4 is returned.
            val target = position.g() + delta + state.f
            val clamped = target.coerceIn(0.0f, state.e.g().toFloat())
            val withinBounds = target == clamped
            val consumed = clamped - position.g()
            val rounded = Math.round(consumed)
            position.h(position.g() + rounded)
            // Keep the fractional remainder for the next scroll delta.
            state.f = consumed - rounded
            // Past an edge, only the consumed part is reported. At position 98 with delta 5 and
            // bound 100, `consumed` is 2, the position becomes 100, and 2 is returned instead of
            // 5.
            if (!withinBounds) consumed else delta
        }
        16 -> {
            val layer = captured as m0_2
            arg as u1.f_2
            layer.a()
            Unit
        }
        15 -> {
            val found = captured as Ref.BooleanRef
            val node = arg as o2
            // Once `found` is true it stays true and no later node's `t` is read. The branch
            // returns the flag's opposite, so every call from the first node with `t` true onward
            // returns false.
            val result: Boolean = if (!found.element) {
                (node as u.w1_2).t
            } else {
                true
            }
            found.element = result
            !result
        }
        14 -> {
            val borderNode = captured as s.o_2
            val drawScope = arg as p1.c_2
            // `borderNode.w` scaled by `drawScope.b()`. A negative result, or a zero from
            // `r1.k_2.c` on the draw size, sends the branch to the `s1_2(14)` fallback near the
            // end.
            val radiusPx: Float = drawScope.b() * borderNode.w
            val result: f0_2
            if (radiusPx >= 0.0f && r1.k_2.c(drawScope.f.c()) > 0.0f) {
                // When `i3.h_2.b(w, 0)` holds, the stroke is fixed at 1.0; otherwise it is the
                // scaled width rounded up.
                val strokeWidth: Float = if (i3.h_2.b(borderNode.w, 0.0f)) {
                    1.0f
                } else {
                    ceil(drawScope.b() * borderNode.w)
                }
                val minStroke: Float = r1.k_2.c(drawScope.f.c())
                // The stroke is capped at half of `r1.k_2.c(size)`, rounded up. A scaled 3.2
                // rounds up to 4; with `k_2.c` at 5 the cap is ceil(2.5) = 3, so the stroke is 3
                // and `halfStroke` is 1.5.
                val clampedStroke: Float = min(strokeWidth, ceil(minStroke / 2f))
                val halfStroke: Float = clampedStroke / 2f
                // The same float bits go in both 32-bit halves, giving an (x, y) offset of (1.5,
                // 1.5) in that example.
                var halfStrokePacked: Long =
                    (halfStroke.toRawBits().toLong() shl 32) or (halfStroke.toRawBits().toLong() and 0xffffffffL)
                // The size is unpacked as width in the high 32 bits and height in the low 32 bits,
                // and the stroke is subtracted from each. A 100 x 40 size with stroke 3 becomes 97
                // x 37, repacked in the same layout.
                val insetWidth: Float = Float.fromBits((drawScope.f.c() shr 32).toInt()) - clampedStroke
                val insetHeight: Float = Float.fromBits((drawScope.f.c() and 0xffffffffL).toInt()) - clampedStroke
                val strokeSize: Long =
                    (insetHeight.toRawBits().toLong() and 0xffffffffL) or (insetWidth.toRawBits().toLong() shl 32)
                val doubledStroke: Float = clampedStroke * 2f
                // The stroke covers the whole shape, so it is drawn filled.
                val useBorder: Boolean = doubledStroke > r1.k_2.c(drawScope.f.c())
                // Three outline types get their own drawing path: `y0_2` (drawn as a path), `a1_2`
                // and `z0_2`; any other outline throws.
                val outline = borderNode.y.a(drawScope.f.c(), drawScope.f.layoutDirection, drawScope)
                if (outline is y0_2) {
                    val borderBrush = borderNode.x
                    val path = outline.f
                    if (useBorder) {
                        result = drawScope.a(q.c0_2(outline, 8, borderBrush))
                    } else {
                        val bitmapConfig: Int
                        val colorFilter: s1.q_2?
                        if (borderBrush is t1_2) {
                            colorFilter = s1.c0_2.a(d0_2.Companion, s1.b0_2.b(1.0f, borderBrush.a))
                            bitmapConfig = 1
                        } else {
                            bitmapConfig = 0
                            colorFilter = null
                        }
                        val bounds = (path as s1.l_2).c()
                        val top = bounds.b
                        val left = bounds.a
                        // The cache `s.l_2` and its path `d` are created on first use and then
                        // reused. The path is cleared with `g()`, the bounds are added, and the
                        // outline path is combined into it with operation 0.
                        if (borderNode.v == null) {
                            borderNode.v = s.l_2()
                        }
                        val borderCache = borderNode.v!!
                        var borderPath = borderCache.d
                        if (borderPath == null) {
                            borderPath = s1.n_2.a()
                            borderCache.d = borderPath
                        }
                        borderPath.g()
                        d1_2.b(borderPath, bounds)
                        borderPath.f(borderPath, path, 0)
                        val imageRef = Ref.ObjectRef<s1.h_2>()
                        // The bitmap size is the bounds rounded up to whole pixels and packed
                        // width-high, height-low. Bounds from left 2.5 to right 50 give a width of
                        // 48.
                        val imageSize: Long = (ceil(bounds.c - left).toInt().toLong() shl 32) or
                            (ceil(bounds.d - top).toInt().toLong() and 0xffffffffL)
                        val imageCache = borderNode.v!!
                        var image = imageCache.a
                        var canvas = imageCache.b
                        val currentConfig: t0_2? = if (image != null) t0_2(s1.i_2.d(image.a.config!!)) else null
                        // When the cached image's config has an `a` of 0, it counts as matching
                        // whatever config is requested. Otherwise its `a` must equal
                        // `bitmapConfig`, after the `p.a_2.x` check.
                        val configMatches: Boolean = if (currentConfig == null || currentConfig.a != 0) {
                            val otherConfig: t0_2? = if (image != null) t0_2(s1.i_2.d(image.a.config!!)) else null
                            p.a_2.x(otherConfig) && bitmapConfig == otherConfig!!.a
                        } else {
                            true
                        }
                        // Reuse the cached bitmap only while it is large enough and of a fitting config.
                        if (image == null || canvas == null ||
                            Float.fromBits((drawScope.f.c() shr 32).toInt()) > image.a.width.toFloat() ||
                            Float.fromBits((drawScope.f.c() and 0xffffffffL).toInt()) > image.a.height.toFloat() ||
                            !configMatches
                        ) {
                            // The new bitmap is sized from `imageSize`, while the reuse test above
                            // compares the draw size. The canvas is rebuilt at the same time, so
                            // the image and canvas in the cache always belong together.
                            image = o0_2.g((imageSize shr 32).toInt(), (imageSize and 0xffffffffL).toInt(), bitmapConfig)
                            imageCache.a = image
                            canvas = o0_2.a(image)
                            imageCache.b = canvas
                        }
                        var cacheDrawScope = imageCache.c
                        if (cacheDrawScope == null) {
                            cacheDrawScope = u1.b_2()
                            imageCache.c = cacheDrawScope
                        }
                        val drawContext = cacheDrawScope.g
                        val params = cacheDrawScope.f
                        val drawSize = r5.w_2.U(imageSize)
                        val layoutDirection = drawScope.f.layoutDirection
                        // The shared cache scope's density, direction, canvas and size are saved,
                        // then swapped for this draw's values. They are put back after
                        // `canvas.k()`, once drawing is done.
                        val previousDensity = params.a
                        val previousLayoutDirection = params.b
                        val previousCanvas: w_2 = params.c
                        val previousSize = params.d
                        params.a = drawScope
                        params.b = layoutDirection
                        params.c = canvas
                        params.d = drawSize
                        canvas.n()
                        u1.d_2.l(cacheDrawScope, s1.b0_2.b, 0L, drawSize, null, 58)
                        // Translating by (-left, -top) puts the bounds' top-left corner at the
                        // bitmap's origin; the `finally` block shifts it back even if drawing
                        // throws.
                        val translateX = -left
                        val translateY = -top
                        (drawContext.g as w1_2).r(translateX, translateY)
                        try {
                            // The outline is stroked at `doubledStroke` with `borderBrush`. The
                            // border path is then drawn under the scale set up below.
                            u1.d_2.i(cacheDrawScope, outline.f, borderBrush, 0.0f, u1.k_2(doubledStroke, 0.0f, 0, 0, 30), 52)
                            val cacheWidth = Float.fromBits((cacheDrawScope.c() shr 32).toInt())
                            // The scale grows each axis by one pixel about the centre `R()`; a
                            // cache width of 48 gives 49/48, about 1.021.
                            val scaleX = (cacheWidth + 1f) / Float.fromBits((cacheDrawScope.c() shr 32).toInt())
                            val scaleY = (Float.fromBits((cacheDrawScope.c() and 0xffffffffL).toInt()) + 1f) /
                                Float.fromBits((cacheDrawScope.c() and 0xffffffffL).toInt())
                            val center = cacheDrawScope.R()
                            val savedSize = drawContext.p()
                            drawContext.e().n()
                            try {
                                (drawContext.g as w1_2).n(scaleX, scaleY, center)
                                u1.d_2.i(cacheDrawScope, borderPath, borderBrush, 0.0f, null, 28)
                            } finally {
                                drawContext.e().k()
                                drawContext.y(savedSize)
                            }
                        } finally {
                            (drawContext.g as w1_2).r(-translateX, -translateY)
                        }
                        canvas.k()
                        params.a = previousDensity
                        params.b = previousLayoutDirection
                        params.c = previousCanvas
                        params.d = previousSize
                        // The finished bitmap is prepared, wrapped in a `Ref`, and drawn by
                        // `CachedBorderImageDraw` with the bounds, size and optional color filter.
                        image.a.prepareToDraw()
                        imageRef.element = image
                        result = drawScope.a(CachedBorderImageDraw(bounds, imageRef, imageSize, colorFilter))
                    }
                } else if (outline is a1_2) {
                    val borderBrush = borderNode.x
                    val rect = outline.f
                    // When `m3.f_2.A(rect)` holds, no path is built; `s.n_2` draws with corner
                    // `rect.e` and the precomputed stroke geometry.
                    if (m3.f_2.A(rect)) {
                        val cornerRadius = rect.e
                        val stroke = u1.k_2(clampedStroke, 0.0f, 0, 0, 30)
                        result = drawScope.a(
                            s.n_2(useBorder, borderBrush, cornerRadius, halfStroke, clampedStroke, halfStrokePacked, strokeSize, stroke),
                        )
                    } else {
                        if (borderNode.v == null) {
                            borderNode.v = s.l_2()
                        }
                        val borderCache = borderNode.v!!
                        var borderPath = borderCache.d
                        if (borderPath == null) {
                            borderPath = s1.n_2.a()
                            borderCache.d = borderPath
                        }
                        borderPath.g()
                        d1_2.c(borderPath, rect)
                        // Unless the stroke fills the shape, an inner rounded rect is combined
                        // into the border path. It runs from `clampedStroke` to `rect.b()` and
                        // `rect.a()` minus `clampedStroke`, and each of its corners is derived by
                        // `s.j_2.t` from the stroke and the matching corner.
                        if (!useBorder) {
                            val outerPath = s1.n_2.a()
                            val width: Float = rect.b() - clampedStroke
                            val height: Float = rect.a() - clampedStroke
                            val firstCorner = s.j_2.t(clampedStroke, rect.e)
                            val secondCorner = s.j_2.t(clampedStroke, rect.f)
                            val fourthCorner = s.j_2.t(clampedStroke, rect.h)
                            val thirdCorner = s.j_2.t(clampedStroke, rect.g)
                            d1_2.c(
                                outerPath,
                                r1.i_2(clampedStroke, clampedStroke, width, height, firstCorner, secondCorner, thirdCorner, fourthCorner),
                            )
                            borderPath.f(borderPath, outerPath, 0)
                        }
                        result = drawScope.a(q.c0_2(borderPath, 7, borderBrush))
                    }
                } else {
                    // Beyond `y0_2` and `a1_2`, only `z0_2` is accepted; anything else throws
                    // `k5.c_2(0)`.
                    if (outline !is z0_2) {
                        throw k5.c_2(0)
                    }
                    val borderBrush = borderNode.x
                    if (useBorder) {
                        halfStrokePacked = 0L
                    }
                    // Filled, the shape is drawn at offset 0 over the full size with style
                    // `u1.i_2.a`. Stroked, the 100 x 40, stroke-3 example draws at (1.5, 1.5) over
                    // 97 x 37 with a stroke of width 3.
                    val rectSize: Long = if (useBorder) drawScope.f.c() else strokeSize
                    val style: u1.g_2 = if (useBorder) u1.i_2.a else u1.k_2(clampedStroke, 0.0f, 0, 0, 30)
                    result = drawScope.a(s.m_2(borderBrush, halfStrokePacked, rectSize, style))
                }
            } else {
                result = drawScope.a(s1_2(14))
            }
            result
        }
        12 -> {
            val items = captured as ArrayList<*>
            val buffer = arg as h1_2
            val size = items.size
            // Each item is added through `h1_2.i` in list order; an empty list leaves the buffer
            // untouched.
            for (index in 0 until size) {
                h1_2.i(buffer, items[index] as i1_2, 0, 0)
            }
            Unit
        }
        11 -> {
            val viewDialogDismisser = captured as d.h_2
            val filterProgress = arg as a0_2
            val position = filterProgress.c
            val dismiss = viewDialogDismisser.c as b1_2
            val handled: Boolean
            // This path is taken only when `dismiss.k()` is true, the text in `n().a.g` is not
            // empty, and `d?.d()` is not null. Only then is `d(...)` called and the event marked
            // with `a()`.
            if (dismiss.k() && dismiss.n().a.g.length != 0 && dismiss.d?.d() != null) {
                val value = dismiss.n()
                viewDialogDismisser.d(value, position, false, b0_2.b)
                handled = true
            } else {
                handled = false
            }
            if (handled) {
                filterProgress.a()
            }
            Unit
        }
        8 -> {
            (captured as o0.u_2).a(arg as b3.i_2)
            Unit
        }
        6 -> {
            val node = captured as m0.c_2
            arg as j0_2
            // `arg` is only cast; the return value is a new `DisposeCallback` of kind 8 over the
            // node.
            DisposeCallback(8, node)
        }
        5 -> {
            val state = captured as f3_2<*>
            val scope = arg as n1_2
            scope.k((state.value as Number).toFloat())
            scope.n((state.value as Number).toFloat())
            // State values from 0.92 to 1.04 map linearly onto a factor from 0.82 to 1.0, clamped
            // at both ends. A value of 0.98 gives 0.5 * 0.18 + 0.82 = 0.91, and anything at or
            // below 0.92 gives 0.82.
            val clampedExitProgress: Float = (((state.value as Number).toFloat() - 0.92f) / 0.12f).coerceIn(0.0f, 1.0f)
            scope.d(clampedExitProgress * 0.18f + 0.82f)
            Unit
        }
        4 -> {
            val callback = captured as DispatchingCallback
            val node = arg as o2
            // Any node that is not an `l0.a_2` throws with the message below. A matching node's
            // `t` goes to the callback, and `true` is returned.
            if (node !is l0.a_2) {
                throw IllegalStateException(
                    "TextContextMenuDataNode.TraverseKey key must only be attached to instances of TextContextMenuDataNode.",
                )
            }
            callback.invoke(node.t)
            true
        }
        3 -> {
            val builder = captured as h0.a_2
            @Suppress("UNCHECKED_CAST")
            val content = arg as (Any?) -> Any?
            content.invoke(builder)
            Unit
        }
        2 -> {
            val layoutHost = captured as l0.c_2
            val modeBuilder = arg as h0.a_2
            // `layoutHost.v.f` receives the builder together with a value that `l2.k_2.h` reads
            // through `layoutHost`.
            val modifier = l2.k_2.h(layoutHost, AndroidCompositionLocals_androidKt.b)
            layoutHost.v.f(modeBuilder, modifier)
            Unit
        }
        else -> {
            val drawable = captured as Drawable
            val drawScope = arg as u1.f_2
            val canvas: w_2 = drawScope.E().e()
            // Bounds are the draw size truncated to whole pixels, so 120.7 x 80.2 draws into (0,
            // 0, 120, 80) on the native canvas from `s1.d_2.a`.
            drawable.setBounds(
                0,
                0,
                Float.fromBits((drawScope.c() shr 32).toInt()).toInt(),
                Float.fromBits((drawScope.c() and 0xffffffffL).toInt()).toInt(),
            )
            drawable.draw(s1.d_2.a(canvas))
            Unit
        }
    }
}
