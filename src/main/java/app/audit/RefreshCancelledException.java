/*
 * A CancellationException that carries only a message, so coroutine code treats it as cancellation
 * rather than as a failure.
 */
package app.audit;

import java.util.concurrent.CancellationException;

public final class RefreshCancelledException
  extends CancellationException {
  public RefreshCancelledException(String message) {
    super(message);
  }
}
