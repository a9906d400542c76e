/*
 * Holds the suspended state of FavoriteSourceViewModel.visibleProvider. The spilled fields keep
 * the view model, two objects and a long across a suspension, and result and label record how the
 * call resumes.
 */
package favorites;

import com.quavezo.player.feature.favorites.FavoriteSourceViewModel;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class VisibleProviderContinuation extends ContinuationImpl {
   public FavoriteSourceViewModel spilledViewModel;
   public Object spilledFirst;
   public Object spilledSecond;
   public long spilledLong;
   public Object result;
   public int label;
   public final FavoriteSourceViewModel viewModel;

   public VisibleProviderContinuation(FavoriteSourceViewModel viewModel, Continuation completion) {
      super(completion);
      this.viewModel = viewModel;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The top bit of label is set before re-entering visibleProvider with placeholder arguments
      // and this continuation.
      this.label |= Integer.MIN_VALUE;
      return this.viewModel.visibleProvider(0L, null, this);
   }
}
