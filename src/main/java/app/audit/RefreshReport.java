/*
 * Immutable tally of succeeded, failed, pending and permanently failed counts, compared and hashed
 * over all four in constructor order.
 */
package app.audit;


public final class RefreshReport {
  public final int failed;
  
  public final int pending;
  
  public final int permanentFailures;
  
  public final int succeeded;
  
  public RefreshReport(int succeeded, int failed, int pending, int permanentFailures) {
    this.succeeded = succeeded;
    this.failed = failed;
    this.pending = pending;
    this.permanentFailures = permanentFailures;
  }
  
  @Override
  public final boolean equals(Object other) {
    if (this == other)
      return true; 
    if (!(other instanceof RefreshReport))
      return false; 
    return (this.succeeded != ((RefreshReport)other).succeeded) ? false : ((this.failed != ((RefreshReport)other).failed) ? false : ((this.pending != ((RefreshReport)other).pending) ? false : ((this.permanentFailures != ((RefreshReport)other).permanentFailures) ? false : true)));
  }
  
  @Override
  public final int hashCode() {
    // Example: succeeded 3, failed 1, pending 2 and permanentFailures 0 give ((3 * 31 + 1) * 31 +
    // 2) * 31 + 0 = 90396.
    return ((this.succeeded * 31 + this.failed) * 31 + this.pending) * 31 + this.permanentFailures;
  }
  
  @Override
  public final String toString() {
    return new StringBuilder("LightRefreshReport(succeeded=").append(this.succeeded).append(", failed=").append(this.failed).append(", pending=").append(this.pending).append(", permanentFailures=").append(this.permanentFailures).append(")").toString();
  }
}
