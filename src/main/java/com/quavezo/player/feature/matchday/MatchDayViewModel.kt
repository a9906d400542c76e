package com.quavezo.player.feature.matchday

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * Loads one week of matches at a time. Day and league selection filter that week locally, with no
 * network call.
 */
class MatchDayViewModel(
    private val context: Context
) : ViewModel() {

    private val _ui = MutableStateFlow(
        UiState(
            leagues = emptyList(),
            days = DayHelper.createDays(),
            selectedDay = DayHelper.createDays().first { it.isToday },
            isLoading = true
        )
    )
    val ui = _ui.asStateFlow()

    private val cache = context.getSharedPreferences("match_day_daily_cache", Context.MODE_PRIVATE)

    init { loadWeek() }

    /** Force-refresh from network then re-apply filter */
    fun retryMatches() = loadWeek(forceRefresh = true)

    /**
     * A non-forced call does nothing, because init has already loaded the week.
     */
    fun loadLeagues(force: Boolean = false) { if (force) loadWeek(true) }

    /** Select a day chip — instant tab switch, no reload */
    fun selectDay(apiDate: String) {
        // An apiDate outside the current week is ignored, and the state stays unchanged.
        val day = _ui.value.days.find { it.apiDate == apiDate } ?: return
        _ui.value = _ui.value.copy(selectedDay = day, error = null)
        applyFilter()   // day already in loaded week → no network call
    }

    /** Select league — instant, no reload */
    fun selectLeague(leagueId: String) {
        val league = _ui.value.leagues.find { it.id == leagueId } ?: return
        _ui.value = _ui.value.copy(selectedLeague = league, error = null)
        applyFilter()
    }

    // ── weekly load ────────────────────────────────────────────────────────────

    private fun loadWeek(forceRefresh: Boolean = false) {
        // Always start from today
        val days = DayHelper.createDays()
        // first throws if DayHelper marks no day as today.
        val defaultDay = days.first { it.isToday }
        val today = defaultDay.apiDate
        val weekStart = days.first().apiDate
        val weekEnd   = days.last().apiDate

        // Reset selection to today
        _ui.value = _ui.value.copy(isLoading = true, days = days, selectedDay = defaultDay, error = null)

        // MutableStateFlow.value can be set from any thread, so the state can be written from the
        // IO dispatcher.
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

    fun applyFilter() {
        val state = _ui.value
        // With no league selected, no matches are shown.
        val filtered = if (state.selectedLeague == null) emptyList()
        else state.allWeekMatches.filter {
            it.competitionCode == state.selectedLeague.id &&
            it.apiDate == state.selectedDay.apiDate
        }.sortedWith(MatchTimeComparator())
        _ui.value = state.copy(matches = filtered)
    }
}
