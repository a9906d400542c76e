/*
 * Immutable record of a provider id, a kind string and a revision, compared by all three.
 * ProviderFreshnessCheck reads these fields to test a provider's revisions against required ones.
 */
package app.audit;



public final class Observation {
  public final String kind;
  
  public final long providerId;
  
  public final long revision;
  
  /**
   * The argument order (providerId, revision, kind) differs from the field order, so callers pass
   * revision before kind.
   */
  public Observation(long providerId, long revision, String kind) {
    this.providerId = providerId;
    this.kind = kind;
    this.revision = revision;
  }
  
  @Override
  public final boolean equals(Object other) {
    if (this == other)
      return true; 
    if (!(other instanceof Observation))
      return false; 
    return (this.providerId != ((Observation)other).providerId) ? false : (!kotlin.jvm.internal.Intrinsics.areEqual(this.kind, ((Observation)other).kind) ? false : ((this.revision != ((Observation)other).revision) ? false : true));
  }
  
  @Override
  public final int hashCode() {
    long l = this.providerId;
    int i = ((int)(l ^ l >>> 32L) * 31 + this.kind.hashCode()) * 31;
    l = this.revision;
    // Example: providerId 1, kind "A" (65) and revision 2 give (1 * 31 + 65) * 31 + 2 = 2978.
    return i + (int)(l ^ l >>> 32L);
  }
  
  @Override
  public final String toString() {
    return new StringBuilder("Observation(providerId=").append(this.providerId).append(", kind=").append(this.kind).append(", revision=").append(this.revision).append(")").toString();
  }
}
