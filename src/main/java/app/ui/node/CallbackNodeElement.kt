package app.ui.node

import l2.ModifierNodeElement

/**
 * Element that creates a [CollectJobCountsContinuation] node holding [provider].
 */
private class CallbackNodeElement(
    val provider: (Any?) -> Any?,
) : ModifierNodeElement<CollectJobCountsContinuation>() {

    override fun create() = CollectJobCountsContinuation().also { it.provider = provider }

    override fun update(node: CollectJobCountsContinuation) {
        node.provider = provider
    }

    /**
     * Two elements are equal iff they hold the same lambda instance.
     */
    override fun equals(other: Any?): Boolean {
        // The identity shortcut skips the type check and lambda comparison when an element is
        // compared with itself.
        if (this === other) return true
        if (other !is CallbackNodeElement) return false
        return provider === other.provider
    }

    /**
     * Hashes the lambda instance that equals compares by identity, so equal elements always hash
     * alike.
     */
    override fun hashCode(): Int = provider.hashCode()
}
