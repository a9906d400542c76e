/*
 * Identifies the content a source analysis runs against: provider, content kind, remote id, title,
 * resolved URL, and an optional season and episode. Equality, hashing and text form are by value
 * over all seven fields, so two targets built from the same values behave the same as map keys or
 * in comparisons.
 */
package app.sourceanalysis;

import kotlin.jvm.internal.Intrinsics;

public final class SourceAnalysisTarget {
    public final String resolvedUrl;
    public final Integer episode;
    public final long providerId;
    public final String remoteId;
    public final Integer season;
    public final String title;
    public final ContentKind kind;

    /**
     * season and episode may be null. kind is not passed to checkNotNullParameter, but hashCode dereferences it,
     * so a null kind fails only when the target is hashed.
     */
    public SourceAnalysisTarget(long providerId, ContentKind kind, String remoteId, String title, String resolvedUrl, Integer season, Integer episode) {
        // remoteId, title and resolvedUrl must be non-null, or the constructor throws before any
        // field is set.
        Intrinsics.checkNotNullParameter(remoteId, "remoteId");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(resolvedUrl, "resolvedUrl");
        this.providerId = providerId;
        this.kind = kind;
        this.remoteId = remoteId;
        this.title = title;
        this.resolvedUrl = resolvedUrl;
        this.season = season;
        this.episode = episode;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SourceAnalysisTarget)) {
            return false;
        }
        SourceAnalysisTarget sourceAnalysisTarget = (SourceAnalysisTarget) obj;
        // kind is compared by reference with !=, and the boxed season and episode through
        // areEqual, so two null seasons count as equal.
        if (this.providerId != sourceAnalysisTarget.providerId || this.kind != sourceAnalysisTarget.kind || !Intrinsics.areEqual(this.remoteId, sourceAnalysisTarget.remoteId) || !Intrinsics.areEqual(this.title, sourceAnalysisTarget.title) || !Intrinsics.areEqual(this.resolvedUrl, sourceAnalysisTarget.resolvedUrl) || !Intrinsics.areEqual(this.season, sourceAnalysisTarget.season) || !Intrinsics.areEqual(this.episode, sourceAnalysisTarget.episode)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // kind's hash is added to providerId's hash times 31, which gives the same value as
        // starting from providerId in the usual order. Example: providerId 7 contributes 217
        // before kind's hash is added. A null season or episode adds 0.
        int urlHash = ((((this.kind.hashCode() + (Long.hashCode(this.providerId) * 31)) * 31 + this.remoteId.hashCode()) * 31 + this.title.hashCode()) * 31 + this.resolvedUrl.hashCode()) * 31;
        Integer season = this.season;
        int seasonHash = (urlHash + (season == null ? 0 : season.hashCode())) * 31;
        Integer episode = this.episode;
        return seasonHash + (episode != null ? episode.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Copies the fields into locals and builds the text in constructor order. A null season,
        // episode or kind prints as null.
        long providerId = this.providerId;
        ContentKind contentKind = this.kind;
        String remoteId = this.remoteId;
        String title = this.title;
        String resolvedUrl = this.resolvedUrl;
        Integer season = this.season;
        Integer episode = this.episode;
        StringBuilder sb = new StringBuilder("SourceAnalysisTarget(providerId=");
        sb.append(providerId);
        sb.append(", kind=");
        sb.append(contentKind);
        sb.append(", remoteId=");
        sb.append(remoteId);
        sb.append(", title=");
        sb.append(title);
        sb.append(", resolvedUrl=");
        sb.append(resolvedUrl);
        sb.append(", season=");
        sb.append(season);
        sb.append(", episode=");
        sb.append(episode);
        sb.append(")");
        return sb.toString();
    }
}
