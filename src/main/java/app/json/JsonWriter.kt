/*
 * Writes JSON text and scalars into a p_2 character buffer, escaping strings through the t_2
 * lookup tables. It also implements a_2's timing calls over an l2_2 output, gated by the enabled
 * flag. The output is held as Any, so the writer methods work only with the first constructor and
 * the timing methods only with the second; a mismatched cast throws ClassCastException.
 */
package app.json

import c1.p_2
import e2.a_2
import app.json.t_2
import i3.a0_2
import app.feature.coroutines.l2_2

class JsonWriter : a_2 {
    val output: Any
    var enabled: Boolean

    constructor(output: p_2) {
        this.output = output
        enabled = true
    }

    constructor(output: l2_2, enabled: Boolean) {
        this.output = output
        this.enabled = enabled
    }

    fun enable() {
        enabled = true
    }

    fun disable() {
        enabled = false
    }

    /**
     * Has the same effect as disable.
     */
    fun stop() {
        enabled = false
    }

    fun flush() {}

    fun release() {}

    fun writeByte(value: Byte) { (output as p_2).f(value.toString()) }
    /**
     * Writes at the buffer's position b, then advances b by one.
     */
    fun writeChar(value: Char) {
        val buffer = output as p_2
        buffer.c(buffer.b, 1)
        (buffer.c as CharArray)[buffer.b++] = value
    }
    fun writeInt(value: Int) { (output as p_2).f(value.toString()) }
    fun writeLong(value: Long) { (output as p_2).f(value.toString()) }
    fun writeShort(value: Short) { (output as p_2).f(value.toString()) }
    fun writeRaw(value: String) { (output as p_2).f(value) }

    // Copies the whole string at once and only escapes from the first character that needs it.
    fun writeQuotedString(value: String) {
        val buffer = output as p_2
        // Room for the text plus both quotes is requested before the bulk copy.
        buffer.c(buffer.b, value.length + 2)
        val chars = buffer.c as CharArray
        val start = buffer.b
        val first = start + 1
        chars[start] = '"'
        val length = value.length
        value.toCharArray(chars, first, 0, length)
        val end = length + first
        for (index in first until end) {
            val ch = chars[index]
            // The first character whose table entry is nonzero switches to the slow path, which
            // overwrites the buffer from that character onward.
            if (ch.code < t_2.b.size && t_2.b[ch.code] != 0.toByte()) {
                var position = index
                // Maps the buffer index back to a string index, so index 12 with first at 11
                // restarts at character 1.
                for (source in index - first until value.length) {
                    // Two slots cover the widest single-marker escape, a backslash plus one
                    // character.
                    buffer.c(position, 2)
                    val current = value[source]
                    if (current.code < t_2.b.size) {
                        val marker = t_2.b[current.code]
                        if (marker == 0.toByte()) {
                            (buffer.c as CharArray)[position++] = current
                        } else if (marker == 1.toByte()) {
                            // Marker 1 means the full escape text comes from t_2.a.
                            val escape = t_2.a[current.code]!!
                            buffer.c(position, escape.length)
                            escape.toCharArray(buffer.c as CharArray, position, 0, escape.length)
                            position += escape.length
                            buffer.b = position
                        } else {
                            val target = buffer.c as CharArray
                            target[position] = '\\'
                            // For any other nonzero marker, the marker byte itself becomes the
                            // character after the backslash.
                            target[position + 1] = marker.toInt().toChar()
                            position += 2
                            buffer.b = position
                        }
                    } else {
                        (buffer.c as CharArray)[position++] = current
                    }
                }
                buffer.c(position, 1)
                (buffer.c as CharArray)[position] = '"'
                // The slow path sets b only here and in the escape branches, so b is final once
                // the closing quote is written.
                buffer.b = position + 1
                return
            }
        }
        // Characters whose codes are at or above the table size are always copied unescaped.
        chars[end] = '"'
        buffer.b = end + 1
    }

    override suspend fun V(remaining: Long): a0_2 {
        return a0_2(0L)
    }

    /**
     * Returns 0 when disabled or when watch.a.c() is true; otherwise passes remaining through the
     * l2_2 conversions.
     */
    override fun K(minimum: Int, maximum: Long, remaining: Long): Long {
        if (!enabled) {
            return 0L
        }
        val watch: l2_2 = output as l2_2
        if (watch.a.c()) {
            return 0L
        }
        return watch.h(watch.d(watch.a.e(watch.d(watch.g(remaining)))))
    }

    override fun j0(minimum: Int, maximum: Long): Long {
        return 0L
    }

    override suspend fun J(remaining: Long, timeoutMillis: Long): a0_2 {
        if (!enabled) {
            return a0_2(0L)
        }
        val watch: l2_2 = output as l2_2
        // When watch.i is set, the last-frame value is treated as 0.
        val lastFrame: Long = if (watch.i) 0L else watch.a(timeoutMillis).a
        return a0_2(a0_2.d(timeoutMillis, lastFrame))
    }
}
