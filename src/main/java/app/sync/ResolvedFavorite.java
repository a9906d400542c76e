/*
 * Pairs a stored FavoriteEntity with the display values looked up for it: a required title and an
 * optional image, stream URL and local id. All five fields are compared, hashed and printed
 * together as one value.
 */
package app.sync;

import com.quavezo.player.data.db.FavoriteEntity;

public final class ResolvedFavorite {
    public final FavoriteEntity entity;
    public final String image;
    public final Long localId;
    public final String streamUrl;
    public final String title;

    public ResolvedFavorite(FavoriteEntity favoriteEntity, String title, String image, String streamUrl, Long localId) {
        // Only entity and title are checked for null; image, streamUrl and localId may be null.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(favoriteEntity, "entity");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(title, "title");
        this.entity = favoriteEntity;
        this.title = title;
        this.image = image;
        this.streamUrl = streamUrl;
        this.localId = localId;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ResolvedFavorite)) {
            return false;
        }
        ResolvedFavorite resolvedFavorite = (ResolvedFavorite) obj;
        // Uses null-safe equality for each field, so two instances that both have a null image are
        // equal in that field.
        return kotlin.jvm.internal.Intrinsics.areEqual((Object) this.entity, (Object) resolvedFavorite.entity) && kotlin.jvm.internal.Intrinsics.areEqual((Object) this.title, (Object) resolvedFavorite.title) && kotlin.jvm.internal.Intrinsics.areEqual((Object) this.image, (Object) resolvedFavorite.image) && kotlin.jvm.internal.Intrinsics.areEqual((Object) this.streamUrl, (Object) resolvedFavorite.streamUrl) && kotlin.jvm.internal.Intrinsics.areEqual((Object) this.localId, (Object) resolvedFavorite.localId);
    }

    public final int hashCode() {
        // Each nullable field adds 0 when null but still takes its own *31 step, so image null
        // with streamUrl "a" hashes differently from image "a" with streamUrl null.
        int f = ((this.entity.hashCode() * 31) + this.title.hashCode()) * 31;
        String image = this.image;
        int hashCode = (f + (image == null ? 0 : image.hashCode())) * 31;
        String streamUrl = this.streamUrl;
        int hashCode2 = (hashCode + (streamUrl == null ? 0 : streamUrl.hashCode())) * 31;
        Long localId = this.localId;
        return hashCode2 + (localId != null ? localId.hashCode() : 0);
    }

    public final String toString() {
        FavoriteEntity favoriteEntity = this.entity;
        String title = this.title;
        String image = this.image;
        String streamUrl = this.streamUrl;
        Long localId = this.localId;
        // The text includes the stream URL and the entity's own toString output.
        StringBuilder sb = new StringBuilder("ResolvedFavorite(entity=");
        sb.append(favoriteEntity);
        sb.append(", title=");
        sb.append(title);
        sb.append(", image=");
        sb.append(image).append(", streamUrl=").append(streamUrl).append(", localId=");
        sb.append(localId);
        sb.append(")");
        return sb.toString();
    }
}
