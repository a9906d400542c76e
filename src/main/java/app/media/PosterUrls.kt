@file:JvmName("PosterUrls")

package app.media

/**
 * Whether a poster URL from the catalog can't be shown: missing, blank, or not an http(s) link
 * (providers send placeholders such as "null" or a bare file name). The series grid then falls back
 * to the card without artwork (SeriesGridItemContent).
 */
fun isInvalid(url: String?): Boolean {
    val trimmed = url?.trim().orEmpty()
    return trimmed.isEmpty() || !(trimmed.startsWith("http://", true) || trimmed.startsWith("https://", true))
}
