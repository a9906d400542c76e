/*
 * Immutable pair of a content reference and a provider identity, both required to be non-null at
 * construction; equality, hash code and text form all use the two fields.
 */
package favorites;

import app.sync.ProviderIdentity;

public final class PendingSourceFavorite {
  public final FavoriteContentRef item;
  public final ProviderIdentity identity;

  public PendingSourceFavorite(FavoriteContentRef item, ProviderIdentity identity) {
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(item, "item");
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(identity, "identity");
    this.item = item;
    this.identity = identity;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof PendingSourceFavorite)) return false;
    PendingSourceFavorite obj = (PendingSourceFavorite) other;
    if (!kotlin.jvm.internal.Intrinsics.areEqual(item, obj.item)) return false;
    if (!kotlin.jvm.internal.Intrinsics.areEqual(identity, obj.identity)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // The hash is the item hash times 31 plus the identity hash, so an item hash of 1 and an
    // identity hash of 4 give 35.
    int hash = item.hashCode() * 31;
    return identity.hashCode() + hash;
  }

  @Override
  public String toString() {
    return "PendingSourceFavorite(item=" + item + ", identity=" + identity + ")";
  }
}
