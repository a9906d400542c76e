package app.sync;

import java.util.List;

/**
 * Search hits split into channels, movies and series. Equality compares all three lists.
 */
public final class SearchResults {
    public final List channels;
    public final List movies;
    public final List series;

    public SearchResults(List channels, List movies, List series) {
        ga.m_2.f(channels, "channels");
        ga.m_2.f(movies, "movies");
        ga.m_2.f(series, "series");
        this.channels = channels;
        this.movies = movies;
        this.series = series;
    }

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
        return ga.m_2.a(this.channels, searchResults.channels) && ga.m_2.a(this.movies, searchResults.movies) && ga.m_2.a(this.series, searchResults.series);
    }

    public final int hashCode() {
        return this.series.hashCode() + x0.i_2.a(this.movies, this.channels.hashCode() * 31, 31);
    }

    public final String toString() {
        return "SearchResults(channels=" + this.channels + ", movies=" + this.movies + ", series=" + this.series + ")";
    }

    // Each bit of the mask replaces the matching list with an empty one.
    public SearchResults(List channels, List movies, List series, int mask) {
        // Bits: 1 channels, 2 movies, 4 series. With mask 6, the given channels are kept and
        // movies and series are empty.
        t9.b0_2 emptyList = t9.b0_2.f;
        if ((mask & 1) != 0) {
            channels = emptyList;
        }
        if ((mask & 2) != 0) {
            movies = emptyList;
        }
        if ((mask & 4) != 0) {
            series = emptyList;
        }
        // Replacement runs first, so a null list whose bit is set never reaches these checks.
        ga.m_2.f(channels, "channels");
        ga.m_2.f(movies, "movies");
        ga.m_2.f(series, "series");
        this.channels = channels;
        this.movies = movies;
        this.series = series;
    }
}
