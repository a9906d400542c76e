package com.quavezo.player.feature.matchday

/**
 * Blocks of MatchDayViewModel.kt that nothing calls, moved out unchanged: loadWeek's first-commit IO block (MatchDayWeekLoader does this work now).
 */
class MatchDayViewModelRemoved {
    private fun loadWeek(forceRefresh: Boolean = false) {
        viewModelScope.launch(Dispatchers.IO) {
            @Suppress("UNCHECKED_CAST")
            val allParsed: List<Match> =
                if (!forceRefresh && MatchCache.hasCacheForWeek(weekStart)) {
                    MatchCache.getAllCachedMatches()
                } else {
                    val fetched = LiveScoreRepository.getMatchesForWeek(days)
                    // Every fetched day is cached, including failed ones. Only SUCCESS, EMPTY and
                    // FALLBACK_SUCCESS are marked as successful.
                    fetched.forEach { day ->
                        MatchCache.putApiResponse(
                            date = day.apiDate, status = day.status,
                            responseText = day.rawJson,
                            success = day.status in listOf("SUCCESS","EMPTY","FALLBACK_SUCCESS"),
                            errorMessage = day.errorMessage
                        )
                    }
                    (fetched as? List<Match>)?.map { it.copy(rawJson = "") } ?: emptyList()
                }

            // Sort with Hot X radar
            val cachedMatches = SelfLearningEngine.sortMatchesWithRadar(this@MatchDayViewModel.context, allParsed)

            val org = _ui.value   // re-read after fetch; selection may have changed
            val filtered = cachedMatches.filter {
                it.competitionCode == org.selectedLeague?.id &&
                it.apiDate == org.selectedDay.apiDate
            }.sortedWith(MatchTimeComparator())

            _ui.value = org.copy(
                isLoading = false,
                allWeekMatches = cachedMatches,
                matches = filtered,
                error = null
            )
        }
    }
}
