/*
 * Keeps insertProvider's saved api and provider across suspensions. On resume it stores the value
 * and sets label's sign bit, so label 1 becomes 0x80000001, then calls StalkerApi.insertProvider
 * again with this object.
 */
package app.catalog2;

import com.quavezo.player.data.db.ProviderEntity;

public final class ProviderInsertContinuation extends y9.c_2 {
  public StalkerApi savedApi;
  public ProviderEntity provider;
  public Object result;
  public int label;

  public final StalkerApi api;

  public ProviderInsertContinuation(StalkerApi stalkerApi, y9.c_2 continuation) {
    super(continuation);
    this.api = stalkerApi;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    this.result = obj;
    label |= Integer.MIN_VALUE;
    return this.api.insertProvider(null, null, this);
  }
}
