package favorites;

/**
 * UI model of one favorite. Equality covers all ten fields, so two entries that differ only in
 * addedAt or title are distinct.
 */
public final class FavoriteItemUi {
   public final long providerId;
   public final String kind;
   public final String remoteId;
   public final String title;
   public final String image;
   public final String streamUrl;
   /**
    * A null localId is logged as localResolved=false when the card is opened.
    */
   public final Long localId;
   public final boolean detached;
   public final String sourceKey;
   public final long addedAt;

   public FavoriteItemUi(long providerId, String kind, String remoteId, String title, String image, String streamUrl, Long localId, boolean detached, String sourceKey, long addedAt) {
      ga.m_2.f(kind, "kind");
      ga.m_2.f(remoteId, "remoteId");
      ga.m_2.f(title, "title");
      ga.m_2.f(sourceKey, "sourceKey");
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
         } else if (!ga.m_2.a(this.kind, that.kind)) {
            return false;
         } else if (!ga.m_2.a(this.remoteId, that.remoteId)) {
            return false;
         } else if (!ga.m_2.a(this.title, that.title)) {
            return false;
         } else if (!ga.m_2.a(this.image, that.image)) {
            return false;
         } else if (!ga.m_2.a(this.streamUrl, that.streamUrl)) {
            return false;
         } else if (!ga.m_2.a(this.localId, that.localId)) {
            return false;
         } else if (this.detached != that.detached) {
            return false;
         } else if (!ga.m_2.a(this.sourceKey, that.sourceKey)) {
            return false;
         } else {
            return this.addedAt == that.addedAt;
         }
      }
   }

   @Override
   public final int hashCode() {
      long providerId = this.providerId;
      // Builds the hash with a multiplier of 31 in field order. A long such as providerId folds
      // its high 32 bits into its low 32 bits.
      int hash = p.a_2.f(p.a_2.f(p.a_2.f((int) (providerId ^ providerId >>> 32) * 31, 31, this.kind), 31, this.remoteId), 31, this.title);
      String image = this.image;
      // The nullable fields image, streamUrl and localId contribute 0 when null. This keeps
      // hashCode consistent with equals.
      int withImage = (hash + (image == null ? 0 : image.hashCode())) * 31;
      String streamUrl = this.streamUrl;
      int withStreamUrl = (withImage + (streamUrl == null ? 0 : streamUrl.hashCode())) * 31;
      Long localId = this.localId;
      // detached contributes 1231 or 1237, the same values Boolean.hashCode uses.
      int withSourceKey = p.a_2.f(((withStreamUrl + (localId != null ? localId.hashCode() : 0)) * 31 + (this.detached ? 1231 : 1237)) * 31, 31, this.sourceKey);
      long addedAt = this.addedAt;
      // addedAt is added last, folded to 32 bits, with no trailing multiply by 31.
      return withSourceKey + (int) (addedAt >>> 32 ^ addedAt);
   }

   @Override
   public final String toString() {
      StringBuilder builder = f2.q_2.D(this.providerId, "FavoriteItemUi(providerId=", ", kind=", this.kind);
      a0.y_2.A(builder, ", remoteId=", this.remoteId, ", title=", this.title);
      a0.y_2.A(builder, ", image=", this.image, ", streamUrl=", this.streamUrl);
      builder.append(", localId=");
      builder.append(this.localId);
      builder.append(", detached=");
      builder.append(this.detached);
      builder.append(", sourceKey=");
      builder.append(this.sourceKey);
      builder.append(", addedAt=");
      return a0.y_2.n(this.addedAt, ")", builder);
   }
}
