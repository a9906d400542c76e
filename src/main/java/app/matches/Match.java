package app.matches;

import app.actions.TextBuilder;
import kotlin.jvm.internal.Intrinsics;

/**
 * Only id is required; every other field, including both boxed scores, may be null.
 */
public final class Match {
    public final String id;
    public final String competitionCode;
    public final String apiDate;
    public final String timeUtc;
    public final String home;
    public final String away;
    public final String status;
    public final Integer scoreHome;
    public final Integer scoreAway;

    /**
     * A null id throws here, which hashCode relies on since it calls id.hashCode() directly.
     */
    public Match(String id, String competitionCode, String apiDate, String timeUtc, String home, String away, String status, Integer scoreHome, Integer scoreAway) {
        Intrinsics.checkNotNullParameter(id, "id");
        this.id = id;
        this.competitionCode = competitionCode;
        this.apiDate = apiDate;
        this.timeUtc = timeUtc;
        this.home = home;
        this.away = away;
        this.status = status;
        this.scoreHome = scoreHome;
        this.scoreAway = scoreAway;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Match)) {
            return false;
        }
        Match match = (Match) obj;
        if (!Intrinsics.areEqual(this.id, match.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.competitionCode, match.competitionCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.apiDate, match.apiDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.timeUtc, match.timeUtc)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.home, match.home)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.away, match.away)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.status, match.status)) {
            return false;
        }
        // areEqual compares the boxed scores by value, not identity, so equal scores match even
        // when they are separate Integer objects.
        if (!Intrinsics.areEqual(this.scoreHome, match.scoreHome)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.scoreAway, match.scoreAway)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hash = p.a_2.f(p.a_2.f(p.a_2.f(p.a_2.f(p.a_2.f(p.a_2.f(this.id.hashCode() * 31, 31, this.competitionCode), 31, this.apiDate), 31, this.timeUtc), 31, this.home), 31, this.away), 31, this.status);
        Integer homeScore = this.scoreHome;
        // A null score counts as 0. For example, a null home score and an away score of 2 give
        // (hash + 0) * 31 + 2.
        int withHome = (hash + (homeScore == null ? 0 : homeScore.hashCode())) * 31;
        Integer awayScore = this.scoreAway;
        return withHome + (awayScore != null ? awayScore.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = TextBuilder.start("Match(id=", this.id, ", competitionCode=", this.competitionCode, ", apiDate=");
        TextBuilder.appendAll(sb, this.apiDate, ", timeUtc=", this.timeUtc, ", home=");
        TextBuilder.appendAll(sb, this.home, ", away=", this.away, ", status=");
        sb.append(this.status);
        sb.append(", scoreHome=");
        // A missing score prints as "null".
        sb.append(this.scoreHome);
        sb.append(", scoreAway=");
        sb.append(this.scoreAway);
        sb.append(")");
        return sb.toString();
    }
}
