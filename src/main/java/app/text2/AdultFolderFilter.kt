package app.text2

import java.util.Locale

/**
 * Tells a folder whose name marks adult content. Such folders are locked automatically (see
 * LockedFolderMessage). The words are those the catalog queries of MovieDao and WatchHistoryDao
 * test with LOWER(c.name) LIKE.
 */
class AdultFolderFilter {
    fun matches(name: String?): Boolean = Companion.matches(name)

    companion object {
        private val lowerWords = listOf("adult", "xxx", "porn", "18+", "erot")
        private const val ARABIC_ADULTS = "\u0644\u0644\u0643\u0628\u0627\u0631"

        fun matches(name: String?): Boolean {
            if (name == null) return false
            val lower = name.lowercase(Locale.ROOT)
            return lowerWords.any { lower.contains(it) } || name.contains(ARABIC_ADULTS)
        }
    }
}
