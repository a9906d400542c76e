/*
 * Describes one playable entry: the owning provider id, a kind string, a remote id, a title, an
 * optional poster, the URL to stream and an optional parent remote id. ItemFlowHolder.resolveUrl
 * builds one for a movie with kind "MOVIE" and no parent, then publishes it into its pending state
 * flow. Equality, hashing and text cover all seven fields.
 */
package app.sync;

public final class StreamItem {
    public final String kind;
    public final String parentRemoteId;
    public final String poster;
    public final long providerId;
    public final String remoteId;
    public final String streamUrl;
    public final String title;

    public StreamItem(long providerId, String kind, String remoteId, String title, String poster, String streamUrl, String parentRemoteId) {
        // kind, remoteId, title and streamUrl must be non-null; poster and parentRemoteId may be
        // null.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(kind, "kind");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(remoteId, "remoteId");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(title, "title");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(streamUrl, "streamUrl");
        this.providerId = providerId;
        this.kind = kind;
        this.remoteId = remoteId;
        this.title = title;
        this.poster = poster;
        this.streamUrl = streamUrl;
        this.parentRemoteId = parentRemoteId;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StreamItem)) {
            return false;
        }
        StreamItem streamItem = (StreamItem) obj;
        return this.providerId == streamItem.providerId && kotlin.jvm.internal.Intrinsics.areEqual((Object) this.kind, (Object) streamItem.kind) && kotlin.jvm.internal.Intrinsics.areEqual((Object) this.remoteId, (Object) streamItem.remoteId) && kotlin.jvm.internal.Intrinsics.areEqual((Object) this.title, (Object) streamItem.title) && kotlin.jvm.internal.Intrinsics.areEqual((Object) this.poster, (Object) streamItem.poster) && kotlin.jvm.internal.Intrinsics.areEqual((Object) this.streamUrl, (Object) streamItem.streamUrl) && kotlin.jvm.internal.Intrinsics.areEqual((Object) this.parentRemoteId, (Object) streamItem.parentRemoteId);
    }

    public final int hashCode() {
        long providerId = this.providerId;
        // providerId is folded to an int by XOR of its two 32-bit halves, so ids 1 and 4294967297
        // both fold to 1 and are told apart only through the other fields.
        int f = (((((((((((int) (providerId ^ (providerId >>> 32))) * 31) + (this.kind).hashCode()) * 31)) + (this.remoteId).hashCode()) * 31)) + (this.title).hashCode()) * 31);
        String poster = this.poster;
        int f2 = ((((f + (poster == null ? 0 : poster.hashCode())) * 31) + (this.streamUrl).hashCode()) * 31);
        String parentRemoteId = this.parentRemoteId;
        return f2 + (parentRemoteId != null ? parentRemoteId.hashCode() : 0);
    }

    public final String toString() {
        // The text includes the stream URL in full.
        StringBuilder builder = new StringBuilder("Item(providerId=").append(this.providerId).append(", kind=").append(this.kind);
        builder.append(", remoteId=").append(this.remoteId).append(", title=").append(this.title);
        builder.append(", poster=").append(this.poster).append(", streamUrl=").append(this.streamUrl);
        builder.append(", parentRemoteId=");
        builder.append(this.parentRemoteId);
        builder.append(")");
        return builder.toString();
    }
}
