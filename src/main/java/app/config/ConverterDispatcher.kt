/*
 * Maps an integer index to one of several small conversions, so one class can serve as many
 * different one-argument functions. Each branch casts its argument to the type it expects, so an
 * argument of the wrong type throws ClassCastException.
 */
package app.config

import androidx.compose.ui.input.pointer.PointerType
import com.quavezo.player.data.db.ChannelEntity
import kotlinx.serialization.json.JsonBuilder

/**
 * Shared implementation of several one-argument lambdas; [index] selects which one runs.
 */
internal class ConverterDispatcher(private val index: Int) : Function1<Any?, Any?> {
    /**
     * Index 7 and any index outside 0..14 reach the else branch and throw.
     */
    override fun invoke(p1: Any?): Any? = when (index) {
        0 -> {
            val builder = p1 as JsonBuilder
            builder.explicitNulls = true
            builder.ignoreUnknownKeys = false
            builder.coerceInputValues = true
            builder.encodeDefaults = false
            Unit
        }
        // Masks off the sign so a byte prints as two lowercase hex digits; for example, -1 becomes
        // 255 and then "ff".
        1 -> "%02x".format((p1 as Byte).toInt() and 0xff)
        2 -> "genre:" + (p1 as String)
        3 -> (p1 as String).lowercase()
        4 -> (p1 as String).lowercase()
        5 -> {
            p1 as String
            "?"
        }
        6 -> {
            p1 as String
            "LOWER(COALESCE(genre, '')) LIKE ?"
        }
        8 -> {
            p1 as PointerType
            true
        }
        9 -> {
            // Null and every non-mouse pointer yield true; only Mouse yields false.
            val value = p1 as PointerType?
            !(value != null && value == PointerType.Mouse)
        }
        10 -> (p1 as String).trim()
        11 -> (p1 as String).isNotEmpty()
        12 -> (p1 as ChannelEntity).id
        13 -> {
            p1 as String
            Unit
        }
        14 -> 300L
        else -> throw IllegalArgumentException("Unknown converter $index")
    }
}
