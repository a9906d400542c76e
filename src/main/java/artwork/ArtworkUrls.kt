package artwork

/**
 * Rules on poster URLs of the catalog. A poster is missing when it is null or blank; it needs
 * recovery (a lookup of the provider's artwork) when it is missing or is not an http(s) URL the
 * image loader can fetch.
 */
object ArtworkUrls {
    @JvmStatic
    fun isMissing(url: String?): Boolean = url.isNullOrBlank()

    @JvmStatic
    fun needsRecovery(url: String?): Boolean {
        if (isMissing(url)) return true
        val trimmed = url!!.trim()
        return !(trimmed.startsWith("http://", ignoreCase = true) || trimmed.startsWith("https://", ignoreCase = true))
    }
}
