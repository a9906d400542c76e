/*
 * Value record pointing at one favorite item of a provider: kind, remote id and title are
 * required, image and stream URL are optional, and it may carry a channel, movie or series entity.
 * equals, hashCode and toString cover all nine fields, entities included.
 */
package favorites;

import com.quavezo.player.data.db.ChannelEntity;
import com.quavezo.player.data.db.MovieEntity;
import com.quavezo.player.data.db.SeriesEntity;

public final class FavoriteContentRef {
    public final long providerId;

    public final String kind;

    public final String remoteId;

    public final String title;

    public final String image;

    public final String streamUrl;

    public final ChannelEntity channel;

    public final MovieEntity movie;

    public final SeriesEntity series;

    /**
     * The last int is a mask: bits 64, 128 and 256 force channel, movie and series to null
     * whatever was passed. Example: mask 192 (64+128) nulls channel and movie but keeps series,
     * and mask 448 nulls all three.
     */
    public FavoriteContentRef(long j, String str, String str2, String str3, String str4, String str5, ChannelEntity channelEntity, MovieEntity movieEntity, SeriesEntity seriesEntity, int i) {
        // kind, remoteId and title must be non-null; image and streamUrl may be null.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "kind");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str2, "remoteId");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str3, "title");
        channelEntity = (i & 64) != 0 ? null : channelEntity;
        movieEntity = (i & 128) != 0 ? null : movieEntity;
        seriesEntity = (i & 256) != 0 ? null : seriesEntity;
        this.providerId = j;
        this.kind = str;
        this.remoteId = str2;
        this.title = str3;
        this.image = str4;
        this.streamUrl = str5;
        this.channel = channelEntity;
        this.movie = movieEntity;
        this.series = seriesEntity;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FavoriteContentRef)) {
            return false;
        }
        FavoriteContentRef favoriteContentRef = (FavoriteContentRef) obj;
        if (this.providerId != favoriteContentRef.providerId) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.kind, favoriteContentRef.kind)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.remoteId, favoriteContentRef.remoteId)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.title, favoriteContentRef.title)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.image, favoriteContentRef.image)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.streamUrl, favoriteContentRef.streamUrl)) {
            return false;
        }
        // Entities compare with their own equals, so two refs that differ only in an attached
        // entity are not equal.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.channel, favoriteContentRef.channel)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.movie, favoriteContentRef.movie)) {
            return false;
        }
        return kotlin.jvm.internal.Intrinsics.areEqual(this.series, favoriteContentRef.series);
    }

    @Override
    public final int hashCode() {
        long j = this.providerId;
        // The first three strings are hashed without null checks, which relies on the
        // constructor's non-null checks.
        int f2 = (((((((((((int) (j ^ (j >>> 32))) * 31) + (this.kind).hashCode()) * 31)) + (this.remoteId).hashCode()) * 31)) + (this.title).hashCode()) * 31);
        String str = this.image;
        // From here each nullable field adds zero when absent before the next multiply by 31.
        int hashCode = (f2 + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.streamUrl;
        int hashCode2 = (hashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        ChannelEntity channelEntity = this.channel;
        int hashCode3 = (hashCode2 + (channelEntity == null ? 0 : channelEntity.hashCode())) * 31;
        MovieEntity movieEntity = this.movie;
        int hashCode4 = (hashCode3 + (movieEntity == null ? 0 : movieEntity.hashCode())) * 31;
        SeriesEntity seriesEntity = this.series;
        return hashCode4 + (seriesEntity != null ? seriesEntity.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("FavoriteContentRef(providerId=").append(this.providerId).append(", kind=").append(this.kind);
        sb.append(", remoteId=").append(this.remoteId).append(", title=").append(this.title);
        sb.append(", image=").append(this.image).append(", streamUrl=").append(this.streamUrl);
        sb.append(", channel=");
        sb.append(this.channel);
        sb.append(", movie=");
        sb.append(this.movie);
        sb.append(", series=");
        sb.append(this.series);
        sb.append(")");
        return sb.toString();
    }
}
