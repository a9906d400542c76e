package favorites;

import app.lock.pin.FlowDispatcher;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Holds emit's resume label and result so each resume re-enters emit at the saved step.
 */
public final class SourceContinuation extends ContinuationImpl {
  public Object result;
  public int label;
  public final FlowDispatcher source;

  public SourceContinuation(FlowDispatcher source, Continuation completion) {
    super(completion);
    this.source = source;
  }

  @Override
  public Object invokeSuspend(Object result) {
    this.result = result;
    // Flags the label so the suspend function resumes instead of starting over.
    label |= 0x80000000;
    return source.emit(null, this);
  }
}
