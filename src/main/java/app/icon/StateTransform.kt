package app.icon

import app.details.ListItem
import app.strings.AppStrings
import app.text.TextNode
import app.vpn.ConnectionPhase
import app.vpn.RelayManager
import app.vpn.UiState
import kotlin.math.roundToLong
import kotlin.random.Random

/**
 * Each _id expects one input type; any other item fails the cast with ClassCastException.
 */
class StateTransform(val `_id`: Int) : (Any?) -> Any? {
  public override operator fun invoke(item: Any?): Any? = when (`_id`) {
    0 -> {
      val `data`: AppStrings = item as AppStrings
      `data`.strings[10]
    }

    1 -> {
      val properties: q1.r_2 = item as q1.r_2
      val requester: q1.z_2 = q1.z_2.c
      properties.h(requester)
      properties.f(requester)
      Unit
    }

    2 -> {
      val entry: Map.Entry<*, *> = item as Map.Entry<*, *>
      val `key`: Any? = entry.key
      val `value`: String = entry.value as String
      // Redaction order matters: URLs go first so an address such as user@host inside a URL is
      // swallowed whole by the URL placeholder.
      val withoutUrls: String =
          Regex("(?i)(?:https?|rtsp|rtmp)://\\S+").replace(value, "[redacted-url]")
      val withoutMacs: String =
          Regex("(?i)(?:[0-9a-f]{2}[:-]){5}[0-9a-f]{2}").replace(withoutUrls, "[redacted-mac]")
      val withoutEmails: String =
          Regex("[A-Za-z0-9._%+-]+@[A-Za-z0-9.-]+").replace(withoutMacs, "[redacted-email]")
      // Control characters are replaced after redaction, so the patterns above still see the raw
      // text.
      val withoutControls: String =
          Regex("[\\r\\n\\t\\x00-\\x1f]").replace(withoutEmails, "_")
      // The 180-character cap counts placeholders, and spaces become underscores so "key=value"
      // stays one token.
      val safe: String = withoutControls.take(180).replace(' ', '_')
      "$key=$safe"
    }

    // Random value in [65536, Int.MAX_VALUE)
    3 -> Random.nextInt(2147418112) + 65536

    4 -> item == null
    5 -> {
      item as List<*>
      Unit
    }

    6 -> {
      item as TextNode
      Unit
    }

    7 -> {
      // A negative byte still gives two digits, for example -1 gives "ff".
      val byte: Byte = item as Byte
      "%02x".format(byte)
    }

    8 -> {
      val state: UiState = item as UiState
      state.copy(
        statusMessage = "This IPTV line is already playing on another device. Orvane stopped the second connection.",
        isStatusError = true,
      )
    }

    9 -> {
      val state: UiState = item as UiState
      state.copy(
        phase = if (RelayManager.isReady() && state.phase == ConnectionPhase.CONNECTED)
          ConnectionPhase.CONNECTED
        else
          ConnectionPhase.ERROR,
        isSpeedTestRunning = false,
        statusMessage = "The IPTV request failed through this VPN route. Check the playlist access results.",
        isStatusError = true,
      )
    }

    10 -> {
      val state: UiState = item as UiState
      state.copy(
        isSpeedTestRunning = true,
        speedTestNote = null,
      )
    }

    11 -> {
      val state: UiState = item as UiState
      // This clears earlier results and sets connectedAtMillis to 0 before diagnostics load.
      state.copy(
        phase = ConnectionPhase.CONNECTING,
        pingResult = null,
        speedTestResult = null,
        isSpeedTestRunning = false,
        speedTestNote = null,
        connectedAtMillis = 0L,
        statusMessage = "Loading optional playlist diagnostics for VPN comparison\u2026",
        playlistChecks = emptyList(),
        playlistError = null,
        playlistCheckCount = 0,
      )
    }

    12 -> {
      val error: Throwable = item as Throwable
      error.cause
    }

    13 -> {
      val error: Throwable = item as Throwable
      // A null message becomes an empty string.
      error.message ?: ""
    }

    14 -> {
      val state: UiState = item as UiState
      state.copy(
        speedTestResult = null,
        isSpeedTestRunning = false,
        speedTestNote = "No reliable sample \u00b7 run test again",
      )
    }

    15 -> {
      val state: UiState = item as UiState
      state.copy(statusMessage = "Please wait a moment before opening another stream.")
    }

    16 -> {
      val rows: List<*> = item as List<*>
      // Flat list of 6-value records: id, two texts, two optional texts and a score (< 0 = none)
      rows.windowed(6, 6, true).map { row ->
        val primaryExtra: String = row[3] as String
        val secondaryExtra: String = row[4] as String
        val score: Double = row[5] as Double
        ListItem(
          row[0] as Int,
          row[1] as String,
          row[2] as String,
          if (primaryExtra.isEmpty()) null else primaryExtra,
          if (secondaryExtra.isEmpty()) null else secondaryExtra,
          if (score >= 0.0) score else null
        )
      }
    }

    17 -> {
      item as q.g_2
      Unit
    }

    18 -> {
      val state: q.t0_2 = item as q.t0_2
      // f is read before and after the call, and the rest runs only when the call changed it.
      val previousTime: Long = state.f
      ((q.p1_2.b as Lazy<*>).value as j1.d0_2).d(state, q.p1_2.a, state.g)
      val currentTime: Long = state.f
      if (previousTime != currentTime) {
        val window: q.m0_2? = state.n
        if (window != null) {
          if (window.a > currentTime) {
            state.r()
          } else {
            window.g = currentTime
            if (window.b == null) {
              // For example, e.a(0) = 0.25 and f = 1000 give h = 750.
              window.h = ((1.0 - window.e.a(0)) * state.f).roundToLong()
            }
          }
        } else if (currentTime != 0L) {
          state.u()
        }
      }
      Unit
    }

    19 -> {
      (item as () -> Any?).invoke()
      Unit
    }

    20 -> {
      val `value`: Float = item as Float
      q.j_2(value)
    }

    21 -> {
      val `value`: Int = item as Int
      q.j_2(value.toFloat())
    }

    22 -> (item as q.j_2).a.toInt()
    23 -> {
      val `n`: i3.h_2 = item as i3.h_2
      q.j_2(n.f)
    }

    24 -> i3.h_2((item as q.j_2).a)
    25 -> {
      // The high 32 bits hold the first float and the low 32 bits the second.
      val packed: Long = (item as i3.j_2).a
      q.k_2(
          Float.fromBits((packed shr 32).toInt()),
          Float.fromBits((packed and 0xffffffffL).toInt()))
    }

    26 -> {
      val `v`: q.k_2 = item as q.k_2
      // toLong sign-extends, so the low half is masked. For example, 1.0f and 0f pack to
      // 0x3F80000000000000.
      i3.j_2((v.a.toRawBits().toLong() shl 32) or (v.b.toRawBits().toLong() and 0xffffffffL))
    }

    27 -> {
      val packed: Long = (item as r1.k_2).a
      q.k_2(
          Float.fromBits((packed shr 32).toInt()),
          Float.fromBits((packed and 0xffffffffL).toInt()))
    }

    28 -> {
      val `v`: q.k_2 = item as q.k_2
      r1.k_2((v.a.toRawBits().toLong() shl 32) or (v.b.toRawBits().toLong() and 0xffffffffL))
    }

    else -> {
      val packed: Long = (item as r1.e_2).a
      q.k_2(
          Float.fromBits((packed shr 32).toInt()),
          Float.fromBits((packed and 0xffffffffL).toInt()))
    }
  }
}
