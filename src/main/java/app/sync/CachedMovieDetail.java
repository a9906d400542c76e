/*
 * Immutable pair of a MovieEntity and a millisecond check time. Equality, hashing and text all use
 * both values, so the same movie checked at two different times gives two unequal values.
 */
package app.sync;

import com.quavezo.player.data.db.MovieEntity;

public final class CachedMovieDetail {
    public final long checkedAtMs;
    public final MovieEntity movie;

    public CachedMovieDetail(long j, MovieEntity movieEntity) {
        // A null movie throws here, before any field is set.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(movieEntity, "movie");
        this.checkedAtMs = j;
        this.movie = movieEntity;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CachedMovieDetail)) {
            return false;
        }
        CachedMovieDetail cachedMovieDetail = (CachedMovieDetail) obj;
        return this.checkedAtMs == cachedMovieDetail.checkedAtMs && kotlin.jvm.internal.Intrinsics.areEqual(this.movie, cachedMovieDetail.movie);
    }

    @Override
    public final int hashCode() {
        long j = this.checkedAtMs;
        // XORs the long's two 32-bit halves, multiplies by 31 and adds the movie hash, so
        // checkedAtMs 1 yields 31 + movie.hashCode().
        return this.movie.hashCode() + (((int) (j ^ (j >>> 32))) * 31);
    }

    @Override
    public final String toString() {
        return "CachedMovieDetail(checkedAtMs=" + this.checkedAtMs + ", movie=" + this.movie + ")";
    }
}
