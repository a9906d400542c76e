package com.quavezo.player.feature.search

import app.search.SearchMode

/**
 * What a search signal refers to: the provider (-1 when none), the section (LIVE, MOVIE, SERIES),
 * the folder, the mode and the trimmed query at the moment the signal was raised.
 */
data class SearchRequestScope(
    val providerId: Long,
    val searchSection: String,
    val folderId: String,
    val mode: SearchMode,
    val query: String,
)
