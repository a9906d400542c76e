/*
 * Immutable pair of a sync time and a source tag string.
 */
package app.audit;

public final class ProviderStamp {
  public final long syncedAt;
  
  public final String sourceTag;
  
  public ProviderStamp(long syncedAt, String sourceTag) {
    this.syncedAt = syncedAt;
    this.sourceTag = sourceTag;
  }
}
