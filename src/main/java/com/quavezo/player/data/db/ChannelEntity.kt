package com.quavezo.player.data.db


/**
 * id defaults to 0 and addedAt to null; the EPG and catchup fields are optional too.
 */
data class ChannelEntity(
    val id: Long = 0,
    val providerId: Long,
    val remoteId: String,
    val name: String,
    val logo: String?,
    val categoryId: String?,
    val streamUrl: String,
    val addedAt: Long? = null,
    val epgChannelId: String? = null,
    val catchupSource: String? = null,
    val catchupDays: Int = 0,
    val userPosition: Int = 0,
) {
    /**
     * Recomputed on every read and declared in the body, so equals, hashCode and copy ignore it.
     */
    val normalizedEpgChannelId: String? get() =
        normalizeEpgKey(epgChannelId)
}

/**
 * Guide ids compare trimmed and lowercased, as the EPG queries compare LOWER(TRIM(epgChannelId)):
 * " News.HD " and "news.hd" are the same key. Null or blank gives null.
 */
fun normalizeEpgKey(id: String?): String? =
    id?.trim()?.lowercase()?.takeIf { it.isNotEmpty() }
