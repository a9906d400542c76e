/*
 * Describes a LayoutNode by four collaborators. b builds a fresh node from them, and k rewires an
 * existing node when the element changes. equals compares each field by reference, so two elements
 * count as equal only when they hold the same four instances.
 */
package app.layout

import app.config.SyncConfig
import app.selection.TextFieldSelectionAction
import app.coroutines.SyncTaskRunner
import app.work.WorkOwner

/**
 * Element that creates or updates a [LayoutNode] with the provided parameters.
 */
internal class LayoutModifier(
  val `owner`: WorkOwner,
  val `scope`: SyncTaskRunner,
  val `state`: TextFieldSelectionAction,
  val `config`: SyncConfig,
) : l2.c1_2<l1.r_2>() {
  public override fun b(): l1.r_2 = LayoutNode(owner, scope, state, config)

  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is LayoutModifier) return false
    if (owner !== other.owner) return false
    if (scope !== other.scope) return false
    if (state !== other.state) return false
    if (config !== other.config) return false
    return true
  }

  public override fun hashCode(): Int {
    var result: Int = owner.hashCode()
    result = 31 * result + scope.hashCode()
    result = 31 * result + state.hashCode()
    result = 31 * result + config.hashCode()
    return result
  }

  /**
   * Clears the previous owner's placeable link before the node switches owners, so the old owner
   * no longer points at this node. The new owner's layoutState then follows the node's s_3 flag.
   */
  public override fun k(node: l1.r_2) {
    val layoutNode: LayoutNode = node as LayoutNode
    layoutNode.owner.placeable = null
    layoutNode.owner = owner
    owner.placeable = layoutNode
    owner.layoutState = if (layoutNode.s_3) AttachState.Attached else AttachState.Detached
    layoutNode.scope = scope
    layoutNode.state = state
    layoutNode.config = config
  }
}
