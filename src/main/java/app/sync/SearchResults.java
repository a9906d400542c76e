/*
 * Carries the results of one search, split into channel, movie and series lists, with value
 * equality over the three lists in that order.
 */
package app.sync;

import com.quavezo.player.data.db.ChannelSearchItem;
import com.quavezo.player.data.db.MovieSearchItem;
import com.quavezo.player.data.db.SeriesSearchItem;
import java.util.List;

public final class SearchResults {
    public final List<ChannelSearchItem> channels;
    public final List<MovieSearchItem> movies;
    public final List<SeriesSearchItem> series;

    public SearchResults(List channels, List movies, List series) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(channels, "channels");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(movies, "movies");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(series, "series");
        this.channels = channels;
        this.movies = movies;
        this.series = series;
    }

    /**
     * Only movies and series have accessors here; channels is read through its public field.
     */
    public final List getMovies() {
        return this.movies;
    }

    public final List getSeries() {
        return this.series;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SearchResults)) {
            return false;
        }
        SearchResults searchResults = (SearchResults) obj;
        return kotlin.jvm.internal.Intrinsics.areEqual(this.channels, searchResults.channels) && kotlin.jvm.internal.Intrinsics.areEqual(this.movies, searchResults.movies) && kotlin.jvm.internal.Intrinsics.areEqual(this.series, searchResults.series);
    }

    public final int hashCode() {
        // Computes (channels*31 + movies)*31 + series, so the same lists placed in swapped slots
        // usually hash differently.
        return this.series.hashCode() + (((this.channels.hashCode() * 31) + (this.movies).hashCode()) * 31);
    }

    public final String toString() {
        return "SearchResults(channels=" + this.channels + ", movies=" + this.movies + ", series=" + this.series + ")";
    }

    // Each bit of the mask replaces the matching list with an empty one.
    public SearchResults(List channels, List movies, List series, int mask) {
        // Example: mask 5 (bits 1 and 4) empties channels and series and keeps movies as passed,
        // while mask 0 keeps all three.
        List emptyList = kotlin.collections.CollectionsKt.emptyList();
        if ((mask & 1) != 0) {
            channels = emptyList;
        }
        if ((mask & 2) != 0) {
            movies = emptyList;
        }
        if ((mask & 4) != 0) {
            series = emptyList;
        }
        // The null checks run after the substitution, so a null argument is accepted for any list
        // whose bit is set; with all three bits set, no lists are needed at all.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(channels, "channels");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(movies, "movies");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(series, "series");
        this.channels = channels;
        this.movies = movies;
        this.series = series;
    }
}
