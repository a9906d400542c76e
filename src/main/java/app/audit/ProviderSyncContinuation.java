/*
 * Holds the locals of CatalogCooker.runProviderCook across suspensions: a mutex, the provider and
 * its boxed id, a timestamp, page and retry counters, and the current item. On resume it re-enters
 * that method with null and itself.
 */
package app.audit;

import com.quavezo.player.data.db.ProviderEntity;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProviderSyncContinuation
  extends ContinuationImpl {
  public final CatalogCooker owner;
  
  public CatalogCooker cooker;
  
  public kotlinx.coroutines.sync.Mutex lock;
  
  public ProviderEntity provider;
  
  public long timestamp;
  
  public int page;
  
  public int retryCount;
  
  public Object result;
  
  public int resumeState;
  
  public Long providerId;
  
  public Object current;
  
  public ProviderSyncContinuation(CatalogCooker owner, ContinuationImpl completion) {
    super(completion);
    this.owner = owner;
  }
  
  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    this.resumeState |= Integer.MIN_VALUE;
    return this.owner.runProviderCook(null, this);
  }
}
