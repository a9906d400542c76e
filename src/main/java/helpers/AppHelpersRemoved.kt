/*
 * Static helpers that walk a flat int table of groups stored in five-int records.
 * findFirstMatchingIndex scans a range depth first and returns the first index that passes a set
 * of checks. collectGroupRanges and collectSlotTree climb from a group to the root by parent
 * links, recording each level through builder.g. Small helpers build a content type, an autofill
 * array and a density object.
 */
package app.util2

import android.content.Context

/**
 * Kinds/blocks of AppHelpers left out of the build: library code merged in by R8; moved out unchanged.
 */
object AppHelpersRemoved {
    /** Returns the first group in [start, end) whose composition context belongs to [composition]. */
    @JvmStatic
    fun findFirstMatchingIndex(
        reader: x0.q2_2,
        composition: x0.v,
        start: Int,
        end: Int,
    ): Int? {
        var i = start
        val groups = reader.b
        while (i < end) {
            // The value at i*5+3 is added to i to give the next index, so the loop skips the whole
            // range below i. For example, i = 4 with a value of 3 gives 7.
            val next = groups[i * 5 + 3] + i
            // All three checks must hold; the safe casts below treat a holder or context of the
            // wrong type as no match rather than throwing.
            if (reader.j(i) && reader.i(i) == 206 && reader.p(i, groups) == x0.t_2.e) {
                val holder = reader.h(i, 0) as? x0.j2_2
                val context = holder?.a as? x0.p_2
                if (context != null && context.f == composition) {
                    return i
                }
            }
            // The nested range (i + 1, next) is searched before later siblings, so a match deeper
            // down wins.
            if (reader.d(i)) {
                val number = findFirstMatchingIndex(reader, composition, i + 1, next)
                if (number != null) {
                    return number
                }
            }
            i = next
        }
        // An empty range (start >= end) also gives null.
        return null
    }

    @JvmStatic
    fun toAutofillTypesArray(contentType: m1.r_2): Array<String> {
        // Throws ClassCastException when contentType is not a g_2.
        return (contentType as m1.g_2).a.toTypedArray()
    }

    /** Walks from [start] up through its parent groups, recording each group. */
    @JvmStatic
    fun collectGroupRanges(
        reader: x0.q2_2,
        start: Int,
        key: Int?,
    ): ArrayList<*> {
        // The value passed with each record starts as key; after that it is the anchor of the
        // group recorded just before.
        var o: Any? = key
        val builder: androidx.lifecycle.p_2 = k1.l_2(reader)
        var parent = reader.q(start)
        var anchor = reader.a(start)
        var i = start
        while (i >= 0) {
            val o2 = if (reader.k(i)) reader.p(i, reader.b) else x0.m_2.b
            // o2 is p(i) when k(i) holds, otherwise the m_2.b marker.
            builder.g(reader.i(i), o2, reader.a.j(i), o)
            if (parent >= 0) {
                val parentAnchor = reader.a(parent)
                val grandParent = reader.q(parent)
                val previousAnchor = anchor
                anchor = parentAnchor
                i = parent
                parent = grandParent
                // Example: for the chain 7 → 3 → root, the record for 7 carries key and the record
                // for 3 carries the anchor of 7.
                o = previousAnchor
            } else {
                // A negative parent makes i negative, so the loop ends after the root.
                i = parent
                o = anchor
            }
        }
        return builder.a as ArrayList<*>
    }

    @JvmStatic
    fun contentTypeOf(hint: String): m1.g_2 = m1.g_2(setOf(hint))

    @JvmStatic
    fun createDensityScale(context: Context): i3.f_2 {
        val fontScale = context.resources.configuration.fontScale
        // The third argument falls back to a new u_2 when j3.b_2.a returns null.
        return i3.f_2(
            context.resources.displayMetrics.density,
            fontScale,
            j3.b_2.a(fontScale) ?: i3.u_2(fontScale),
        )
    }

    /** Walks from [group] up through its parent groups in the writer, recording each group. */
    @JvmStatic
    fun collectSlotTree(
        writer: x0.v2_2,
        key: Int?,
        group: Int,
        parentGroup: Int?,
    ): List<Any?> {
        // Gives an empty list when w is set or p() is 0.
        if (!writer.w && writer.p() != 0) {
            val builder: androidx.lifecycle.p_2 = k1.l_2(writer)
            var o: Any? = key
            var i = group
            // A given parentGroup is used first; otherwise v, or E(group, b) when v is negative.
            var parent = parentGroup ?: writer.v.let { if (it < 0) writer.E(group, writer.b) else it }
            // With no key, the first value is i minus N(r(group), b), plus b from the s entry for
            // group, or 0 when that entry is absent.
            if (key == null) {
                val offset = writer.i - writer.N(writer.r(group), writer.b)
                val extra = (writer.s?.b(group) as n.e0_2?)?.b ?: 0
                o = offset + extra
            }
            var slotKey: Int
            // When the record for i would lie past the end of the array, the walk starts one level
            // up, at the parent.
            if (writer.r(i) * 5 < writer.b.size) {
                slotKey = writer.s(i)
            } else {
                val grandParent = if (parent >= 0) writer.E(parent, writer.b) else parent
                slotKey = writer.s(parent)
                i = parent
                parent = grandParent
            }
            while (i >= 0) {
                val r1 = writer.r(i)
                val o2: Any? =
                    if (writer.b[r1 * 5 + 1] and 0x20000000 != 0) {
                        writer.t(i)
                    } else {
                        x0.m_2.b
                    }
                builder.g(slotKey, o2, writer.O(i), o)
                o = writer.b(i)
                if (parent >= 0) {
                    val grandParent = writer.E(parent, writer.b)
                    slotKey = writer.s(parent)
                    i = parent
                    parent = grandParent
                } else {
                    i = parent
                }
            }
            @Suppress("UNCHECKED_CAST")
            return builder.a as ArrayList<Any?>
        }
        return emptyList()
    }
}
