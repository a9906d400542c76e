/*
 * Pairs a JSON array of rows with an optional total count as an immutable value. Equality and hash
 * depend on both, and a null total hashes as 0.
 */
package app.catalog2;

public final class CatalogPage {
  public final kotlinx.serialization.json.JsonArray rows;
  /**
   * May be null, and a null total equals only another null total.
   */
  public final Long total;

  public CatalogPage(kotlinx.serialization.json.JsonArray rows, Long total) {
    this.rows = rows;
    this.total = total;
  }

  @Override public final boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof CatalogPage)) return false;
    CatalogPage catalogPage = (CatalogPage) o;
    if (!kotlin.jvm.internal.Intrinsics.areEqual(this.rows, catalogPage.rows)) return false;
    if (!kotlin.jvm.internal.Intrinsics.areEqual(this.total, catalogPage.total)) return false;
    return true;
  }

  @Override public final int hashCode() {
    int hashCode = this.rows.hashCode() * 31;
    Long l = this.total;
    return hashCode + (l == null ? 0 : l.hashCode());
  }

  @Override public final String toString() {
    return "CatalogPage(rows=" + this.rows + ", total=" + this.total + ")";
  }
}
