package favorites;

import com.quavezo.player.feature.favorites.FavoriteSourceViewModel;

/**
 * Resumption frame for FavoriteSourceViewModel.isEligible.
 */
public final class IsEligibleContinuation extends y9.c_2 {
   public Object result;
   public int label;
   public final FavoriteSourceViewModel viewModel;

   public IsEligibleContinuation(FavoriteSourceViewModel viewModel, w9.c_2 completion) {
      super(completion);
      this.viewModel = viewModel;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit of label marks re-entry, so isEligible resumes from this frame instead of
      // starting over.
      this.label |= Integer.MIN_VALUE;
      return this.viewModel.isEligible(null, this);
   }
}
