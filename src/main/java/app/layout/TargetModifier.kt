/*
 * Describes a TargetNode by one RenderTarget. b builds the node, k swaps the target on an existing
 * node, and equality depends only on that target's identity.
 */
package app.layout

import app.selection.RenderTarget

/**
 * Element for creating or updating a [TargetNode] from the provided [target].
 */
internal class TargetModifier(
  val `target`: RenderTarget,
) : l2.c1_2<l1.r_2>() {
  public override fun b(): l1.r_2 = TargetNode(target)

  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is TargetModifier) return false
    if (target !== other.target) return false
    return true
  }

  public override fun hashCode(): Int = target.hashCode()

  public override fun k(node: l1.r_2) {
    (node as TargetNode).target = target
  }
}
