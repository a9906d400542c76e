/*
 * Value key that groups favorites by provider alone; two keys are equal exactly when their
 * providers are equal, and the hash code and text form come straight from the provider, so the key
 * can be used in maps or sets of groups.
 */
package favorites;

import com.quavezo.player.data.db.ProviderEntity;

public final class CategoryKey implements FavoriteGroupKey {
  public final ProviderEntity provider;

  public CategoryKey(ProviderEntity provider) {
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(provider, "provider");
    this.provider = provider;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof CategoryKey)) return false;
    CategoryKey obj = (CategoryKey) other;
    if (!kotlin.jvm.internal.Intrinsics.areEqual(provider, obj.provider)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    return provider.hashCode();
  }

  @Override
  public String toString() {
    return "Category(provider=" + provider + ")";
  }
}
