package app.audit;

import com.quavezo.player.data.sync.SyncWorker;

public final class SyncWorkerContinuation
  extends y9.c_2 {
  public final SyncWorker owner;
  
  public Object result;
  
  public int resumeState;
  
  public SyncWorkerContinuation(SyncWorker owner, y9.c_2 completion) {
    super(completion);
    this.owner = owner;
  }
  
  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    this.resumeState |= Integer.MIN_VALUE;
    // doWork is re-entered with only this object. The result field is its sole resume data.
    return this.owner.doWork(this);
  }
}
