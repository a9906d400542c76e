/*
 * Holds the key set, mutex and cooker of CatalogCooker.loadVisibleProviders across suspensions. On
 * resume it records the result, sets the sign bit of resumeState and re-enters that method with
 * itself.
 */
package app.audit;

import java.util.Set;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SetDrainContinuation
  extends ContinuationImpl {
  public final CatalogCooker owner;
  
  public CatalogCooker cooker;
  
  public Object result;
  
  public int resumeState;
  
  public kotlinx.coroutines.sync.Mutex lock;
  
  public Set keys;
  
  public SetDrainContinuation(CatalogCooker owner, ContinuationImpl completion) {
    super(completion);
    this.owner = owner;
  }
  
  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    this.resumeState |= Integer.MIN_VALUE;
    return this.owner.loadVisibleProviders(this);
  }
}
