/*
 * Keeps loadProvider's state across suspensions, including an index, a nullable time, the httpUrl
 * field and two saved api references. On resume it stores the value in result, sets label's sign
 * bit and re-enters StalkerApi.loadProvider with itself as the last argument.
 */
package app.catalog2;

import com.quavezo.player.data.db.ProviderEntity;
import java.util.List;

public final class ProviderLoadContinuation extends y9.c_2 {
  public ProviderEntity provider;
  public List items;
  public int index;
  public Long timeMs;
  public jb.d0_2 httpUrl;
  public Session session;
  public Object value;
  public StalkerApi savedApi;
  public StalkerApi savedApi2;
  public Object result;
  public int label;

  public final StalkerApi api;

  public ProviderLoadContinuation(StalkerApi stalkerApi, y9.c_2 continuation) {
    super(continuation);
    this.api = stalkerApi;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    this.result = obj;
    label |= Integer.MIN_VALUE;
    return this.api.loadProvider(null, null, null, this);
  }
}
