/*
 * Immutable value object with a nullable year and rating, nullable text fields and two non-null
 * source labels; the no-argument constructor sets both labels to "none" and leaves every other
 * field null. equals compares all fourteen fields, hashCode folds them in declaration order with
 * the 31 multiplier, and toString prints them under the label Resolved.
 */
package app.sync2;

import kotlin.jvm.internal.Intrinsics;

public final class ResolvedMetadata {
    public final Integer year; // Boxed to nullable Integer
    /**
     * Compared through Double.equals, so NaN equals NaN while 0.0 and -0.0 differ.
     */
    public final Double rating; // Boxed to nullable Double
    public final String genre;
    public final String plot;
    public final String poster;
    public final String backdrop;
    public final String releaseDate;
    public final String duration;
    public final String director;
    public final String cast;
    public final String container;
    public final String streamId;
    /**
     * Never null: the constructor rejects null here and for ratingSource, and equals, hashCode and
     * toString read both source fields without null checks.
     */
    public final String yearSource;
    public final String ratingSource;

    /**
     * The empty result: two instances built this way are equal and share a hash code.
     */
    public ResolvedMetadata() {
        this(null, null, null, null, null, null, null, null, null, null, null, null, "none", "none");
    }

    public ResolvedMetadata(final Integer year, final Double rating, final String genre, final String plot, final String poster, final String backdrop, final String releaseDate, final String duration, final String director, final String cast, final String container, final String streamId, final String yearSource, final String ratingSource) {
        // These checks throw at once, naming the parameter; the other twelve arguments may be
        // null.
        Intrinsics.checkNotNullParameter(yearSource, "yearSource");
        Intrinsics.checkNotNullParameter(ratingSource, "ratingSource");
        this.year = year;
        this.rating = rating;
        this.genre = genre;
        this.plot = plot;
        this.poster = poster;
        this.backdrop = backdrop;
        this.releaseDate = releaseDate;
        this.duration = duration;
        this.director = director;
        this.cast = cast;
        this.container = container;
        this.streamId = streamId;
        this.yearSource = yearSource;
        this.ratingSource = ratingSource;
    }

    public final boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ResolvedMetadata)) {
            return false;
        }
        final ResolvedMetadata resolvedMetadata = (ResolvedMetadata) obj;
        // Field-by-field comparison; Intrinsics.areEqual treats two nulls as equal and otherwise
        // calls equals.
        return Intrinsics.areEqual(this.year, resolvedMetadata.year) && Intrinsics.areEqual(this.rating, resolvedMetadata.rating) && Intrinsics.areEqual(this.genre, resolvedMetadata.genre) && Intrinsics.areEqual(this.plot, resolvedMetadata.plot) && Intrinsics.areEqual(this.poster, resolvedMetadata.poster) && Intrinsics.areEqual(this.backdrop, resolvedMetadata.backdrop) && Intrinsics.areEqual(this.releaseDate, resolvedMetadata.releaseDate) && Intrinsics.areEqual(this.duration, resolvedMetadata.duration) && Intrinsics.areEqual(this.director, resolvedMetadata.director) && Intrinsics.areEqual(this.cast, resolvedMetadata.cast) && Intrinsics.areEqual(this.container, resolvedMetadata.container) && Intrinsics.areEqual(this.streamId, resolvedMetadata.streamId) && Intrinsics.areEqual(this.yearSource, resolvedMetadata.yearSource) && Intrinsics.areEqual(this.ratingSource, resolvedMetadata.ratingSource);
    }

    public final int hashCode() {
        final Integer year = this.year;
        // Each step adds a field's hash, 0 for null, to the running value and multiplies by 31,
        // and int overflow wraps. Traced for the empty instance: every nullable field gives 0, so
        // the result is h + 31*h = 32*h, where h is "none".hashCode().
        int hashCode = (year == null ? 0 : year.hashCode()) * 31;
        final Double rating = this.rating;
        final int hashCode2 = (hashCode + (rating == null ? 0 : rating.hashCode())) * 31;
        final String genre = this.genre;
        final int hashCode3 = (hashCode2 + (genre == null ? 0 : genre.hashCode())) * 31;
        final String plot = this.plot;
        final int hashCode4 = (hashCode3 + (plot == null ? 0 : plot.hashCode())) * 31;
        final String poster = this.poster;
        final int hashCode5 = (hashCode4 + (poster == null ? 0 : poster.hashCode())) * 31;
        final String backdrop = this.backdrop;
        final int hashCode6 = (hashCode5 + (backdrop == null ? 0 : backdrop.hashCode())) * 31;
        final String releaseDate = this.releaseDate;
        final int hashCode7 = (hashCode6 + (releaseDate == null ? 0 : releaseDate.hashCode())) * 31;
        final String duration = this.duration;
        final int hashCode8 = (hashCode7 + (duration == null ? 0 : duration.hashCode())) * 31;
        final String director = this.director;
        final int hashCode9 = (hashCode8 + (director == null ? 0 : director.hashCode())) * 31;
        final String cast = this.cast;
        final int hashCode10 = (hashCode9 + (cast == null ? 0 : cast.hashCode())) * 31;
        final String container = this.container;
        final int hashCode11 = (hashCode10 + (container == null ? 0 : container.hashCode())) * 31;
        final String streamId = this.streamId;
        // The two source fields are non-null, so they are hashed directly; yearSource is folded
        // before ratingSource, keeping declaration order.
        return this.ratingSource.hashCode() + (((hashCode11 + (streamId != null ? streamId.hashCode() : 0)) * 31) + this.yearSource.hashCode()) * 31;
    }

    public final String toString() {
        final Integer year = this.year;
        final Double rating = this.rating;
        final String genre = this.genre;
        final String plot = this.plot;
        final String poster = this.poster;
        final String backdrop = this.backdrop;
        final String releaseDate = this.releaseDate;
        final String duration = this.duration;
        final String director = this.director;
        final String cast = this.cast;
        final String container = this.container;
        final String streamId = this.streamId;
        final String yearSource = this.yearSource;
        final String ratingSource = this.ratingSource;
        // The prefix is "Resolved(" rather than the class name, and null fields print as "null",
        // e.g. the empty instance ends with "yearSource=none, ratingSource=none)".
        final StringBuilder sb = new StringBuilder("Resolved(year=");
        sb.append(year);
        sb.append(", rating=");
        sb.append(rating);
        sb.append(", genre=");
        sb.append(genre).append(", plot=").append(plot).append(", poster=");
        sb.append(poster).append(", backdrop=").append(backdrop).append(", releaseDate=");
        sb.append(releaseDate).append(", duration=").append(duration).append(", director=");
        sb.append(director).append(", cast=").append(cast).append(", container=");
        sb.append(container).append(", streamId=").append(streamId).append(", yearSource=");
        return sb.append(yearSource).append(", ratingSource=").append(ratingSource).append(")").toString();
    }
}
