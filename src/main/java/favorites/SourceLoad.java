/*
 * Immutable snapshot of a load: an optional value, a loading flag and an optional error message,
 * built from a bit mask and compared field by field.
 */
package favorites;


public final class SourceLoad {
  public final Object value;
  public final boolean loading;
  public final String error;

  // Mask bits: 1 drops value, 2 marks loading, 4 drops error.
  public SourceLoad(int mask, Object value, String error) {
    // With mask 3, the passed value is discarded and loading is true while error is kept; with
    // mask 5, value and error are both dropped and loading is false.
    if ((mask & 1) != 0) {
      value = null;
    }
    this.value = value;
    
    boolean loadingArg = (mask & 2) != 0;
    
    if ((mask & 4) != 0) {
      error = null;
    }
    
    this.loading = loadingArg;
    this.error = error;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof SourceLoad)) return false;
    SourceLoad obj = (SourceLoad) other;
    if (!kotlin.jvm.internal.Intrinsics.areEqual(value, obj.value)) return false;
    if (loading != obj.loading) return false;
    if (!kotlin.jvm.internal.Intrinsics.areEqual(error, obj.error)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    Object value = this.value;
    // 1231 and 1237 are the hashes Boolean gives to true and false, so the flag contributes the
    // same way Boolean.hashCode would, and null fields count as 0.
    int hash = ((value == null ? 0 : value.hashCode()) * 31 + (loading ? 1231 : 1237)) * 31;
    String error = this.error;
    return hash + (error != null ? error.hashCode() : 0);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder("SourceLoad(value=").append(value).append(", loading=").append(loading).append(", error=");
    return sb.append(error).append(")").toString();
  }
}
