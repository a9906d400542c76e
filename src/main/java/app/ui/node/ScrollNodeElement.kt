package app.ui.node

import l2.ModifierNodeElement

/**
 * Element that creates a [FlowAbortException] node for [source].
 */
private class ScrollNodeElement(val source: (Any?) -> Any?) :
    ModifierNodeElement<FlowAbortException>() {

    override fun create() = FlowAbortException(SubmitContinuation(), source)

    override fun update(node: FlowAbortException) {
        node.source = source
        // The new source is assigned first so that refresh runs against it rather than the
        // previous lambda.
        node.refresh()
    }

    // Two elements are equal iff they hold the same lambda instance.
    override fun equals(other: Any?): Boolean =
        other is ScrollNodeElement && source === other.source

    override fun hashCode(): Int = source.hashCode()
}
