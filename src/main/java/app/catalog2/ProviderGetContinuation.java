/*
 * Keeps getProvider's saved api and provider between suspensions. On resume it stores the value in
 * result, sets label's sign bit and re-enters StalkerApi.getProvider with itself last.
 */
package app.catalog2;

import com.quavezo.player.data.db.ProviderEntity;

public final class ProviderGetContinuation extends y9.c_2 {
  public StalkerApi savedApi;
  public ProviderEntity provider;
  public Object result;
  public int label;

  public final StalkerApi api;

  public ProviderGetContinuation(StalkerApi stalkerApi, y9.c_2 continuation) {
    super(continuation);
    this.api = stalkerApi;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    this.result = obj;
    label |= Integer.MIN_VALUE;
    return this.api.getProvider(null, null, this);
  }
}
