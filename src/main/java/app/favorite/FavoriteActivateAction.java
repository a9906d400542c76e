/*
 * Function reference to ContentDetailComponents.activate that captures a favorite flag, a
 * FavoriteToggleViewModel and a MutableState, and on invoke passes all three to activate and
 * returns Unit. The variant number selects a branch in the constructor and in invoke, but every
 * branch does the same work.
 */
package app.favorite;

import com.quavezo.player.core.ui.common.FavoriteToggleViewModel;

import androidx.compose.runtime.MutableState;

import app.detail.ContentDetailComponents;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class FavoriteActivateAction extends FunctionReferenceImpl implements Function0 {
    public final int variant;
    public final boolean favorite;
    public final FavoriteToggleViewModel viewModel;
    public final MutableState favoriteState;

    public FavoriteActivateAction(boolean favorite, FavoriteToggleViewModel viewModel, MutableState favoriteState, int variant) {
        // Arity 0, owner class, name and JVM signature describe the referenced activate method: a
        // boolean, the view model and a MutableState in, void out.
        super(0, ContentDetailComponents.class, "activate", "FavoriteButton$activate(ZLcom/quavezo/player/core/ui/common/FavoriteToggleViewModel;Landroidx/compose/runtime/MutableState;)V", 0);
        this.variant = variant;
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
    public final Object invoke() {
        switch(this.variant) {
            case 0: {
                // The favorite flag is the one captured at construction; a different value needs a
                // new instance.
                ContentDetailComponents.activate(this.favorite, this.viewModel, this.favoriteState);
                return Unit.INSTANCE;
            }
            default: {
                ContentDetailComponents.activate(this.favorite, this.viewModel, this.favoriteState);
                return Unit.INSTANCE;
            }
        }
    }
}
