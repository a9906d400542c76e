/*
 * Suspension frame for CatalogCooker.runLightRefresh that keeps the cooker. On resume it stores
 * the result, sets the sign bit of resumeState and calls that method again with itself.
 */
package app.audit;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class GateContinuation
  extends ContinuationImpl {
  public final CatalogCooker owner;
  
  public Object result;
  
  public int resumeState;
  
  public CatalogCooker cooker;
  
  public GateContinuation(CatalogCooker owner, ContinuationImpl completion) {
    super(completion);
    this.owner = owner;
  }
  
  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    this.resumeState |= Integer.MIN_VALUE;
    return this.owner.runLightRefresh(this);
  }
}
