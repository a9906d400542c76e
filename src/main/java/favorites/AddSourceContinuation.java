/*
 * Holds the suspended state of FavoriteSourceViewModel.add between resumptions. The spilled fields
 * keep a view model, content ref, provider identity and int across a suspension, and result and
 * label record how the call resumes.
 */
package favorites;

import com.quavezo.player.feature.favorites.FavoriteSourceViewModel;

import app.sync.ProviderIdentity;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AddSourceContinuation extends ContinuationImpl {
   public FavoriteSourceViewModel spilledViewModel;
   public FavoriteContentRef ref;
   public ProviderIdentity identity;
   public int spilledInt;
   public Object result;
   public int label;
   public final FavoriteSourceViewModel viewModel;

   public AddSourceContinuation(FavoriteSourceViewModel viewModel, Continuation completion) {
      super(completion);
      this.viewModel = viewModel;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // The top bit of label is set before re-entering add with placeholder arguments and this
      // continuation.
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.viewModel.add(null, 0, null, this);
   }
}
