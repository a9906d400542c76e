/*
 * Produces one of five results from two captured values, with variant picking the branch e runs.
 * Branches 0, 2 and 3 read stored values with T() from the x0.r_2 passed in o2. They build and
 * store a replacement with q0 when a read returns the m_2.b sentinel or a g or i check is true,
 * and return a modifier or node. Branch 1 sets a resolved typeface span on the captured Spannable,
 * and the last branch refills a cached t.e_2 through the content lambda.
 */
package app.library.sync

import android.graphics.Typeface
import android.text.Spannable
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import x0.f3_2

/**
 * Three-argument handlers over the captured [first] and [second] values;
 * [variant] selects which one [e] runs.
 */
class ComposableHandler(
    @JvmField val first: Any?,
    @JvmField val variant: Int,
    @JvmField val second: Any?,
) : fa.f_2 {
    /**
     * Always selects variant 2; its parameters come second then first, the reverse of the primary
     * constructor, so the two values are swapped when passed on.
     */
    constructor(second: fa.a_2?, first: fa.c_2?) : this(first, 2, second)

    /**
     * Branch 1 reads o1, o2 and o3, branches 0, 2 and 3 read only o2, and the last branch reads o2
     * and o3; a value of an unexpected type makes that branch's cast throw.
     */
    override fun e(o1: Any?, o2: Any?, o3: Any?): Any? {
        val unit = s9.g0_2.a
        val empty = x0.m_2.b
        when (variant) {
            0 -> {
                val onEvent = first as fa.c_2
                val interactionSource = second as w.k_2
                val rVar = o2 as x0.r_2
                rVar.f0(-102778667)
                var cachedScope = rVar.T()
                if (cachedScope === empty) {
                    cachedScope = x0.s_2.o(rVar)
                    rVar.q0(cachedScope)
                }
                val scope = cachedScope as ra.z_2
                var cachedHolder = rVar.T()
                if (cachedHolder === empty) {
                    cachedHolder = x0.s_2.A(null)
                    rVar.q0(cachedHolder)
                }
                val holder = cachedHolder as x0.a1_2
                val currentOnEvent = x0.s_2.F(onEvent, rVar)
                val sourceChanged = rVar.g(interactionSource)
                var effect = rVar.T()
                if (sourceChanged || effect === empty) {
                    effect = a9.a1_2(holder, interactionSource)
                    rVar.q0(effect)
                }
                x0.s_2.c(interactionSource, effect as fa.c_2, rVar)
                // The non-short-circuit or makes i and both g calls run every time, even after one
                // of them returns true; the pointer handler is rebuilt when any of them does.
                val invalid = rVar.i(scope) or rVar.g(interactionSource) or rVar.g(currentOnEvent)
                var onPointerEvent = rVar.T()
                if (invalid || onPointerEvent === empty) {
                    onPointerEvent = q1_2(scope, holder, interactionSource, currentOnEvent)
                    rVar.q0(onPointerEvent)
                }
                val modifier =
                    f2.p0_2.a(
                        l1.s_2.Companion,
                        interactionSource,
                        onPointerEvent as PointerInputEventHandler,
                    )
                // Each f0 call that opens branches 0, 2 and 3 is matched by q(false) just before
                // that branch returns.
                rVar.q(false)
                return modifier
            }

            1 -> {
                val spannable = first as Spannable
                val resolverHolder = second as a0.k_2
                val spanStyle = o1 as w2.j0_2
                val intValue = o2 as Int
                val intValue2 = o3 as Int
                val fontFamily = spanStyle.f
                // Unset style parts fall back to weight a3.r_2.i, style 0 and synthesis 65535, so
                // a span style with none of them set still resolves a typeface.
                val fontWeight = spanStyle.c ?: a3.r_2.i
                val fontStyle = spanStyle.d?.a ?: 0
                val fontSynthesis = spanStyle.e?.a ?: 65535
                val canonicalFontFamilyResolver = resolverHolder.g as e3.c_2
                val typeface = (canonicalFontFamilyResolver.j as a3.h_2).b(
                    fontFamily,
                    fontWeight,
                    fontStyle,
                    fontSynthesis,
                )
                // An a3.y_2 result carries the Typeface in f; any other result is wrapped by
                // z5.q_2 together with the previous o, that wrapper replaces o, and its i is taken
                // as the Typeface.
                val typeface2 =
                    if (typeface !is a3.y_2) {
                        val resolved = z5.q_2(typeface, canonicalFontFamilyResolver.o)
                        canonicalFontFamilyResolver.o = resolved
                        resolved.i as Typeface
                    } else {
                        typeface.f as Typeface
                    }
                spannable.setSpan(
                    z2.b_2(1, typeface2),
                    intValue,
                    intValue2,
                    33,
                )
                return unit
            }

            2 -> {
                val initialValue = second as fa.a_2
                val modifierFactory = first as fa.c_2
                val rVar = o2 as x0.r_2
                rVar.f0(759876635)
                var cachedState = rVar.T()
                if (cachedState === empty) {
                    cachedState = x0.s_2.q(initialValue)
                    rVar.q0(cachedState)
                }
                val state = cachedState as f3_2
                var cachedAnimatable = rVar.T()
                if (cachedAnimatable === empty) {
                    // This read happens only while the slot is empty, so the animatable starts
                    // from the state's value at that moment; later state changes do not reach this
                    // line.
                    val current = (state.value as r1.e_2).a
                    cachedAnimatable =
                        q.a_2(
                            r1.e_2(current),
                            q0.n0_2.b,
                            r1.e_2(q0.n0_2.c),
                            8,
                        )
                    rVar.q0(cachedAnimatable)
                }
                val animatable = cachedAnimatable as q.a_2
                val animatableChanged = rVar.i(animatable)
                var effect = rVar.T()
                if (animatableChanged || effect === empty) {
                    effect = a7.a_2(state, animatable, null, 29)
                    rVar.q0(effect)
                }
                x0.s_2.e(effect as fa.e_2, unit, rVar)
                val animationState = animatable.c
                val animationStateChanged = rVar.g(animationState)
                var provider = rVar.T()
                // modifierFactory receives the q0.m0_2 provider over animatable.c rather than a
                // value; the provider is rebuilt when g reports that value changed.
                if (animationStateChanged || provider === empty) {
                    provider = q0.m0_2(animationState, 0)
                    rVar.q0(provider)
                }
                val modifier = modifierFactory.h(provider as fa.a_2) as l1.s_2
                rVar.q(false)
                return modifier
            }

            3 -> {
                val indication = first as s.l0_2
                val interactionSource = second as w.k_2
                val rVar = o2 as x0.r_2
                rVar.f0(-353972293)
                val instance = indication.a(interactionSource, rVar)
                val instanceChanged = rVar.g(instance)
                var cached = rVar.T()
                // indication.a runs on every call, but a new s.o0_2 is made only when g reports
                // that its instance changed.
                if (instanceChanged || cached === empty) {
                    cached = s.o0_2(instance)
                    rVar.q0(cached)
                }
                val node = cached as s.o0_2
                rVar.q(false)
                return node
            }

            else -> {
                val content = first as fa.c_2
                val item = second as t.c_2
                val rVar = o2 as x0.r_2
                val intValue = o3 as Int
                // The second argument is true unless bits 0 and 4 of o3 read exactly 16: o3 = 16
                // gives false, while 0, 1 or 17 give true; when W returns false, only Z() runs.
                if (rVar.W(
                        intValue and 1,
                        (intValue and 0x11) != 16,
                    )
                ) {
                    var cached = rVar.T()
                    if (cached === empty) {
                        cached = t.e_2()
                        rVar.q0(cached)
                    }
                    val scope = cached as t.e_2
                    // The cached scope is reused across calls, so its list is cleared for
                    // content.h to fill from empty instead of on top of an earlier call's entries.
                    scope.a.clear()
                    content.h(scope)
                    scope.a(item, rVar, 0)
                } else {
                    rVar.Z()
                }
                return unit
            }
        }
    }
}
