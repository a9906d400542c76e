/*
 * Immutable state snapshot for a matches view: a loading flag, the league list and selected
 * league, the day list and selected day, the matches shown and the whole week's matches, an error
 * text and a cache source label. Updates go through copy, which builds a new snapshot taking each
 * field either from its arguments or from an existing state according to a bit mask. Equality
 * compares all nine fields, and the hash folds the same fields.
 */
package app.matches;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class UiState {
    public final boolean matchesLoading;
    public final List leagues;
    public final League selectedLeague;
    public final List days;
    public final Day selectedDay;
    public final List matches;
    public final List allWeekMatches;
    public final String error;
    public final String cacheSource;

    /**
     * Only matches and allWeekMatches are null-checked here; the other references are stored as
     * given.
     */
    public UiState(boolean matchesLoading, List leagues, League selectedLeague, List days, Day selectedDay, List matches, List allWeekMatches, String error, String cacheSource) {
        Intrinsics.checkNotNullParameter(matches, "matches");
        Intrinsics.checkNotNullParameter(allWeekMatches, "allWeekMatches");
        this.matchesLoading = matchesLoading;
        this.leagues = leagues;
        this.selectedLeague = selectedLeague;
        this.days = days;
        this.selectedDay = selectedDay;
        this.matches = matches;
        this.allWeekMatches = allWeekMatches;
        this.error = error;
        this.cacheSource = cacheSource;
    }

    // A set bit in mask keeps the current state's value instead of the given one
    public static UiState copy(UiState state, boolean matchesLoading, ArrayList leagues, League selectedLeague, ArrayList days, Day selectedDay, List matches, List allWeekMatches, String error, String cacheSource, int mask) {
        // Bit map: 0x2 loading, 0x4 leagues, 0x8 selected league, 0x10 days, 0x20 selected day,
        // 0x40 matches, 0x80 week matches, 0x100 error, 0x200 cache source; bit 0x1 is not read.
        boolean newMatchesLoading = (mask & 2) != 0 ? state.matchesLoading : matchesLoading;
        List newLeagues = (mask & 4) != 0 ? state.leagues : leagues;
        League newSelectedLeague = (mask & 8) != 0 ? state.selectedLeague : selectedLeague;
        List newDays = (mask & 0x10) != 0 ? state.days : days;
        Day newSelectedDay = (mask & 0x20) != 0 ? state.selectedDay : selectedDay;
        List newMatches;
        // Example: mask 0x3BE sets every bit but 0x40, so the result keeps all of state's fields
        // and takes only the given matches list.
        if ((mask & 0x40) != 0) {
            newMatches = state.matches;
        } else {
            newMatches = matches;
        }
        List newAllWeekMatches;
        if ((mask & 0x80) != 0) {
            newAllWeekMatches = state.allWeekMatches;
        } else {
            newAllWeekMatches = allWeekMatches;
        }
        String newError = (mask & 0x100) != 0 ? state.error : error;
        String newCacheSource = (mask & 0x200) != 0 ? state.cacheSource : cacheSource;
        // Checks run on the chosen values, so a null selected day, matches or week list throws
        // whether it came from the arguments or from state.
        Intrinsics.checkNotNullParameter(newSelectedDay, "selectedDay");
        Intrinsics.checkNotNullParameter(newMatches, "matches");
        Intrinsics.checkNotNullParameter(newAllWeekMatches, "allWeekMatches");
        // A new instance is always returned; the given state is left unchanged.
        return new UiState(newMatchesLoading, newLeagues, newSelectedLeague, newDays, newSelectedDay, newMatches, newAllWeekMatches, newError, newCacheSource);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof UiState) {
            UiState uistate = (UiState) obj;
            if (this.matchesLoading != uistate.matchesLoading) {
                return false;
            }
            if (!this.leagues.equals(uistate.leagues)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.selectedLeague, uistate.selectedLeague)) {
                return false;
            }
            if (!this.days.equals(uistate.days)) {
                return false;
            }
            // The selected day is compared with its own equals, so two days match only when all
            // four Day fields do.
            if (!this.selectedDay.equals(uistate.selectedDay)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.matches, uistate.matches)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.allWeekMatches, uistate.allWeekMatches)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.error, uistate.error)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.cacheSource, uistate.cacheSource)) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int loadingHash = this.matchesLoading ? 1231 : 1237;
        // Starts from the loading flag's Boolean-style hash plus a fixed offset, then multiplies
        // by 31 before each following field is added.
        int hash = (((loadingHash + 38347) * 31) + this.leagues.hashCode()) * 31;
        League league = this.selectedLeague;
        // A null selected league adds 0 to the running hash.
        int daysHash = (((hash + (league == null ? 0 : league.hashCode())) * 31) + this.days.hashCode()) * 31;
        int listsHash = (((((this.selectedDay.hashCode() + daysHash) * 31) + this.matches.hashCode()) * 31) + this.allWeekMatches.hashCode()) * 31;
        String err = this.error;
        // A null error or cache source likewise adds 0.
        int withError = (listsHash + (err == null ? 0 : err.hashCode())) * 31;
        String source = this.cacheSource;
        return withError + (source != null ? source.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Prints every field in declaration order, preceded by a fixed leaguesLoading=false entry.
        StringBuilder sb = new StringBuilder("UiState(leaguesLoading=false, matchesLoading=");
        sb.append(this.matchesLoading);
        sb.append(", leagues=");
        sb.append(this.leagues);
        sb.append(", selectedLeague=");
        sb.append(this.selectedLeague);
        sb.append(", days=");
        sb.append(this.days);
        sb.append(", selectedDay=");
        sb.append(this.selectedDay);
        sb.append(", matches=");
        sb.append(this.matches);
        sb.append(", allWeekMatches=");
        sb.append(this.allWeekMatches);
        sb.append(", error=");
        sb.append(this.error);
        sb.append(", cacheSource=");
        return sb.append(this.cacheSource).append(")").toString();
    }
}
