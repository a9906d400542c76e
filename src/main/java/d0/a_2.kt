package d0

import l2.c1_2

internal class a_2(
    @JvmField val a: c_2
) : c1_2<e_2>() {
    /**
     * A new node is created already tagged with holder a.
     */
    override fun b(): e_2 {
        val node = e_2()
        node.t = a
        return node
    }

    /**
     * Equality and hashCode depend only on a.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is a_2) return false
        return a == other.a
    }

    override fun hashCode(): Int = a.hashCode()

    /** Moves [node] from its previous holder's list to the list of [a]. */
    override fun k(node: e_2) {
        val previous = node.t
        if (previous != null) {
            previous.a.k(node)
        }
        a.a.c(node)
        // The tag is updated last, so the next move finds the list the node is in now.
        node.t = a
    }
}
