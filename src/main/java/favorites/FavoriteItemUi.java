/*
 * Holds one favourite card's display data and builds it from a stored favourite row and a listed
 * provider. The from method copies the row's provider id, kind, remote id, snapshots, source key
 * and added time, falls back to the remote id when the title is empty, and marks the item detached
 * when the row's provider id differs from the listed provider's. equals, hashCode and toString
 * cover all ten fields, so two items that differ in any field, including localId or addedAt, are
 * unequal.
 */
package favorites;

public final class FavoriteItemUi {
   public final long providerId;
   public final String kind;
   public final String remoteId;
   public final String title;
   public final String image;
   public final String streamUrl;
   /**
    * Null in every item built by from; a non-null value is what the click log reports as
    * localResolved.
    */
   public final Long localId;
   public final boolean detached;
   public final String sourceKey;
   public final long addedAt;

   public FavoriteItemUi(long providerId, String kind, String remoteId, String title, String image, String streamUrl, Long localId, boolean detached, String sourceKey, long addedAt) {
      // kind, remoteId, title and sourceKey must be non-null and are rejected here; image,
      // streamUrl and localId may be null.
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(kind, "kind");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(remoteId, "remoteId");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(title, "title");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sourceKey, "sourceKey");
      this.providerId = providerId;
      this.kind = kind;
      this.remoteId = remoteId;
      this.title = title;
      this.image = image;
      this.streamUrl = streamUrl;
      this.localId = localId;
      this.detached = detached;
      this.sourceKey = sourceKey;
      this.addedAt = addedAt;
   }

   /**
    * The card of one stored favourite row of a folder, shown while its provider is listed (its
    * kind's publication, null before the first one, is not read). The title, image and stream come from the row's snapshots; the local id is
    * resolved only when the card is opened (FavoritesViewModel.currentFavorite).
    */
   public static FavoriteItemUi from(com.quavezo.player.data.db.FavoriteEntity row, com.quavezo.player.data.db.CatalogPublicationEntity publication, com.quavezo.player.data.db.ProviderEntity provider, CacheKeyFactory section, int slot) {
      // A row is attached when it belongs to the listed provider it was matched with.
      boolean detached = row.getProviderId() != provider.getId();
      // Example: titleSnapshot "" and remoteId "123" give title "123"; a non-empty snapshot is
      // used as it is.
      return new FavoriteItemUi(row.getProviderId(), row.getKind(), row.getRemoteId(), row.getTitleSnapshot().isEmpty() ? row.getRemoteId() : row.getTitleSnapshot(), row.getImageSnapshot(), row.getStreamUrlSnapshot(), null, detached, row.getSourceKey(), row.getAddedAt());
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof FavoriteItemUi)) {
         return false;
      } else {
         FavoriteItemUi that = (FavoriteItemUi) other;
         if (this.providerId != that.providerId) {
            return false;
         } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.kind, that.kind)) {
            return false;
         } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.remoteId, that.remoteId)) {
            return false;
         } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.title, that.title)) {
            return false;
         } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.image, that.image)) {
            return false;
         } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.streamUrl, that.streamUrl)) {
            return false;
         } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.localId, that.localId)) {
            return false;
         } else if (this.detached != that.detached) {
            return false;
         } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.sourceKey, that.sourceKey)) {
            return false;
         } else {
            // addedAt is compared last, and the field order matches hashCode and toString.
            return this.addedAt == that.addedAt;
         }
      }
   }

   @Override
   public final int hashCode() {
      long providerId = this.providerId;
      // Uses the usual 31-multiplier scheme, and the long is folded as (value ^ value >>> 32), as
      // Long.hashCode does.
      int hash = (((((int) (providerId ^ providerId >>> 32) * 31 + this.kind.hashCode()) * 31 + this.remoteId.hashCode()) * 31) + this.title.hashCode()) * 31;
      String image = this.image;
      int withImage = (hash + (image == null ? 0 : image.hashCode())) * 31;
      String streamUrl = this.streamUrl;
      int withStreamUrl = (withImage + (streamUrl == null ? 0 : streamUrl.hashCode())) * 31;
      Long localId = this.localId;
      // Nullable fields contribute 0 when null, and detached contributes 1231 or 1237, the values
      // Boolean.hashCode uses.
      int withSourceKey = ((((withStreamUrl + (localId != null ? localId.hashCode() : 0)) * 31 + (this.detached ? 1231 : 1237)) * 31) + this.sourceKey.hashCode()) * 31;
      long addedAt = this.addedAt;
      return withSourceKey + (int) (addedAt >>> 32 ^ addedAt);
   }

   @Override
   public final String toString() {
      // Example output: FavoriteItemUi(providerId=1, kind=movie, remoteId=7, title=T, image=null,
      // streamUrl=null, localId=null, detached=false, sourceKey=s1, addedAt=0).
      StringBuilder builder = new StringBuilder("FavoriteItemUi(providerId=").append(this.providerId).append(", kind=").append(this.kind);
      builder.append(", remoteId=").append(this.remoteId).append(", title=").append(this.title);
      builder.append(", image=").append(this.image).append(", streamUrl=").append(this.streamUrl);
      builder.append(", localId=");
      builder.append(this.localId);
      builder.append(", detached=");
      builder.append(this.detached);
      builder.append(", sourceKey=");
      builder.append(this.sourceKey);
      builder.append(", addedAt=");
      return builder.append(this.addedAt).append(")").toString();
   }
}
