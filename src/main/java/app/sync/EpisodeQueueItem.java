/*
 * Immutable description of one episode entry in a queue, covering its provider, series, poster,
 * ids, season and episode numbers, title and stream URL. It provides field-by-field equality, a
 * matching hash and a full text form. Only remoteId, title and streamUrl are required; the series
 * fields and poster may be null.
 */
package app.sync;


import kotlin.jvm.internal.Intrinsics;



public final class EpisodeQueueItem {
    public final long providerId;
    public final String seriesRemoteId;
    public final String seriesTitle;
    public final String poster;
    public final long episodeId;
    public final String remoteId;
    public final int season;
    public final int episode;
    public final String title;
    public final String streamUrl;

    public EpisodeQueueItem(long providerId, String seriesRemoteId, String seriesTitle, String poster,
                            long episodeId, String remoteId, int season, int episode,
                            String title, String streamUrl) {
        // Only these three arguments are checked for null, so the series ids, series title and
        // poster can be null.
        Intrinsics.checkNotNullParameter(remoteId, "remoteId");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(streamUrl, "streamUrl");
        this.providerId = providerId;
        this.seriesRemoteId = seriesRemoteId;
        this.seriesTitle = seriesTitle;
        this.poster = poster;
        this.episodeId = episodeId;
        this.remoteId = remoteId;
        this.season = season;
        this.episode = episode;
        this.title = title;
        this.streamUrl = streamUrl;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof EpisodeQueueItem)) {
            return false;
        }
        EpisodeQueueItem other = (EpisodeQueueItem) o;
        if (providerId != other.providerId) {
            return false;
        }
        // The nullable fields are compared with a null-safe check, so two nulls match.
        if (!Intrinsics.areEqual(seriesRemoteId, other.seriesRemoteId)) {
            return false;
        }
        if (!Intrinsics.areEqual(seriesTitle, other.seriesTitle)) {
            return false;
        }
        if (!Intrinsics.areEqual(poster, other.poster)) {
            return false;
        }
        if (episodeId != other.episodeId) {
            return false;
        }
        if (!Intrinsics.areEqual(remoteId, other.remoteId)) {
            return false;
        }
        // Season and episode are compared as plain ints, so the same title under different numbers
        // is a different item.
        if (season != other.season) {
            return false;
        }
        if (episode != other.episode) {
            return false;
        }
        if (!Intrinsics.areEqual(title, other.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(streamUrl, other.streamUrl)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        long providerId = this.providerId;
        // The nullable fields add 0 when null, which keeps the hash consistent with the null-safe
        // equals.
        int hash = (((((((int) (providerId ^ providerId >>> 32) * 31) + (seriesRemoteId == null ? 0 : seriesRemoteId.hashCode())) * 31)) + (seriesTitle == null ? 0 : seriesTitle.hashCode())) * 31);
        String poster = this.poster;
        int withPoster = (hash + (poster == null ? 0 : poster.hashCode())) * 31;
        long episodeId = this.episodeId;
        // remoteId and title are hashed directly because the constructor guarantees them non-null;
        // season and episode are added as raw ints, so for example season 2 adds 2 before the next
        // multiplication by 31.
        int withTitle = (((((((((withPoster + (int) (episodeId ^ episodeId >>> 32)) * 31) + (this.remoteId).hashCode()) * 31) + season) * 31 + episode) * 31) + (this.title).hashCode()) * 31);
        // streamUrl is the last term and is added without a further multiplication by 31.
        return streamUrl.hashCode() + withTitle;
    }

    @Override
    public final String toString() {
        // Every field is printed, including the full stream URL.
        StringBuilder builder = new StringBuilder("EpisodeQueueItem(providerId=").append(providerId).append(", seriesRemoteId=")
                .append(seriesRemoteId);
        builder.append(", seriesTitle=").append(seriesTitle).append(", poster=").append(poster);
        builder.append(", episodeId=").append(episodeId).append(", remoteId=");
        return builder.append(remoteId).append(", season=").append(season)
                .append(", episode=").append(episode).append(", title=").append(title).append(", streamUrl=")
                .append(streamUrl).append(")").toString();
    }
}
