package app.ui.node

import l2.ModifierNodeElement

/**
 * Element that creates a [DedupeContinuation] node holding [provider].
 */
private class ProviderNodeElement(val provider: (Any?) -> Any?) : ModifierNodeElement<DedupeContinuation>() {
    override fun create() = DedupeContinuation().also { it.provider = provider }
    override fun update(node: DedupeContinuation) { node.provider = provider }

    // Two ProviderNodeElements are equal iff they hold the same lambda instance.
    override fun equals(other: Any?): Boolean =
        other is ProviderNodeElement && provider === other.provider

    /**
     * Hashes the same lambda instance that equals compares by identity, so equal elements always
     * get equal hashes.
     */
    override fun hashCode(): Int = provider.hashCode()
}
