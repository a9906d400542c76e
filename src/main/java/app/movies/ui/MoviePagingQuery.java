/*
 * Immutable value describing a movie paging request: an optional provider id, a required selected
 * string, a blocked flag and a sort order. Equality and hashing cover all four fields, so two
 * queries with the same values compare equal and hash alike, and toString prints each field by
 * name.
 */
package app.movies.ui;

import app.playlist.ContentSort;

import kotlin.jvm.internal.Intrinsics;

public final class MoviePagingQuery {
    public final boolean blocked;
    public final String selected;
    public final Long providerId;
    public final ContentSort sort;

    /**
     * selected and sort are checked and throw on null; providerId is left nullable.
     */
    public MoviePagingQuery(Long providerId, String selected, boolean blocked, ContentSort sort) {
        Intrinsics.checkNotNullParameter(selected, "selected");
        Intrinsics.checkNotNullParameter(sort, "sort");
        this.providerId = providerId;
        this.selected = selected;
        this.blocked = blocked;
        this.sort = sort;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MoviePagingQuery)) {
            return false;
        }
        MoviePagingQuery moviePagingQuery = (MoviePagingQuery) other;
        // sort is compared by identity with ==, while providerId and selected use equals with null
        // handled.
        return Intrinsics.areEqual(this.providerId, moviePagingQuery.providerId) && Intrinsics.areEqual(this.selected, moviePagingQuery.selected) && this.blocked == moviePagingQuery.blocked && this.sort == moviePagingQuery.sort;
    }

    @Override
    public final int hashCode() {
        Long l = this.providerId;
        // Folds the fields with a multiplier of 31; a null providerId counts as 0 and blocked as
        // 1231 or 1237, matching Boolean.hashCode.
        return this.sort.hashCode() + ((((((l == null ? 0 : l.hashCode()) * 31) + (this.selected).hashCode()) * 31) + (this.blocked ? 1231 : 1237)) * 31);
    }

    @Override
    public final String toString() {
        return "MoviePagingQuery(providerId=" + this.providerId + ", selected=" + this.selected + ", blocked=" + this.blocked + ", sort=" + this.sort + ")";
    }
}
