/*
 * Maps one untyped argument to one result, with the integer id fixed at construction choosing
 * which conversion runs on every call. Each branch casts its argument to the type it expects, so
 * passing any other type throws ClassCastException. The branches fall into a few groups. Some
 * format text, some return copies of UiState that set connection, speed-test and dialog fields,
 * and some convert between Compose unit types and animation vectors. The rest only cast or invoke
 * their argument and return Unit.
 */
package app.icon

import app.details.ListItem
import app.i18n.AppStrings
import app.vpn.ConnectionPhase
import app.vpn.RelayManager
import app.vpn.UiState
import app.vpn.copy
import androidx.compose.animation.core.AnimationScope
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.ui.focus.FocusProperties
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpOffset
import kotlin.math.roundToLong
import kotlin.random.Random

class StateTransform(val `_id`: Int) : (Any?) -> Any? {
  public override operator fun invoke(item: Any?): Any? = when (`_id`) {
    0 -> {
      val `data`: AppStrings = item as AppStrings
      `data`.values[10]
    }

    1 -> {
      // Setting FocusRequester.Cancel for up and down stops focus from moving vertically away from
      // the node being configured.
      val properties: FocusProperties = item as FocusProperties
      val requester: FocusRequester = FocusRequester.Cancel
      properties.up = requester
      properties.down = requester
      Unit
    }

    2 -> {
      val entry: Map.Entry<*, *> = item as Map.Entry<*, *>
      val `key`: Any? = entry.key
      val `value`: String = entry.value as String
      val withoutUrls: String =
          Regex("(?i)(?:https?|rtsp|rtmp)://\\S+").replace(value, "[redacted-url]")
      val withoutMacs: String =
          Regex("(?i)(?:[0-9a-f]{2}[:-]){5}[0-9a-f]{2}").replace(withoutUrls, "[redacted-mac]")
      val withoutEmails: String =
          Regex("[A-Za-z0-9._%+-]+@[A-Za-z0-9.-]+").replace(withoutMacs, "[redacted-email]")
      val withoutControls: String =
          Regex("[\\r\\n\\t\\x00-\\x1f]").replace(withoutEmails, "_")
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
      // A no-op over a text node (app.text.TextNode, a class the tree lacks and no caller names).
      Unit
    }

    7 -> {
      // With a Byte argument, %x prints the unsigned value, so 10 gives 0a and -1 gives ff.
      val byte: Byte = item as Byte
      "%02x".format(byte)
    }

    8 -> {
      val state: UiState = item as UiState
      state.copy(
        message = "This IPTV line is already playing on another device. Orvane stopped the second connection.",
        showDialog = true,
      )
    }

    9 -> {
      val state: UiState = item as UiState
      // The phase stays CONNECTED only when the relay reports ready and the state was already
      // CONNECTED. Any other phase becomes ERROR.
      state.copy(
        phase = if (RelayManager.isReady() && state.phase == ConnectionPhase.CONNECTED)
          ConnectionPhase.CONNECTED
        else
          ConnectionPhase.ERROR,
        speedTestRunning = false,
        message = "The IPTV request failed through this VPN route. Check the playlist access results.",
        showDialog = true,
      )
    }

    10 -> {
      val state: UiState = item as UiState
      state.copy(
        speedTestRunning = true,
        speedError = null,
      )
    }

    11 -> {
      // Resets ping, speed, route reports, the selected node and the counters so that a new
      // connection attempt starts from a clean CONNECTING state.
      val state: UiState = item as UiState
      state.copy(
        phase = ConnectionPhase.CONNECTING,
        pingMs = null,
        speedMbps = null,
        speedTestRunning = false,
        speedError = null,
        connectedSeconds = 0L,
        message = "Loading optional playlist diagnostics for VPN comparison\u2026",
        routeReports = emptyList<Any>(),
        selectedNodeId = null,
        verifiedPlaylistCount = 0,
      )
    }

    12 -> {
      val error: Throwable = item as Throwable
      // Returns null when the throwable has no cause.
      error.cause
    }

    13 -> {
      val error: Throwable = item as Throwable
      // A null message becomes an empty string, so callers always get a String.
      error.message ?: ""
    }

    14 -> {
      val state: UiState = item as UiState
      // Clears the speed value and marks the test as finished, so the UI shows the error text
      // instead of a stale number.
      state.copy(
        speedMbps = null,
        speedTestRunning = false,
        speedError = "No reliable sample \u00b7 run test again",
      )
    }

    15 -> {
      val state: UiState = item as UiState
      state.copy(message = "Please wait a moment before opening another stream.")
    }

    16 -> {
      val rows: List<*> = item as List<*>
      // Flat list of 6-value records: id, two texts, two optional texts and a score (< 0 = none)
      rows.windowed(6, 6, true).map { row ->
        val primaryExtra: String = row[3] as String
        // Empty extra strings become null, and a score of -1.0 becomes null while 0.0 is kept.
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
      item as AnimationScope<*, *>
      Unit
    }

    19 -> {
      (item as () -> Any?).invoke()
      Unit
    }

    20 -> {
      val `value`: Float = item as Float
      AnimationVector1D(value)
    }

    21 -> {
      val `value`: Int = item as Int
      AnimationVector1D(value.toFloat())
    }

    // toInt truncates toward zero, so 2.9 gives 2 and -2.9 gives -2.
    22 -> (item as AnimationVector1D).value.toInt()
    23 -> {
      val `n`: Dp = item as Dp
      AnimationVector1D(n.value)
    }

    24 -> Dp((item as AnimationVector1D).value)
    25 -> {
      // The packed Long holds the x Dp's float bits in its high 32 bits and the y Dp's bits in its
      // low 32 bits. Both halves are read back as floats.
      val packed: Long = (item as DpOffset).packedValue
      AnimationVector2D(
          Float.fromBits((packed shr 32).toInt()),
          Float.fromBits((packed and 0xffffffffL).toInt()))
    }

    26 -> {
      val `v`: AnimationVector2D = item as AnimationVector2D
      DpOffset(Dp(v.v1), Dp(v.v2))
    }

    27 -> {
      // Width sits in the high 32 bits and height in the low 32 bits, each as raw float bits.
      val packed: Long = (item as Size).packedValue
      AnimationVector2D(
          Float.fromBits((packed shr 32).toInt()),
          Float.fromBits((packed and 0xffffffffL).toInt()))
    }

    28 -> {
      val `v`: AnimationVector2D = item as AnimationVector2D
      Size(v.v1, v.v2)
    }

    else -> {
      // Every id without its own branch lands here, so the argument must be an Offset. Its x comes
      // from the high 32 bits and its y from the low 32 bits.
      val packed: Long = (item as Offset).packedValue
      AnimationVector2D(
          Float.fromBits((packed shr 32).toInt()),
          Float.fromBits((packed and 0xffffffffL).toInt()))
    }
  }
}
