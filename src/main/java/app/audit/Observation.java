package app.audit;

import app.format.LogFormat;

import app.text.TextFormat;

public final class Observation {
  public final String kind;
  
  public final long providerId;
  
  public final long revision;
  
  /**
   * The constructor takes providerId, revision, kind, unlike the field order. The two longs can be
   * swapped without a compile error.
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
    return (this.providerId != ((Observation)other).providerId) ? false : (!ga.m_2.a(this.kind, ((Observation)other).kind) ? false : ((this.revision != ((Observation)other).revision) ? false : true));
  }
  
  @Override
  public final int hashCode() {
    long l = this.providerId;
    // Each long is folded to an int by XORing its high and low halves, as Long.hashCode does.
    int i = TextFormat.hashCombine((int)(l ^ l >>> 32L) * 31, 31, this.kind);
    l = this.revision;
    return i + (int)(l ^ l >>> 32L);
  }
  
  @Override
  public final String toString() {
    return LogFormat.describeLong(this.providerId, "Observation(providerId=", ", kind=", this.kind).append(", revision=").append(this.revision).append(")").toString();
  }
}
