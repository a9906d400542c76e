/*
 * Value key that groups favorites by a provider and a category together; equality requires both
 * parts to be equal, and the hash code and text form are built from both.
 */
package favorites;

import com.quavezo.player.data.db.CategoryEntity;
import com.quavezo.player.data.db.ProviderEntity;

public final class ItemsKey implements FavoriteGroupKey {
  public final ProviderEntity provider;
  public final CategoryEntity category;

  public ItemsKey(ProviderEntity provider, CategoryEntity category) {
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(provider, "provider");
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(category, "category");
    this.provider = provider;
    this.category = category;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof ItemsKey)) return false;
    ItemsKey obj = (ItemsKey) other;
    if (!kotlin.jvm.internal.Intrinsics.areEqual(provider, obj.provider)) return false;
    if (!kotlin.jvm.internal.Intrinsics.areEqual(category, obj.category)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // Combines the two hashes as provider times 31 plus category, so swapping which objects fill
    // the two roles usually yields a different hash; for hashes 2 and 5 the result is 67.
    int hash = provider.hashCode() * 31;
    return category.hashCode() + hash;
  }

  @Override
  public String toString() {
    return "Items(provider=" + provider + ", category=" + category + ")";
  }
}
