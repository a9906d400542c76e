package com.quavezo.player.feature.matchday

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.matches.Day
import app.matches.DayHelper
import app.matches.League
import app.matches.Match
import app.matches.MatchTimeComparator
import app.matches.UiState
import app.settings.MatchDayWeekLoader
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * Loads one week of matches at a time. Day and league selection filter that week locally, with no
 * network call.
 */
@Suppress("UNCHECKED_CAST")
class MatchDayViewModel(
    private val context: Context
) : ViewModel() {

    @JvmField
    val _ui = MutableStateFlow(
        UiState(
            /* matchesLoading = */ true,
            /* leagues = */ emptyList<League>(),
            null,
            /* days = */ DayHelper.createDays(),
            /* selectedDay = */ DayHelper.createDays().first { it.isToday },
            emptyList<Match>(), emptyList<Match>(), null, null
        )
    )
    val ui = _ui.asStateFlow()

    @JvmField
    val cache = context.getSharedPreferences("match_day_daily_cache", Context.MODE_PRIVATE)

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
        val day = (_ui.value.days as List<Day>).find { it.apiDate == apiDate } ?: return
        // UiState.copy keeps each field whose bit is set in the mask: here all but selectedDay and error.
        _ui.value = UiState.copy(_ui.value, false, null, null, null, day, null, null, null, null, 0x2DE)
        applyFilter()   // day already in loaded week → no network call
    }

    /** Select league — instant, no reload */
    fun selectLeague(leagueId: String) {
        val league = (_ui.value.leagues as List<League>).find { it.id == leagueId } ?: return
        _ui.value = UiState.copy(_ui.value, false, null, league, null, null, null, null, null, null, 0x2F6)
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
        _ui.value = UiState.copy(_ui.value, true, null, null, ArrayList(days), defaultDay, null, null, null, null, 0x2CC)

        // MutableStateFlow.value can be set from any thread, so the state can be written from the
        // IO dispatcher.
        // The week comes from the daily cache in [cache] or from one network fetch
        // (MatchDayWeekLoader), then [applyFilter] runs on it.
        viewModelScope.launch(
            Dispatchers.IO,
            block = MatchDayWeekLoader(this, forceRefresh, today, weekStart, weekEnd, null)
                as suspend CoroutineScope.() -> Unit,
        )
    }

    fun applyFilter() {
        val state = _ui.value
        // With no league selected, no matches are shown.
        val filtered = if (state.selectedLeague == null) emptyList()
        else (state.allWeekMatches as List<Match>).filter {
            it.competitionCode == state.selectedLeague.id &&
            it.apiDate == state.selectedDay.apiDate
        }.sortedWith(MatchTimeComparator())
        _ui.value = UiState.copy(state, false, null, null, null, null, filtered, null, null, null, 0x3BE)
    }
}
