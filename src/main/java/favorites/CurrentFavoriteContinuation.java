/*
 * Holds the suspended state of FavoritesViewModel.currentFavorite between resumptions: label
 * records where to continue, result holds the value delivered on resume, and saved and source keep
 * locals alive across the suspension point.
 */
package favorites;

import com.quavezo.player.feature.favorites.FavoritesViewModel;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CurrentFavoriteContinuation extends ContinuationImpl {
  public Object saved;
  public FavoriteItemUi source;
  public Object result;
  public int label;
  public final FavoritesViewModel model;

  public CurrentFavoriteContinuation(FavoritesViewModel model, Continuation completion) {
    super(completion);
    this.model = model;
  }

  @Override
  public Object invokeSuspend(Object result) {
    this.result = result;
    // Flags the label so the suspend function resumes instead of starting over.
    label |= 0x80000000;
    return model.currentFavorite(null, this);
  }
}
