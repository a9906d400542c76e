/*
 * Holds the poll count and cooker of CatalogCooker.awaitNetworkPermit across suspensions. On
 * resume it sets the sign bit of resumeState and re-enters that method with 0L and itself.
 */
package app.audit;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RefreshPollContinuation
  extends ContinuationImpl {
  public final CatalogCooker owner;
  
  public long polls;
  
  public CatalogCooker cooker;
  
  public Object result;
  
  public int resumeState;
  
  public RefreshPollContinuation(CatalogCooker owner, ContinuationImpl completion) {
    super(completion);
    this.owner = owner;
  }
  
  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    this.resumeState |= Integer.MIN_VALUE;
    return this.owner.awaitNetworkPermit(0L, this);
  }
}
