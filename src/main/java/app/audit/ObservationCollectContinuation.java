/*
 * Holds the kind and provider id of PageStateStore.countMatches across suspensions. When resumed
 * it re-enters that method with itself, passing 0L and null for the other arguments.
 */
package app.audit;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ObservationCollectContinuation
  extends ContinuationImpl {
  public final PageStateStore owner;
  
  public String kind;
  
  public Object result;
  
  public long providerId;
  
  public int resumeState;
  
  public ObservationCollectContinuation(PageStateStore owner, ContinuationImpl completion) {
    super(completion);
    this.owner = owner;
  }
  
  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    this.resumeState |= Integer.MIN_VALUE;
    return this.owner.countMatches(0L, null, 0L, 0L, this);
  }
}
