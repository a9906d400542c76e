/*
 * Maps one input value to one output according to the fixed variant: h switches on it, casts the
 * input to the type that branch expects and returns that branch's result, so an input of another
 * type throws ClassCastException. Variants 0 to 3 turn a state's number into a pair of offsets, 4
 * builds an oriented value from a two-element list, 5 formats a probe into a text line, and 10
 * lists text-processing activities. The rest fill builders, unwrap or pass values on, or notify
 * observers. Any variant the when does not name goes to its final else branch.
 */
package app.library.sync

import android.content.Context
import android.content.Intent
import android.util.Log
import com.quavezo.player.core.ui.common.FavoriteToggleViewModel
import com.quavezo.player.data.db.EpisodeEntity
import java.util.Locale

/**
 * Blocks of ValueMapper that nothing to be built constructs, moved out unchanged: every variant but 6 (VlcPlayer's video-size log fields), 11 (ProviderFingerprint's hex digits), 19 and 20 (the series
 * screen's page-chip focus properties and grid item keys), 7, 8 and 17 (the episode queue's sort keys and an episode's season), 23 and 24 (the
 * player-settings FAST off/on focus logs of AccountSettings), 27 (the favourite button's "Removed from Favorites"), 16 (the cast row's
 * item key, SectionCallback kind 1), 12 (the search progress card's layer). Text-field, scroll, JSON serializer, snapshot observer
 * and other library handlers merged in by R8, and app handlers whose constructors stand nowhere.
 */
class ValueMapperRemoved(@JvmField val variant: Int) : fa.c_2 {
    /**
     * The variant never changes after construction, so every call on one instance takes the same
     * branch.
     */
    override fun h(o: Any?): Any? = when (variant) {
        // Variants 0 and 2 mask state.f to its low 32 bits and put that minus the number in the
        // first slot, with 0 in the second. For example, f = 0x0000000700000064 gives 100, and a
        // number of 40 gives g_2(60, 0). A null number gives null.
        0 -> {
            val state: q0.j_2 = o as q0.t0_2
            val number = state.d()
            if (number != null) {
                b3.g_2((state.f and 0xffffffffL).toInt() - number.toInt(), 0)
            } else {
                null
            }
        }
        // Variants 1 and 3 mirror that: the number minus the low 32 bits of f goes in the second
        // slot. With f's low bits at 100 and a number of 140, the result is g_2(0, 40).
        1 -> {
            val state: q0.j_2 = o as q0.t0_2
            val number = state.c()
            if (number != null) {
                b3.g_2(0, number.toInt() - (state.f and 0xffffffffL).toInt())
            } else {
                null
            }
        }
        2 -> {
            val state: q0.j_2 = o as q0.t0_2
            val number = state.b()
            if (number != null) {
                b3.g_2((state.f and 0xffffffffL).toInt() - number.toInt(), 0)
            } else {
                null
            }
        }
        3 -> {
            val state: q0.j_2 = o as q0.t0_2
            val number = state.a()
            if (number != null) {
                b3.g_2(0, number.toInt() - (state.f and 0xffffffffL).toInt())
            } else {
                null
            }
        }
        4 -> {
            val list = o as List<*>
            // The list needs at least two elements, index 1 a Boolean and index 0 a Float; true
            // selects Vertical.
            val orientation = if (list[1] as Boolean) {
                u.n1_2.Vertical
            } else {
                u.n1_2.Horizontal
            }
            v1_2(orientation, list[0] as Float)
        }
        5 -> {
            val probe = o as f7.k_2
            val probeRtt = probe.b
            val userLabel = probe.i.f
            val observedValue = probe.c
            val observedTotal = probe.d
            // A null HTTP code is written as "unavailable" rather than "null".
            val httpCode = probe.e ?: "unavailable"
            val mediaOk =
                if (android.support.v4.media.session.a_2.s0(probe)) {
                    "verified"
                } else {
                    "unverified"
                }
            val throughputMbps = probe.f
            // Locale.US keeps a dot as the decimal separator whatever the device locale, so 12.5
            // becomes "12.50 Mbps".
            val speedMbps =
                if (throughputMbps != null) {
                    String.format(
                        Locale.US,
                        "%.2f Mbps",
                        throughputMbps.toDouble(),
                    )
                } else {
                    "unavailable"
                }
            val builder = f2.q_2.D(probeRtt, "t=", "ms userLabel=", userLabel)
            a0.y_2.A(builder, ", observed=", observedValue, "/", observedTotal)
            // The HTTP code and media check are appended in that order, before the throughput part
            // is added.
            a0.y_2.p(
                builder.append(" HTTP=")
                    .append(httpCode)
                    .append(" media=")
                    .append(mediaOk),
                " throughput=",
                speedMbps,
            )
        }
        9 -> {
            val builder = o as gb.h_2
            builder.b = true
            builder.c = true
            builder.f = true
            s9.g0_2.a
        }
        10 -> {
            val context = o as Context
            val listQueryIntentActivities =
                context.packageManager
                    .queryIntentActivities(
                        Intent()
                            .setAction("android.intent.action.PROCESS_TEXT")
                            .setType("text/plain"),
                        0,
                    )
            // An activity of this app's own package is kept even when not exported. Any other
            // activity is kept only when it is exported and has no permission or one this app
            // holds (0 is PackageManager.PERMISSION_GRANTED).
            listQueryIntentActivities.filter {
                context.packageName == it.activityInfo.packageName ||
                    (
                        it.activityInfo.exported &&
                            (
                                it.activityInfo.permission == null ||
                                    context.checkSelfPermission(it.activityInfo.permission) ==
                                    0
                            )
                    )
            }
        }
        13 -> {
            val builder = o as db.a_2
            // The five names are registered in this fixed order on the same builder.
            db.a_2.a(builder, "JsonPrimitive", gb.o_2(a7.p_2(20)))
            db.a_2.a(builder, "JsonNull", gb.o_2(a7.p_2(21)))
            db.a_2.a(builder, "JsonLiteral", gb.o_2(a7.p_2(22)))
            db.a_2.a(builder, "JsonObject", gb.o_2(a7.p_2(23)))
            db.a_2.a(builder, "JsonArray", gb.o_2(a7.p_2(24)))
            s9.g0_2.a
        }
        14 -> {
            val entry = o as Map.Entry<*, *>
            val key = entry.key as String
            val value = entry.value as gb.l_2
            val builder = StringBuilder()
            hb.t_2.a(builder, key)
            // The result is the key as written by hb.t_2.a, a colon, then the value's toString.
            builder.append(':').append(value).toString()
        }
        // Any input that is not an Int throws ClassCastException here.
        15 -> o as Int
        // Gives null when the throwable has no cause.
        18 -> (o as Throwable).cause
        21 -> {
            @Suppress("UNCHECKED_CAST")
            i1.f_2(o as Map<Any?, Any?>)
        }
        22 -> o
        25 -> {
            // Forward the value to every registered observer while holding the lock.
            synchronized(j1.s_2.c) {
                val observers = j1.s_2.i
                // The size is read once before the loop, under the same lock the calls run in.
                val count = (observers as Collection<*>).size
                for (index in 0 until count) {
                    ((observers as List<*>)[index] as fa.c_2).h(o)
                }
            }
            s9.g0_2.a
        }
        26 -> {
            j1.s_2.a
            s9.g0_2.a
        }
        // Variant 28 and every variant not named above, such as 6 or 27, cast the input to
        // Boolean, so any other input throws.
        28 -> FavoriteToggleViewModel.noOpAddResult(o as Boolean)
        else -> FavoriteToggleViewModel.noOpRemoveResult(o as Boolean)
    }
}
