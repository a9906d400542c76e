/*
 * Describes a SourceNode by a single LambdaDispatcher. b creates the node, sets the source, and
 * wraps the node in a NodeAction with code 2 that becomes the callback of a SourceCallbackNode.
 * That callback node is then handed to the node's F0. k later replaces only the source, so the
 * callback node set up in b stays attached.
 */
package app.layout

import app.actions.NodeAction
import app.tasks.LambdaDispatcher

/**
 * Element for creating or updating a [SourceNode] from the provided [source].
 */
internal class SourceModifier(
  val `source`: LambdaDispatcher,
) : l2.c1_2<l1.r_2>() {
  public override fun b(): l1.r_2 {
    val node: SourceNode = SourceNode()
    node.source = source
    val action: NodeAction = NodeAction(2, node)
    val callbackNode: SourceCallbackNode = SourceCallbackNode()
    callbackNode.callback = action
    node.F0(callbackNode)
    return node
  }

  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is SourceModifier) return false
    if (source !== other.source) return false
    return true
  }

  public override fun hashCode(): Int = source.hashCode()

  public override fun k(node: l1.r_2) {
    (node as SourceNode).source = source
  }
}
