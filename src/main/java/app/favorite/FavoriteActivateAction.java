package app.favorite;

import com.quavezo.player.core.ui.common.FavoriteToggleViewModel;

import app.checks.CollectionArrays;
import app.checks.FunctionReference;
import app.functions.Action;
import app.home.ui.Unit;
import app.work.Dimensions;

import compose.runtime.MutableState;

/**
 * Callable reference to FavoriteButton's activate. It runs with the captured favorite flag, view
 * model and state.
 */
public final class FavoriteActivateAction extends FunctionReference implements Action {
    public final int variant;
    public final boolean favorite;
    public final FavoriteToggleViewModel viewModel;
    public final MutableState favoriteState;

    public FavoriteActivateAction(boolean favorite, FavoriteToggleViewModel viewModel, MutableState favoriteState, int variant) {
        // The name and signature go to the reference base, which uses them to describe the
        // reference.
        super(0, CollectionArrays.class, "activate", "FavoriteButton$activate(ZLcom/quavezo/player/core/ui/common/FavoriteToggleViewModel;Landroidx/compose/runtime/MutableState;)V", 0);
        this.variant = variant;
        // Both branches store the same fields. variant only picks the branch in run, and those
        // branches are also identical.
        switch(variant) {
            default: {
                this.favorite = favorite;
                this.viewModel = viewModel;
                this.favoriteState = favoriteState;
                return;
            }
            case 1: {
                this.favorite = favorite;
                this.viewModel = viewModel;
                this.favoriteState = favoriteState;
                return;
            }
        }
    }

    @Override
    public final Object run() {
        switch(this.variant) {
            case 0: {
                Dimensions.activate(this.favorite, this.viewModel, this.favoriteState);
                return Unit.UNIT;
            }
            default: {
                Dimensions.activate(this.favorite, this.viewModel, this.favoriteState);
                return Unit.UNIT;
            }
        }
    }
}
