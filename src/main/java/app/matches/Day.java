/*
 * Immutable value for one selectable day: the API date string, a display label, a short date and a
 * today flag. Equality and hash both use all four fields.
 */
package app.matches;

import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

public final class Day {
    public final String apiDate;
    public final String label;
    public final String shortDate;
    public final boolean isToday;

    /**
     * Only the label is checked for null here; apiDate and shortDate are stored as given.
     */
    public Day(String apiDate, String label, String shortDate, boolean isToday) {
        Intrinsics.checkNotNullParameter(label, "label");
        this.apiDate = apiDate;
        this.label = label;
        this.shortDate = shortDate;
        this.isToday = isToday;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Day)) {
            return false;
        }
        Day day = (Day) obj;
        if (!Intrinsics.areEqual(this.apiDate, day.apiDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.label, day.label)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.shortDate, day.shortDate)) {
            return false;
        }
        if (this.isToday != day.isToday) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Standard 31-multiplier fold: each field's hash is added and the running total multiplied
        // by 31, with a null label or shortDate adding 0.
        int hash = ((((this.apiDate.hashCode() * 31) + Objects.hashCode(this.label)) * 31) + Objects.hashCode(this.shortDate)) * 31;
        // 1231 and 1237 are the values Boolean.hashCode returns for true and false.
        int todayHash = this.isToday ? 1231 : 1237;
        return hash + todayHash;
    }

    @Override
    public final String toString() {
        return new StringBuilder("Day(apiDate=").append(this.apiDate).append(", label=").append(this.label).append(", shortDate=").append(this.shortDate)
                .append(", isToday=").append(this.isToday).append(")").toString();
    }
}
