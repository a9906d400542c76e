/*
 * An immutable screen state for the series category list: the categories, selected category id,
 * refresh flag, watched series ids, two category ids about preparation and a minimum count. equals
 * compares all seven fields in declaration order, and hashCode mixes them in the same order with
 * 31 as the multiplier. Two separately built states with equal contents therefore compare equal
 * and hash alike.
 */
package app.series;

import java.util.List;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;

public final class SeriesUiState {
    public final List categories;
    public final String selectedCategoryId;
    public final boolean refreshing;
    public final Set watchedSeriesIds;
    public final String preparingCategoryId;
    public final String preparedCategoryId;
    public final int preparedMinimumCount;

    public SeriesUiState(List categories, String selectedCategoryId, boolean refreshing, Set watchedSeriesIds,
            String preparingCategoryId, String preparedCategoryId, int preparedMinimumCount) {
        this.categories = categories;
        this.selectedCategoryId = selectedCategoryId;
        this.refreshing = refreshing;
        this.watchedSeriesIds = watchedSeriesIds;
        this.preparingCategoryId = preparingCategoryId;
        this.preparedCategoryId = preparedCategoryId;
        this.preparedMinimumCount = preparedMinimumCount;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SeriesUiState)) {
            return false;
        }
        SeriesUiState other = (SeriesUiState) o;
        // Lists and sets are compared by contents through areEqual, which also treats two nulls as
        // equal.
        if (!Intrinsics.areEqual(categories, other.categories)) {
            return false;
        }
        if (!Intrinsics.areEqual(selectedCategoryId, other.selectedCategoryId)) {
            return false;
        }
        if (refreshing != other.refreshing) {
            return false;
        }
        if (!Intrinsics.areEqual(watchedSeriesIds, other.watchedSeriesIds)) {
            return false;
        }
        if (!Intrinsics.areEqual(preparingCategoryId, other.preparingCategoryId)) {
            return false;
        }
        if (!Intrinsics.areEqual(preparedCategoryId, other.preparedCategoryId)) {
            return false;
        }
        return preparedMinimumCount == other.preparedMinimumCount;
    }

    @Override
    public final int hashCode() {
        // categories, selectedCategoryId and watchedSeriesIds are hashed with no null check, so
        // hashCode requires all three to be non-null.
        int result = ((((categories.hashCode() * 31) + (selectedCategoryId).hashCode()) * 31)
                + (refreshing ? 1231 : 1237)) * 31;
        int withWatched = (watchedSeriesIds.hashCode() + result) * 31;
        String preparingCategoryId = this.preparingCategoryId;
        // The two preparation ids may be null and then contribute 0.
        int withPreparing = (withWatched + (preparingCategoryId == null ? 0 : preparingCategoryId.hashCode())) * 31;
        String preparedCategoryId = this.preparedCategoryId;
        // The count is added last with no multiply after it. Example: a null prepared id and a
        // count of 5 give withPreparing * 31 + 5.
        return (withPreparing + (preparedCategoryId != null ? preparedCategoryId.hashCode() : 0)) * 31
                + preparedMinimumCount;
    }

    @Override
    public final String toString() {
        // Prints every field in declaration order in data-class form; the list and set print
        // through their own toString.
        StringBuilder builder = new StringBuilder("SeriesUiState(categories=");
        builder.append(categories);
        builder.append(", selectedCategoryId=");
        builder.append(selectedCategoryId);
        builder.append(", refreshing=");
        builder.append(refreshing);
        builder.append(", watchedSeriesIds=");
        builder.append(watchedSeriesIds);
        builder.append(", preparingCategoryId=");
        builder.append(preparingCategoryId).append(", preparedCategoryId=").append(preparedCategoryId).append(", preparedMinimumCount=");
        return builder.append(preparedMinimumCount).append(")").toString();
    }
}
