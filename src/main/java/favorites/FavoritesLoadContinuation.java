package favorites;

import app.catalog2.SuspendWorker;

/**
 * Stores findFavoriteChannel's label and result so each resume re-enters it at the saved point.
 */
public final class FavoritesLoadContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
  public Object unused;
  public Object result;
  public int label;

  public FavoritesLoadContinuation(kotlin.coroutines.Continuation completion) {
    super(completion);
  }

  @Override
  public Object invokeSuspend(Object result) {
    this.result = result;
    // Flags the label so the suspend function resumes instead of starting over.
    label |= 0x80000000;
    return SuspendWorker.findFavoriteChannel(null, null, this);
  }
}
