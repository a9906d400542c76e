/*
 * Suspension frame for FullAuditController.filterVisible that keeps its collection, iterator,
 * current item and scanner between resumptions. On resume it re-enters that method with itself as
 * the only argument.
 */
package app.audit;

import java.util.Collection;
import java.util.Iterator;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectionDrainContinuation
   extends ContinuationImpl {
  public final FullAuditController owner;
  
  public Object current;
  
  public Object result;
  
  public int resumeState;
  
  public FullAuditController scanner;
  
  public Collection items;
  
  public Iterator cursor;
  
  public CollectionDrainContinuation(FullAuditController owner, ContinuationImpl completion) {
    super(completion);
    this.owner = owner;
  }
  
  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // ORing in the sign bit keeps the low bits, so a step of 2 becomes 0x80000002.
    this.resumeState |= Integer.MIN_VALUE;
    return this.owner.filterVisible(this);
  }
}
