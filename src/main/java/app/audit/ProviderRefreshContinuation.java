/*
 * Holds the locals of CatalogRefresher.runRefresh between suspensions: the provider, kind, tag, an
 * iterator, a Deferred session, a mutex, and page, index, limit and retry counters. On resume it
 * re-enters runRefresh with a null first argument and itself.
 */
package app.audit;

import com.quavezo.player.data.db.ProviderEntity;

import java.util.Iterator;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProviderRefreshContinuation
  extends ContinuationImpl {
  public final CatalogRefresher owner;
  
  public CatalogRefresher refresher;
  
  public ProviderEntity provider;
  
  public String kind;
  
  public int page;
  
  public int index;
  
  public int limit;
  
  public int retries;
  
  public Object result;
  
  public int resumeState;
  
  public kotlinx.coroutines.Deferred session;
  
  public kotlinx.coroutines.sync.Mutex lock;
  
  public String tag;
  
  public Iterator cursor;
  
  public ProviderRefreshContinuation(CatalogRefresher owner, ContinuationImpl completion) {
    super(completion);
    this.owner = owner;
  }
  
  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // Setting the sign bit leaves the stored step untouched in the low bits.
    this.resumeState |= Integer.MIN_VALUE;
    return this.owner.runRefresh(null, this);
  }
}
