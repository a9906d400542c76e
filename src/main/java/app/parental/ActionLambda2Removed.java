package app.parental;

import com.quavezo.player.feature.home.HomeViewModel;

/** Kind "default" of ActionLambda2 (the home screen's refresh button), moved out unchanged: HomeViewModel has no refresh(). */
final class ActionLambda2Removed {
    Object a() {
        switch (this.kind) {
            default:
                {
                    Function0 fallback = (Function0) this.$this_SwitchAction;
                    HomeViewModel viewModel = (HomeViewModel) this.$state;
                    State loadingState = (State) this.$unsaved$delegate;
                    if (!this.$allSelected) {
                        fallback.invoke();
                    } else if (!(Boolean) loadingState.getValue()) {
                        viewModel.refresh();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
