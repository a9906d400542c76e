package app.ui.node

import app.coroutines.TaggedLambda
import i3.Dp
import l2.ModifierNodeElement
import s1.Color
import s1.Shape

/**
 * Value-equal element for a graphics layer with a shadow. The elevation is the shared
 * constant `t.f_2.d`, so it never differs between instances.
 */
class ShadowGraphicsLayerElement(
    val shape: Shape,
    val clip: Boolean,
    val ambientColor: Long,
    val spotColor: Long,
) : ModifierNodeElement<s1.s_2>() {

    override fun create(): s1.s_2 {
        return s1.s_2(TaggedLambda(21, this))
    }

    override fun update(node: s1.s_2) {
        // A fresh block built from this element replaces node.t on every update.
        val block = TaggedLambda(21, this)
        node.t = block
        // Also hands the new block to the wrapped coordinator, if there is one.
        if (node.f.s_3) {
            // Guarded by node.f.s_3. The coordinator from l2.k_2.r(node, 2) may have a null u, in
            // which case nothing is forwarded.
            l2.k_2.r(node, 2).u?.k1(block, true)
        }
    }

    override fun equals(other: Any?): Boolean = this === other ||
            (other is ShadowGraphicsLayerElement &&
                    shape == other.shape && clip == other.clip &&
                    Color.c(ambientColor, other.ambientColor) &&
                    Color.c(spotColor, other.spotColor))

    override fun hashCode(): Int {
        // The elevation is one shared constant, so hashing it never separates elements. Equal
        // elements still always hash alike.
        var hash = t.f_2.d.hashCode()
        hash = hash * 31 + shape.hashCode()
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false.
        hash = hash * 31 + (if (clip) 1231 else 1237)
        hash = hash * 31 + ambientColor.hashCode()
        hash = hash * 31 + spotColor.hashCode()
        return hash
    }

    override fun toString(): String =
        "ShadowGraphicsLayerElement(elevation=${Dp.c(t.f_2.d)}, shape=$shape, " +
                "clip=$clip, ambientColor=${Color.i(ambientColor)}, spotColor=${Color.i(spotColor)})"
}
