package favorites;

import com.quavezo.player.feature.favorites.FavoriteSourceViewModel;

import app.sync.ProviderIdentity;

/**
 * Resumption frame for FavoriteSourceViewModel.add. The spilled fields hold locals that must
 * survive a suspension.
 */
public final class AddSourceContinuation extends y9.c_2 {
   public FavoriteSourceViewModel spilledViewModel;
   public FavoriteContentRef ref;
   public ProviderIdentity identity;
   public int spilledInt;
   public Object result;
   public int label;
   public final FavoriteSourceViewModel viewModel;

   public AddSourceContinuation(FavoriteSourceViewModel viewModel, w9.c_2 completion) {
      super(completion);
      this.viewModel = viewModel;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting the sign bit of label before re-entering add lets add tell a resumption from a
      // fresh call.
      this.label |= Integer.MIN_VALUE;
      return this.viewModel.add(null, 0, null, this);
   }
}
