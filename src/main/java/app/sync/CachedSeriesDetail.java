/*
 * Immutable pair of a SeriesEntity and the millisecond time it was checked. equals, hashCode and
 * toString each use both fields, and the series is compared with its own equals.
 */
package app.sync;

import com.quavezo.player.data.db.SeriesEntity;

public final class CachedSeriesDetail {
    public final long checkedAtMs;
    public final SeriesEntity series;

    public CachedSeriesDetail(long j, SeriesEntity seriesEntity) {
        // Rejects a null series with an exception that names the parameter "series".
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(seriesEntity, "series");
        this.checkedAtMs = j;
        this.series = seriesEntity;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CachedSeriesDetail)) {
            return false;
        }
        CachedSeriesDetail cachedSeriesDetail = (CachedSeriesDetail) obj;
        return this.checkedAtMs == cachedSeriesDetail.checkedAtMs && kotlin.jvm.internal.Intrinsics.areEqual(this.series, cachedSeriesDetail.series);
    }

    @Override
    public final int hashCode() {
        long j = this.checkedAtMs;
        // Uses the same fold as a Long hash, times 31, plus the series hash, so checkedAtMs 2 adds
        // 62 before the series hash.
        return this.series.hashCode() + (((int) (j ^ (j >>> 32))) * 31);
    }

    @Override
    public final String toString() {
        return "CachedSeriesDetail(checkedAtMs=" + this.checkedAtMs + ", series=" + this.series + ")";
    }
}
