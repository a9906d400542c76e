/*
 * Immutable record of one fixture: id, competition code, API date, UTC time, home and away sides,
 * status and nullable home and away scores. Only the id is required; every other field may be
 * null. Equality compares all nine fields and the hash folds the same nine, so equal matches hash
 * alike, and MatchTimeComparator orders them by the timeUtc string.
 */
package app.matches;

import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

public final class Match {
    public final String id;
    public final String competitionCode;
    public final String apiDate;
    public final String timeUtc;
    public final String home;
    public final String away;
    public final String status;
    /**
     * Scores are boxed Integers so either may be null; equality treats two null scores as equal.
     */
    public final Integer scoreHome;
    public final Integer scoreAway;

    /**
     * Only id is null-checked; a null id throws, and the rest are stored as given.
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
        // Each step multiplies the running total by 31 and adds the next field's hash, with null
        // fields adding 0 through Objects.hashCode.
        int hash = ((((((((((((this.id.hashCode() * 31) + Objects.hashCode(this.competitionCode)) * 31) + Objects.hashCode(this.apiDate)) * 31) + Objects.hashCode(this.timeUtc)) * 31) + Objects.hashCode(this.home)) * 31) + Objects.hashCode(this.away)) * 31) + Objects.hashCode(this.status)) * 31;
        Integer homeScore = this.scoreHome;
        // The scores are folded last, by hand, with a null score adding 0 just as the fields above
        // do.
        int withHome = (hash + (homeScore == null ? 0 : homeScore.hashCode())) * 31;
        Integer awayScore = this.scoreAway;
        return withHome + (awayScore != null ? awayScore.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Appends are split across statements but produce one text, Match(id=..., ...,
        // scoreAway=...), with null fields printed as null.
        StringBuilder sb = new StringBuilder("Match(id=").append(this.id).append(", competitionCode=").append(this.competitionCode).append(", apiDate=");
        sb.append(this.apiDate).append(", timeUtc=").append(this.timeUtc).append(", home=");
        sb.append(this.home).append(", away=").append(this.away).append(", status=");
        sb.append(this.status);
        sb.append(", scoreHome=");
        sb.append(this.scoreHome);
        sb.append(", scoreAway=");
        sb.append(this.scoreAway);
        sb.append(")");
        return sb.toString();
    }
}
