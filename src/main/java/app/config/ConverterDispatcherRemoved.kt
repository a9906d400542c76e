/*
 * Builds one value per call from a single argument, and the index fixed at construction picks
 * which conversion runs. Each branch casts the argument to the shape it expects and fails with
 * ClassCastException if the argument has another type. List branches read their slots by position
 * and pass stored entries through a restore function held on w2.h0_2 before building the result.
 * Branches using !! throw NullPointerException when a required slot is null, and any index not
 * listed goes to the else branch, which expects an Int.
 */
package app.config

import android.content.Context
import androidx.compose.ui.platform.LocalContext

/**
 * Kinds/blocks of ConverterDispatcher left out of the build: library code merged in by R8; moved out unchanged.
 */
internal class ConverterDispatcherRemoved(private val index: Int) : Function1<Any?, Any?> {
    /**
     * The index never changes after construction, so one instance always runs the same branch.
     */
    override fun invoke(p1: Any?): Any? = when (index) {
        7 -> {
            val scope = (p1 as x0.s1_2) as f1.l_2
            val context = x0.s_2.C(scope, LocalContext) as Context
            // Devices with the leanback feature get u.d_2.b; all others get u.b_2.c.
            if (!context.packageManager.hasSystemFeature("android.software.leanback")) {
                u.b_2.c
            } else {
                u.d_2.b
            }
        }
        15 -> (p1 as w2.b_2) !is w2.v
        16 -> {
            // Formats a half-open interval from the range's two bounds, e.g. b = 2 and c = 5 give
            // "[2, 5)".
            val range = p1 as w2.s_2
            "[${range.b}, ${range.c})"
        }
        // The list needs at least four entries; false or null means no style in that slot.
        17 -> {
            val list = p1 as List<Any?>
            val first = list[0]
            val restore = w2.h0_2.h.c as (Any) -> Any?
            val firstStyle = if (first == false || first == null) null else restore(first) as w2.j0_2
            val second = list[1]
            val secondStyle = if (second == false || second == null) null else restore(second) as w2.j0_2
            val third = list[2]
            val thirdStyle = if (third == false || third == null) null else restore(third) as w2.j0_2
            val fourth = list[3]
            // This test is written the other way round from the three above but gives the same
            // result: false or null gives no style.
            val fourthStyle = if (fourth != false && fourth != null) restore(fourth) as w2.j0_2 else null
            w2.s0(firstStyle, secondStyle, thirdStyle, fourthStyle)
        }
        18 -> {
            val list = p1 as List<Any?>
            val second = list[1]
            val restore = w2.h0_2.a.c as (Any) -> Any?
            val annotations = if (second == false || second == null) null else restore(second) as List<Nothing>
            // Slot 0 must hold the text and is read after slot 1. A null text throws at !!, but a
            // false or null slot 1 only means no annotations.
            val text = list[0] as String?
            w2.i_2(annotations, text!!)
        }
        19 -> h3.a0_2(p1 as Int)
        20 -> {
            // The list must have at least two entries, or reading index 1 throws
            // IndexOutOfBoundsException.
            val list = p1 as List<Float>
            val firstValue = list[0]
            val secondValue = list[1]
            h3.i0_2(firstValue, secondValue)
        }
        21 -> {
            val list = p1 as List<Any>
            val first = list[0]
            val restore = w2.h0_2.v.b
            // A null entry in either slot throws.
            val firstUnit = (if (first != null) restore(first) as i3.w_2 else null)!!
            val firstValue = firstUnit.a
            val second = list[1]
            val secondUnit = (if (second != null) restore(second) as i3.w_2 else null)!!
            val secondValue = secondUnit.a
            h3.k0_2(firstValue, secondValue)
        }
        22 -> a3.r_2(p1 as Int)
        23 -> h3.b_2(p1 as Float)
        24 -> {
            val list = p1 as List<Any>
            // Both ends must be non-null Ints, e.g. [3, 7] passes 3 and 7 to w2.i0_2.b.
            val start = (list[0] as Int?)!!
            val end = (list[1] as Int?)!!
            w2.u0_2(w2.i0_2.b(start, end))
        }
        25 -> {
            val list = p1 as List<Any>
            val first = list[0]
            // False selects s1.b0_2.g, an Int is converted through s1.o0_2.c, and null throws when
            // the color is read.
            val color = if (first != null) {
                if (first == false) {
                    s1.b0_2(s1.b0_2.g)
                } else {
                    s1.b0_2(s1.o0_2.c(first as Int))
                }
            } else {
                null
            }
            val colorValue = color!!.a
            val second = list[1]
            // A null slot 1 leaves offset null, and the !! on the next line then throws.
            val offset = if (second != null) w2.h0_2.x.b.invoke(second) as r1.e_2 else null
            val offsetValue = offset!!.a
            // The blur comes from slot 2, so this branch needs a list of at least three entries.
            val blur = (list[2] as Float?)!!
            s1.q1_2(colorValue, offsetValue, blur)
        }
        26 -> h3.y_2(p1 as Int)
        27 -> {
            val list = p1 as List<Any?>
            val text = (list[0] as String?)!!
            val second = list[1]
            val restore = w2.h0_2.i.c as (Any) -> Any?
            val styles = if (second != false && second != null) restore(second) as w2.s0 else null
            w2.o_2(text, styles)
        }
        28 -> h3.c0_2(p1 as Int)
        else -> h3.f_2(p1 as Int)
    }
}
