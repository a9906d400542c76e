/*
 * Immutable retry schedule made of an interval and a jitter cap in milliseconds plus a reason. It
 * is compared field by field, so decisions with the same numbers and reason are interchangeable as
 * map keys.
 */
package app.audit;


public final class BackoffDecision {
  public final long intervalMs;
  
  public final long maxJitterMs;
  
  public final String reason;
  
  public BackoffDecision(long intervalMs, long maxJitterMs, String reason) {
    this.intervalMs = intervalMs;
    this.maxJitterMs = maxJitterMs;
    this.reason = reason;
  }
  
  @Override
  public final boolean equals(Object other) {
    if (this == other)
      return true; 
    if (!(other instanceof BackoffDecision))
      return false; 
    return (this.intervalMs != ((BackoffDecision)other).intervalMs) ? false : ((this.maxJitterMs != ((BackoffDecision)other).maxJitterMs) ? false : (!kotlin.jvm.internal.Intrinsics.areEqual(this.reason, ((BackoffDecision)other).reason) ? false : true));
  }
  
  @Override
  public final int hashCode() {
    long l1 = this.intervalMs;
    long l2 = this.maxJitterMs;
    // Each long is folded to an int as Long.hashCode does, high 32 bits XOR low 32 bits. Example:
    // intervalMs 1000, maxJitterMs 0 and reason "x" give (1000 * 31 + 0) * 31 + 120 = 961120.
    return ((int)(l1 ^ l1 >>> 32L) * 31 + (int)(l2 ^ l2 >>> 32L)) * 31 + this.reason.hashCode() + 0;
  }
  
  @Override
  public final String toString() {
    return new StringBuilder("Decision(intervalMs=").append(this.intervalMs).append(", maxJitterMs=").append(this.maxJitterMs).append(", reason=").append(this.reason).append(")").toString();
  }
}
