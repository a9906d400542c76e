package app.ui.node

import l2.ModifierNodeElement

/**
 * Element that creates a [FolderContinuation] drawing [painter]; sizeToIntrinsics is
 * always on.
 *
 * @param painter what to draw
 * @param alignment where the content sits within the bounds
 * @param contentScale how the source is scaled to the bounds
 * @param alpha opacity of the drawn content
 * @param colorFilter optional color filter
 */
private class PainterElement(
    val painter: x1.Painter,
    val alignment: l1.Alignment,
    val contentScale: j2.ContentScale,
    val alpha: Float,
    val colorFilter: s1.ColorFilter?,
) : ModifierNodeElement<FolderContinuation>() {

    override fun create(): FolderContinuation = FolderContinuation().also {
        it.painter = painter
        it.sizeToIntrinsics = true
        it.alignment = alignment
        it.contentScale = contentScale
        it.alpha = alpha
        it.colorFilter = colorFilter
    }

    override fun update(node: FolderContinuation) {
        // Must be computed before node.painter is overwritten below, because it compares the old
        // painter's h() with the new one's. It is always true when sizeToIntrinsics was off.
        val painterChanged = !(node.sizeToIntrinsics && r1.k_2.a(node.painter.h(), painter.h()))
        node.painter = painter
        node.sizeToIntrinsics = true
        node.alignment = alignment
        node.contentScale = contentScale
        node.alpha = alpha
        node.colorFilter = colorFilter
        if (painterChanged) {
            // sizeToIntrinsics was off or the painter's intrinsic size changed.
            l2.k_2.k(node)
        }
        // Runs on every update, whether or not the painter changed.
        l2.k_2.j(node)
    }

    /**
     * Float.compareTo makes NaN equal to NaN and 0.0f differ from -0.0f, which matches how Float
     * hashes.
     */
    override fun equals(other: Any?): Boolean =
        this === other || (other is PainterElement &&
            painter == other.painter &&
            alignment == other.alignment &&
            contentScale == other.contentScale &&
            alpha.compareTo(other.alpha) == 0 &&
            colorFilter == other.colorFilter)

    override fun hashCode(): Int {
        var r = painter.hashCode()
        // sizeToIntrinsics is always true, so this term is the same for every element and never
        // tells two elements apart.
        r = 31 * r + true.hashCode()
        r = 31 * r + alignment.hashCode()
        r = 31 * r + contentScale.hashCode()
        r = 31 * r + alpha.hashCode()
        r = 31 * r + (colorFilter?.hashCode() ?: 0)
        return r
    }

    override fun toString(): String =
        "PainterElement(painter=$painter, sizeToIntrinsics=true, " +
            "alignment=$alignment, contentScale=$contentScale, alpha=$alpha, colorFilter=$colorFilter)"
}
