/*
 * Keeps headProvider's saved api and provider across suspensions. On resume it records the value,
 * ORs Integer.MIN_VALUE into label while leaving its low bits, and calls StalkerApi.headProvider
 * again with this object.
 */
package app.catalog2;

import com.quavezo.player.data.db.ProviderEntity;

public final class ProviderHeadContinuation extends y9.c_2 {
  public StalkerApi savedApi;
  public ProviderEntity provider;
  public Object result;
  public int label;

  public final StalkerApi api;

  public ProviderHeadContinuation(StalkerApi stalkerApi, y9.c_2 continuation) {
    super(continuation);
    this.api = stalkerApi;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    this.result = obj;
    label |= Integer.MIN_VALUE;
    return this.api.headProvider(null, null, this);
  }
}
