/*
 * Wraps a League as a ProcessingSession entry; equality and hash delegate to the wrapped league,
 * so two items are equal exactly when their leagues are.
 */
package app.matches;

import kotlin.jvm.internal.Intrinsics;

public final class LeagueItem implements ProcessingSession {
    public final League league;

    /**
     * The league must be non-null; a null throws.
     */
    public LeagueItem(League league) {
        Intrinsics.checkNotNullParameter(league, "league");
        this.league = league;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LeagueItem)) {
            return false;
        }
        LeagueItem leagueitem = (LeagueItem) obj;
        if (!Intrinsics.areEqual(this.league, leagueitem.league)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.league.hashCode();
    }

    @Override
    public final String toString() {
        // The text starts with "Item(" rather than the class name.
        return "Item(league=" + this.league + ")";
    }
}
