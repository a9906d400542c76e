/*
 * Holds the locals of the static TinyCatalogCookWorker.runCook across suspensions. They include
 * network capabilities, the power manager, two timestamps, a ratio and a scale, and attempt,
 * index, batch and total counters.
 */
package app.audit;

import android.net.NetworkCapabilities;
import android.os.PowerManager;

import com.quavezo.player.data.sync.TinyCatalogCookWorker;

public final class TinyCookPowerContinuation
  extends y9.c_2 {
  public final TinyCatalogCookWorker owner;
  
  public NetworkCapabilities caps;
  
  public double ratio;
  
  public long startMs;
  
  public TinyCatalogCookWorker worker;
  
  public PowerManager power;
  
  public long nowMs;
  
  public double scale;
  
  public int attempt;
  
  public int index;
  
  public int batch;
  
  public int total;
  
  public Object result;
  
  public int resumeState;
  
  public TinyCookPowerContinuation(TinyCatalogCookWorker owner, y9.c_2 completion) {
    super(completion);
    this.owner = owner;
  }
  
  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    this.resumeState |= Integer.MIN_VALUE;
    // runCook is static, so the owner is passed explicitly along with this frame.
    return TinyCatalogCookWorker.runCook(this.owner, this);
  }
}
