@file:JvmName("FavoriteKindsKt")

package favorites

import java.util.Locale

/**
 * The one normalisation of a favourite content kind, used for folder keys, unlock keys and the
 * legacy import: trimmed and uppercased with Locale.ROOT; EPISODE counts as SERIES. Any other kind
 * than LIVE, MOVIE or SERIES is rejected by throwing (the legacy import skips such entries).
 */
fun String.normalizeKind(): String {
    val normalized = trim().uppercase(Locale.ROOT)
    return when (normalized) {
        "LIVE", "MOVIE", "SERIES" -> normalized
        "EPISODE" -> "SERIES"
        else -> throw IllegalArgumentException("Unsupported favorite kind: $this")
    }
}
