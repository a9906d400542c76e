/*
 * Holds the suspended state of FavoriteSourceViewModel.sourceItems: result receives the value a
 * resumption delivers, and label tracks where the call resumes.
 */
package favorites;

import com.quavezo.player.feature.favorites.FavoriteSourceViewModel;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SourceItemsContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final FavoriteSourceViewModel viewModel;

   public SourceItemsContinuation(FavoriteSourceViewModel viewModel, Continuation completion) {
      super(completion);
      this.viewModel = viewModel;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The top bit of label is set before re-entering sourceItems with placeholder arguments and
      // this continuation.
      this.label |= Integer.MIN_VALUE;
      return this.viewModel.sourceItems(0L, null, null, this);
   }
}
