/*
 * Holds the locals of CatalogCooker.runCatalogCooker across suspensions: a cursor, a caught
 * CancellationException, an applied string and a Deferred. On resume it re-enters that method with
 * 0L, two nulls and itself.
 */
package app.audit;

import java.util.concurrent.CancellationException;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RefreshRunContinuation
  extends ContinuationImpl {
  public final CatalogCooker owner;
  
  public CatalogCooker cooker;
  
  public long cursor;
  
  public CancellationException caughtError;
  
  public String applied;
  
  public kotlinx.coroutines.Deferred deferred;
  
  public Object result;
  
  public int resumeState;
  
  public RefreshRunContinuation(CatalogCooker owner, ContinuationImpl completion) {
    super(completion);
    this.owner = owner;
  }
  
  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    this.resumeState |= Integer.MIN_VALUE;
    return this.owner.runCatalogCooker(0L, null, null, this);
  }
}
