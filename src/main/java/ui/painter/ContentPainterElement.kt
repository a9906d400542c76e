/*
 * Describes a painter modifier to Compose: create builds a fresh ContentPainterNode from the
 * painter, alignment and content scale, and update copies them into an existing node. update
 * re-measures only when the painter's intrinsic size changes and always requests a redraw; alpha
 * is fixed at 1.
 */
package ui.painter

import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.node.invalidateDraw
import androidx.compose.ui.node.invalidateMeasurement

/**
 * Элемент модификатора, который создаёт и обновляет ContentPainterNode с заданными painter, alignment и contentScale
 */
internal class ContentPainterElement(
    val painter: FolderContinuation,
    val alignment: Alignment,
    val contentScale: ContentScale
) : ModifierNodeElement<ContentPainterNode>() {

    override fun create(): ContentPainterNode = ContentPainterNode().apply {
        this.painter = this@ContentPainterElement.painter
        this.alignment = this@ContentPainterElement.alignment
        this.contentScale = this@ContentPainterElement.contentScale
        this.alpha = 1.0f
    }

    override fun update(node: ContentPainterNode) {
        node.apply {
            // Изменение собственного размера painter требует повторного измерения
            val sizeChanged = node.painter.intrinsicSize() != this@ContentPainterElement.painter.intrinsicSize()
            this.painter = this@ContentPainterElement.painter
            this.alignment = this@ContentPainterElement.alignment
            this.contentScale = this@ContentPainterElement.contentScale
            this.alpha = 1.0f
            
            if (sizeChanged) {
                node.invalidateMeasurement()
            }
            // Redraw runs on every update, since a new painter, alignment or scale can change the
            // drawing without changing the size.
            node.invalidateDraw()
        }
    }

    /**
     * Equality covers only painter, alignment and contentScale, so Compose skips update when an
     * equal element replaces the current one; hashCode uses the same fields.
     */
    override fun equals(other: Any?): Boolean =
        this === other ||
                other is ContentPainterElement &&
                painter == other.painter &&
                alignment == other.alignment &&
                contentScale == other.contentScale &&
                1.0f == 1.0f

    override fun hashCode(): Int =
        (((painter.hashCode() * 31 + alignment.hashCode()) * 31 + contentScale.hashCode()) * 31 +
                1.0f.hashCode()) * 31
                
    override fun toString(): String =
        "ContentPainterElement(painter=$painter, alignment=$alignment, contentScale=$contentScale, alpha=1.0, colorFilter=null)"
}
