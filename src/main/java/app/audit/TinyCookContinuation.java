/*
 * Suspension frame for TinyCatalogCookWorker.doWork. Each resume records the result, sets the sign
 * bit of resumeState and calls doWork again with itself.
 */
package app.audit;

import com.quavezo.player.data.sync.TinyCatalogCookWorker;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TinyCookContinuation
  extends ContinuationImpl {
  public final TinyCatalogCookWorker owner;
  
  public Object result;
  
  public int resumeState;
  
  public TinyCookContinuation(TinyCatalogCookWorker owner, ContinuationImpl completion) {
    super(completion);
    this.owner = owner;
  }
  
  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    this.resumeState |= Integer.MIN_VALUE;
    return this.owner.doWork(this);
  }
}
