package app.player.ui

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import kotlin.jvm.internal.Ref
import java.io.Serializable

/**
 * Block of DispatchLambda moved out unchanged: the placement default, Compose foundation's BoxMeasurePolicy
 * placement (measure's lambda$4: each placeable placed in the box by its measurable's alignment), merged in by
 * R8. Kind 1 (the settings sidebar's section pick) is back in the class.
 */
class DispatchLambdaRemoved : (Any?) -> Any? {
    override fun invoke(p: Any?): Any? {
        when (kind) {
            else -> {
                val k = first as Array<Placeable?>
                val l = second as List<Measurable>
                val g = third as MeasureScope
                val h = fourth as Ref.IntRef
                val i = fifth as Ref.IntRef
                val j = sixth as y.p_2
                val h1 = p as Placeable.PlacementScope
                var i1 = 0
                // Placeables pair with measurables by position, so l needs at least as many
                // entries as k. A null placeable fails the cast.
                for (i1_ in k) {
                    y.n_2.b(h1, i1_ as Placeable, l[i1], g.layoutDirection, h.element, i.element, j.a)
                    i1++
                }
                return Unit
            }
        }
        return Unit
    }
}
