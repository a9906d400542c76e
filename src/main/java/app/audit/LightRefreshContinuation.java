/*
 * Holds the generation and cache of FolderRefCache.trackSubscription between resumptions. On
 * resume it re-enters that method with itself, passing 0L, false and null for the other arguments.
 */
package app.audit;

public final class LightRefreshContinuation
  extends y9.c_2 {
  public final FolderRefCache owner;
  
  public long generation;
  
  public Object result;
  
  public int resumeState;
  
  public FolderRefCache cache;
  
  public LightRefreshContinuation(FolderRefCache owner, y9.c_2 completion) {
    super(completion);
    this.owner = owner;
  }
  
  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    this.resumeState |= Integer.MIN_VALUE;
    return this.owner.trackSubscription(0L, false, null, this);
  }
}
