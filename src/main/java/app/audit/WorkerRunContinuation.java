/*
 * Holds the saved value of LightRefreshWorker.runRefresh across suspensions. On resume it sets the
 * sign bit of resumeState and calls that static method with the owner and itself.
 */
package app.audit;

import com.quavezo.player.data.sync.LightRefreshWorker;

public final class WorkerRunContinuation
  extends y9.c_2 {
  public final LightRefreshWorker owner;
  
  public Object result;
  
  public int resumeState;
  
  public Object first;
  
  public WorkerRunContinuation(LightRefreshWorker owner, y9.c_2 completion) {
    super(completion);
    this.owner = owner;
  }
  
  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    this.resumeState |= Integer.MIN_VALUE;
    return LightRefreshWorker.runRefresh(this.owner, this);
  }
}
