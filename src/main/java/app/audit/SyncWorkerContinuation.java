/*
 * Suspension frame for SyncWorker.doWork. It stores each resumed result, sets the sign bit of
 * resumeState and calls doWork again with itself.
 */
package app.audit;

import com.quavezo.player.data.sync.SyncWorker;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SyncWorkerContinuation
  extends ContinuationImpl {
  public final SyncWorker owner;
  
  public Object result;
  
  public int resumeState;
  
  public SyncWorkerContinuation(SyncWorker owner, ContinuationImpl completion) {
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
