/*
 * Keeps updateProvider's saved api and provider across suspensions. On resume it stores the value
 * in result, sets label's sign bit while keeping its low bits, and calls StalkerApi.updateProvider
 * again with this object last.
 */
package app.catalog2;

import com.quavezo.player.data.db.ProviderEntity;

public final class ProviderUpdateContinuation extends y9.c_2 {
  public StalkerApi savedApi;
  public ProviderEntity provider;
  public Object result;
  public int label;

  public final StalkerApi api;

  public ProviderUpdateContinuation(StalkerApi stalkerApi, y9.c_2 continuation) {
    super(continuation);
    this.api = stalkerApi;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    this.result = obj;
    label |= Integer.MIN_VALUE;
    return this.api.updateProvider(null, null, this);
  }
}
