/*
 * Immutable search request made of a query, mode, optional providerId, kind, categoryId and
 * revision, with value equality and a copy helper driven by a bit mask. Query, mode and providerId
 * always carry over in copy; only kind, categoryId and revision can change.
 */
package app.search;

public final class CurrentSearchRequest {
   public final String query;
   public final SearchMode mode;
   public final Long providerId;
   public final String kind;
   public final String categoryId;
   public final long revision;

   public CurrentSearchRequest(String query, SearchMode mode, Long providerId, String kind, String categoryId, long revision) {
      this.query = query;
      this.mode = mode;
      this.providerId = providerId;
      this.kind = kind;
      this.categoryId = categoryId;
      this.revision = revision;
   }

   // Set bits of mask keep the request's own kind (8), categoryId (0x10) and revision (0x20);
   // otherwise the given kind and revision and an empty categoryId are used.
   public static CurrentSearchRequest copy(CurrentSearchRequest request, String kind, long revision, int mask) {
      // Example: mask 31 is 0b11111, which holds 8 and 0x10 but not 0x20, so kind and categoryId
      // come from request and revision from the argument; a null kind argument is then ignored.
      String query = request.query;
      SearchMode mode = request.mode;
      Long providerId = request.providerId;
      if ((mask & 8) != 0) {
         kind = request.kind;
      }
      String categoryId = "";
      if ((mask & 0x10) != 0) {
         categoryId = request.categoryId;
      }
      if ((mask & 0x20) != 0) {
         revision = request.revision;
      }
      return new CurrentSearchRequest(query, mode, providerId, kind, categoryId, revision);
   }

   public final long getRevision() {
      return this.revision;
   }

   /**
    * Equality checks every field, revision included, so two requests for the same query stop being
    * equal once they carry different revisions.
    */
   @Override
   public final boolean equals(Object obj) {
      if (this == obj) {
         return true;
      }
      if (!(obj instanceof CurrentSearchRequest)) {
         return false;
      }
      CurrentSearchRequest other = (CurrentSearchRequest) obj;
      if (!kotlin.jvm.internal.Intrinsics.areEqual(this.query, other.query)) {
         return false;
      }
      if (this.mode != other.mode) {
         return false;
      }
      if (!kotlin.jvm.internal.Intrinsics.areEqual(this.providerId, other.providerId)) {
         return false;
      }
      if (!kotlin.jvm.internal.Intrinsics.areEqual(this.kind, other.kind)) {
         return false;
      }
      if (!kotlin.jvm.internal.Intrinsics.areEqual(this.categoryId, other.categoryId)) {
         return false;
      }
      if (this.revision != other.revision) {
         return false;
      }
      return true;
   }

   @Override
   public final int hashCode() {
      int providerHash;
      // hashCode dereferences query, mode, kind and categoryId, so those four must be non-null;
      // only providerId is null-checked and hashes as 0 when absent.
      int modeHash = this.mode.hashCode() + (this.query.hashCode() * 31);
      Long id = this.providerId;
      if (id == null) {
         providerHash = 0;
      } else {
         providerHash = id.hashCode();
      }
      // Each field is folded in with a multiply-by-31 chain in declaration order, ending with the
      // revision's high and low halves xored into an int. Example: revision 5 adds 5 ^ 0 = 5 to
      // the last product.
      int result = (((((modeHash * 31) + providerHash) * 31 + this.kind.hashCode()) * 31) + this.categoryId.hashCode()) * 31;
      return result + ((int) (this.revision ^ (this.revision >>> 32)));
   }

   @Override
   public final String toString() {
      return "CurrentSearchRequest(query=" + this.query + ", mode=" + this.mode + ", providerId=" + this.providerId
            + ", kind=" + this.kind + ", categoryId=" + this.categoryId + ", revision=" + this.revision + ")";
   }
}
