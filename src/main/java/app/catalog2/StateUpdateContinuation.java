/*
 * Keeps the resume state for the static StalkerApi.updateState, which takes the api as its first
 * argument. On resume it stores the value and re-enters updateState with itself last.
 */
package app.catalog2;

public final class StateUpdateContinuation extends y9.c_2 {
  public StalkerApi savedApi;
  public Object result;
  public int label;

  public final StalkerApi api;

  public StateUpdateContinuation(StalkerApi stalkerApi, y9.c_2 continuation) {
    super(continuation);
    this.api = stalkerApi;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    this.result = obj;
    label |= Integer.MIN_VALUE;
    return StalkerApi.updateState(this.api, null, null, null, this);
  }
}
