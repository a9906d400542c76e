/*
 * Keeps listProvider's state across suspensions in its provider, session, iterator, items, key and
 * error fields. On resume it stores the value in result, sets label's sign bit and re-enters
 * StalkerApi.listProvider with itself as the last argument.
 */
package app.catalog2;

import com.quavezo.player.data.db.ProviderEntity;
import java.util.Iterator;
import java.util.List;

public final class ProviderListContinuation extends y9.c_2 {
  public ProviderEntity provider;
  public Session session;
  public Iterator iterator;
  public List items;
  public String key;
  public Exception error;
  public StalkerApi savedApi;
  public Object result;
  public int label;

  public final StalkerApi api;

  public ProviderListContinuation(StalkerApi stalkerApi, y9.c_2 continuation) {
    super(continuation);
    this.api = stalkerApi;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    this.result = obj;
    label |= Integer.MIN_VALUE;
    return this.api.listProvider(null, null, this);
  }
}
