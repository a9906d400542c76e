package playlist

/** Reads an #EXTINF line: its `key="value"` attributes and the title after the attributes' comma. */
class M3uTitleGenreParser {
    /** One attribute: group 1 the key (tvg-id, tvg-name, tvg-logo, group-title, ...), group 2 the value. */
    val attributeRegex = Regex("([A-Za-z0-9_-]+)=\"([^\"]*)\"")

    /** The text after the first comma outside quotes, trimmed; "" when there is none. */
    fun extractTitle(line: String): String {
        var quoted = false
        for (i in line.indices) {
            when (line[i]) {
                '"' -> quoted = !quoted
                ',' -> if (!quoted) return line.substring(i + 1).trim()
            }
        }
        return ""
    }
}
