package app.catalog2;

public final class CatalogPage {
  public final gb.e_2 rows;
  public final Long total;

  public CatalogPage(gb.e_2 rows, Long total) {
    this.rows = rows;
    this.total = total;
  }

  @Override public final boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof CatalogPage)) return false;
    CatalogPage catalogPage = (CatalogPage) o;
    if (!ga.m_2.a(this.rows, catalogPage.rows)) return false;
    if (!ga.m_2.a(this.total, catalogPage.total)) return false;
    return true;
  }

  @Override public final int hashCode() {
    // This hashes rows.f rather than rows, so both must be non-null. A null total adds 0.
    int hashCode = this.rows.f.hashCode() * 31;
    Long l = this.total;
    return hashCode + (l == null ? 0 : l.hashCode());
  }

  @Override public final String toString() {
    return "CatalogPage(rows=" + this.rows + ", total=" + this.total + ")";
  }
}
