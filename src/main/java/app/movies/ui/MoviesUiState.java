/*
 * Immutable snapshot of the movies screen state: the category list, the selected category id, a
 * refreshing flag, the watched movie ids, the ids of the category being prepared and of the one
 * already prepared, and a minimum count. MoviesContent reads refreshing to show its folder loading
 * text and compares preparingCategoryId with the selected id to hold back the grid. Equality,
 * hashing and toString cover all seven fields.
 */
package app.movies.ui;

import java.util.List;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

public final class MoviesUiState {
    public final List categories;
    public final boolean refreshing;
    public final String preparedCategoryId;
    public final int preparedMinimumCount;
    public final String preparingCategoryId;
    public final String selectedCategoryId;
    public final Set watchedMovieIds;

    /**
     * categories, selectedCategoryId and watchedMovieIds are checked and throw on null; the
     * preparing and prepared ids may be null, and both collections are stored as the references
     * passed in.
     */
    public MoviesUiState(List categories, String selectedCategoryId, boolean refreshing, Set watchedMovieIds, String preparingCategoryId, String preparedCategoryId, int preparedMinimumCount) {
        Intrinsics.checkNotNullParameter(categories, "categories");
        Intrinsics.checkNotNullParameter(selectedCategoryId, "selectedCategoryId");
        Intrinsics.checkNotNullParameter(watchedMovieIds, "watchedMovieIds");
        this.categories = categories;
        this.selectedCategoryId = selectedCategoryId;
        this.refreshing = refreshing;
        this.watchedMovieIds = watchedMovieIds;
        this.preparingCategoryId = preparingCategoryId;
        this.preparedCategoryId = preparedCategoryId;
        this.preparedMinimumCount = preparedMinimumCount;
    }

    public final List getCategories() {
        return this.categories;
    }

    public final String getPreparedCategoryId() {
        return this.preparedCategoryId;
    }

    public final int getPreparedMinimumCount() {
        return this.preparedMinimumCount;
    }

    public final String getPreparingCategoryId() {
        return this.preparingCategoryId;
    }

    public final String getSelectedCategoryId() {
        return this.selectedCategoryId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MoviesUiState)) {
            return false;
        }
        MoviesUiState moviesUiState = (MoviesUiState) other;
        // Collections compare through their own equals, so two states holding equal contents in
        // different list or set instances are equal.
        return Intrinsics.areEqual(this.categories, moviesUiState.categories) && Intrinsics.areEqual(this.selectedCategoryId, moviesUiState.selectedCategoryId) && this.refreshing == moviesUiState.refreshing && Intrinsics.areEqual(this.watchedMovieIds, moviesUiState.watchedMovieIds) && Intrinsics.areEqual(this.preparingCategoryId, moviesUiState.preparingCategoryId) && Intrinsics.areEqual(this.preparedCategoryId, moviesUiState.preparedCategoryId) && this.preparedMinimumCount == moviesUiState.preparedMinimumCount;
    }

    public final Set getWatchedMovieIds() {
        return this.watchedMovieIds;
    }

    @Override
    public final int hashCode() {
        // Each field is folded in with a multiplier of 31; the nullable ids count as 0 when null,
        // refreshing counts as 1231 or 1237, and preparedMinimumCount is added last without a
        // multiplier.
        int iHashCombine = (((this.categories.hashCode() * 31) + (this.selectedCategoryId).hashCode()) * 31);
        int iHashCode = (this.watchedMovieIds.hashCode() + ((iHashCombine + (this.refreshing ? 1231 : 1237)) * 31)) * 31;
        String str = this.preparingCategoryId;
        int iHashCode2 = (iHashCode + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.preparedCategoryId;
        return ((iHashCode2 + (str2 != null ? str2.hashCode() : 0)) * 31) + this.preparedMinimumCount;
    }

    @Override
    public final String toString() {
        // Produces text of the form MoviesUiState(categories=..., selectedCategoryId=..., ...),
        // listing all seven fields in constructor order except that refreshing follows
        // selectedCategoryId.
        StringBuilder sb = new StringBuilder("MoviesUiState(categories=");
        sb.append(this.categories);
        sb.append(", selectedCategoryId=");
        sb.append(this.selectedCategoryId);
        sb.append(", refreshing=");
        sb.append(this.refreshing);
        sb.append(", watchedMovieIds=");
        sb.append(this.watchedMovieIds);
        sb.append(", preparingCategoryId=");
        sb.append(this.preparingCategoryId).append(", preparedCategoryId=").append(this.preparedCategoryId).append(", preparedMinimumCount=");
        return sb.append(this.preparedMinimumCount).append(")").toString();
    }
}
