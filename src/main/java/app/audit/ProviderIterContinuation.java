/*
 * Holds the locals of CatalogCooker.runAutoRefresh across suspensions: the cooker, a mutex, the
 * current provider, an iterator and a refreshed flag. On resume it re-enters that method with
 * itself.
 */
package app.audit;

import com.quavezo.player.data.db.ProviderEntity;

import java.util.Iterator;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProviderIterContinuation
  extends ContinuationImpl {
  public final CatalogCooker owner;
  
  public CatalogCooker cooker;
  
  public kotlinx.coroutines.sync.Mutex lock;
  
  public ProviderEntity provider;
  
  public boolean refreshed;
  
  public Object result;
  
  public int resumeState;
  
  public Iterator cursor;
  
  public ProviderIterContinuation(CatalogCooker owner, ContinuationImpl completion) {
    super(completion);
    this.owner = owner;
  }
  
  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // The OR keeps the low 31 bits, so step 3 becomes 0x80000003.
    this.resumeState |= Integer.MIN_VALUE;
    return this.owner.runAutoRefresh(this);
  }
}
