/*
 * Outcome of one metadata enrichment request: whether the request succeeded, whether stored data
 * changed, the updated movie or series entity, an error message, a failure kind, and a time until
 * which the provider is paused. The constructor takes a bit mask whose set bits replace the
 * matching arguments with defaults, so the values passed in those slots are ignored. Equality and
 * hash cover all seven fields, with null-safe checks for the movie, series and error.
 */
package app.metadata;

import com.quavezo.player.data.db.MovieEntity;
import com.quavezo.player.data.db.SeriesEntity;

import kotlin.jvm.internal.Intrinsics;

public final class EnrichmentResult {
    public final boolean requestSucceeded;
    public final boolean changed;
    public final MovieEntity movie;
    public final SeriesEntity series;
    public final String error;
    public final ProcessingSession failureKind;
    public final long providerPauseUntil;

    /**
     * Mask bits map as follows: 0x4 clears movie, 0x8 clears series, 0x10 clears error, 0x20 sets
     * failureKind to UNAVAILABLE, and 0x40 sets providerPauseUntil to 0. No bit is checked for the
     * two booleans, so they always come from the arguments. For example, mask 0x5C
     * (0x40+0x10+0x8+0x4) keeps only the two flags and the given failureKind.
     */
    public EnrichmentResult(boolean requestSucceeded, boolean changed, MovieEntity movie, SeriesEntity series, String error, ProcessingSession failureKind, long providerPauseUntil, int mask) {
        if ((mask & 0x20) != 0x0) {
            failureKind = ProcessingSession.UNAVAILABLE;
        }
        if ((mask & 0x4) != 0x0) {
            movie = null;
        }
        if ((mask & 0x8) != 0x0) {
            series = null;
        }
        if ((mask & 0x10) != 0x0) {
            error = null;
        }
        if ((mask & 0x40) != 0x0) {
            providerPauseUntil = 0L;
        }
        this.requestSucceeded = requestSucceeded;
        this.changed = changed;
        this.movie = movie;
        this.series = series;
        this.error = error;
        this.failureKind = failureKind;
        this.providerPauseUntil = providerPauseUntil;
    }

    @Override
    public final boolean equals(final Object other) {
        if (this != other) {
            if (other instanceof EnrichmentResult) {
                final EnrichmentResult that = (EnrichmentResult)other;
                if (this.requestSucceeded == that.requestSucceeded && this.changed == that.changed && Intrinsics.areEqual(this.movie, that.movie) && Intrinsics.areEqual(this.series, that.series) && Intrinsics.areEqual(this.error, that.error) && this.failureKind == that.failureKind && this.providerPauseUntil == that.providerPauseUntil) {
                    return true;
                }
            }
            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        boolean requestSucceeded = this.requestSucceeded;
        // Booleans hash as 1231 for true and 1237 for false, matching Boolean.hashCode, and each
        // step multiplies the running total by 31.
        final int withRequest = (requestSucceeded ? 1231 : 1237) * 31;
        final boolean changed = this.changed;
        final int withChanged = (withRequest + (changed ? 1231 : 1237)) * 31;
        final MovieEntity movie = this.movie;
        final int withMovie = (withChanged + ((movie == null) ? 0 : movie.hashCode())) * 31;
        final SeriesEntity series = this.series;
        final int withSeries = (withMovie + ((series == null) ? 0 : series.hashCode())) * 31;
        final String error = this.error;
        final int withError = (withSeries + ((error != null) ? error.hashCode() : 0)) * 31;
        // There is no null check here, so a null failureKind makes hashCode throw
        // NullPointerException, while equals compares it with ==.
        final int hashCode = this.failureKind.hashCode();
        final long providerPauseUntil = this.providerPauseUntil;
        // The pause time is folded to 32 bits by XOR of its halves; a pause time of 0 adds 0.
        return (hashCode + withError) * 31 + (int)(providerPauseUntil ^ providerPauseUntil >>> 32);
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("EnrichmentResult(requestSucceeded=");
        sb.append(this.requestSucceeded);
        sb.append(", changed=");
        sb.append(this.changed);
        sb.append(", movie=");
        sb.append(this.movie);
        sb.append(", series=");
        sb.append(this.series);
        sb.append(", error=");
        sb.append(this.error);
        sb.append(", failureKind=");
        sb.append(this.failureKind);
        sb.append(", providerPauseUntil=");
        sb.append(this.providerPauseUntil);
        sb.append(')');
        return sb.toString();
    }
}
