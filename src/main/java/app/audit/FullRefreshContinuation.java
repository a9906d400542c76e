/*
 * Holds the cache, ref, deadline and two flow values of FolderRefCache.fetchWithRetry between
 * resumptions. On resume it re-enters that method passing itself, with 0L and nulls for the other
 * arguments.
 */
package app.audit;

public final class FullRefreshContinuation
  extends y9.c_2 {
  public final FolderRefCache owner;
  
  public FolderRefCache cache;
  
  public ga.t_2 ref;
  
  public long deadline;
  
  public Object result;
  
  public int resumeState;
  
  public fa.c_2 secondFlow;
  
  public fa.c_2 flow;
  
  public FullRefreshContinuation(FolderRefCache owner, y9.c_2 completion) {
    super(completion);
    this.owner = owner;
  }
  
  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    this.resumeState |= Integer.MIN_VALUE;
    return this.owner.fetchWithRetry(0L, null, null, this);
  }
}
