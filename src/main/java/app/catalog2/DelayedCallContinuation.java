/*
 * Keeps delayedCall's saved locals across suspensions. On resume it stores the value in result and
 * re-enters StalkerApi.delayedCall with itself as the last argument.
 */
package app.catalog2;

public final class DelayedCallContinuation extends y9.c_2 {
  public long timeMs;
  public StalkerApi savedApi;
  public Object result;
  public int label;

  public final StalkerApi api;

  public DelayedCallContinuation(StalkerApi stalkerApi, y9.c_2 continuation) {
    super(continuation);
    this.api = stalkerApi;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    this.result = obj;
    label |= Integer.MIN_VALUE;
    return this.api.delayedCall(null, null, null, 0L, this);
  }
}
