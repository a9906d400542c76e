/*
 * Immutable pair of a name and an optional image, compared and hashed by both fields, where a null
 * image hashes as 0.
 */
package app.details;

import kotlin.jvm.internal.Intrinsics;

public final class CastMember {
   public final String name;
   public final String image;

   public CastMember(String name, String image) {
      super();
      this.name = name;
      this.image = image;
   }

   @Override
	public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof CastMember)) {
         return false;
      } else {
         CastMember that = (CastMember)other;
         if (!Intrinsics.areEqual(this.name, that.name)) {
            return false;
         } else if (!Intrinsics.areEqual(this.image, that.image)) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
	public int hashCode() {
      // name is dereferenced directly, so hashCode needs a non-null name, and the constructor does
      // not check it.
      int nameHash = this.name.hashCode();
      String image = this.image;
      int imageHash;
      if (image == null) {
         imageHash = 0;
      } else {
         imageHash = image.hashCode();
      }

      // Example: name "a" (hash 97) with a null image gives 97 * 31 + 0 = 3007.
      return nameHash * 31 + imageHash;
   }

   @Override
	public String toString() {
      return "CastMember(name=" + this.name + ", image=" + this.image + ')';
   }
}
