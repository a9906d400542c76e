/*
 * Keeps deleteProvider's saved provider, session and api across suspensions. On resume it keeps
 * the value in result and re-enters StalkerApi.deleteProvider with itself as the last argument.
 */
package app.catalog2;

import com.quavezo.player.data.db.ProviderEntity;

public final class ProviderDeleteContinuation extends y9.c_2 {
  public ProviderEntity provider;
  public Session session;
  public StalkerApi savedApi;
  public Object result;
  public int label;

  public final StalkerApi api;

  public ProviderDeleteContinuation(StalkerApi stalkerApi, y9.c_2 continuation) {
    super(continuation);
    this.api = stalkerApi;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    this.result = obj;
    label |= Integer.MIN_VALUE;
    return this.api.deleteProvider(null, null, this);
  }
}
