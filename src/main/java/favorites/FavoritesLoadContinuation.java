package favorites;

import app.catalog2.SuspendWorker;

/**
 * Stores findFavoriteChannel's label and result so each resume re-enters it at the saved point.
 */
public final class FavoritesLoadContinuation extends y9.c_2 {
  public Object unused;
  public Object result;
  public int label;

  public FavoritesLoadContinuation(w9.c_2 completion) {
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
