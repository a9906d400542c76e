/*
 * Runs one of four no-argument click actions, picked by kind, from four shared slots that each
 * constructor fills. The value type in each slot depends on the kind, and invoke casts it back for
 * that kind. Kind 0 flips the selection of a channel list. Kinds 1, 2 and the default run a
 * fallback when the boolean is false. Otherwise kind 1 selects a history entry, kind 2 selects a
 * provider, and the default refreshes the home view model.
 */
package app.parental;

import com.quavezo.player.data.db.ProviderEntity;
import com.quavezo.player.data.db.WatchHistoryEntity;
import com.quavezo.player.feature.home.HomeViewModel;
import com.quavezo.player.feature.parental.LockedChannelsViewModel;

import java.util.List;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ActionLambda2 implements Function0 {
    // Selects which body a runs.
    public final int kind;
    /**
     * Holds the view model for kind 0, the select callback for kind 1, and the fallback for kind 2
     * and the default.
     */
    public final Object $this_SwitchAction;
    /**
     * Holds the channel list, the history entry, the two-argument select callback or the home view
     * model, by kind.
     */
    public final Object $state;
    /**
     * For kind 0 this is the current all-selected state, which invoke inverts; for other kinds it
     * chooses between the fallback and the main action.
     */
    public final boolean $allSelected;
    /**
     * Holds the folder-state MutableState, the fallback, the provider or a Boolean loading State,
     * by kind.
     */
    public final Object $unsaved$delegate;

    /**
     * Always builds kind 0. The folder state is read only when invoke runs, so the value used is
     * the one current at click time.
     */
    public ActionLambda2(LockedChannelsViewModel viewModel, List channels, boolean allSelected, MutableState scopeState) {
        this.kind = 0;
        this.$this_SwitchAction = viewModel;
        this.$state = channels;
        this.$allSelected = allSelected;
        this.$unsaved$delegate = scopeState;
    }

    /**
     * Kind 1 expects a Function1, a WatchHistoryEntity and an Function0 fallback. Kind 2 expects an
     * Function0 fallback, an Function2 and a ProviderEntity. Any other kind expects a fallback, a
     * HomeViewModel and a boolean state.
     */
    public ActionLambda2(boolean allSelected, Object target, Object state, Object extra, int kind) {
        this.kind = kind;
        this.$allSelected = allSelected;
        this.$this_SwitchAction = target;
        this.$state = state;
        this.$unsaved$delegate = extra;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                {
                    LockedChannelsViewModel viewModel = (LockedChannelsViewModel) this.$this_SwitchAction;
                    List channels = (List) this.$state;
                    State scopeState = (MutableState) this.$unsaved$delegate;
                    // Passing the inverse clears a list that was all selected and selects every
                    // channel otherwise.
                    viewModel.setAll(channels, !this.$allSelected, (ParentalFolderState) scopeState.getValue());
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    Function1 onSelect = (Function1) this.$this_SwitchAction;
                    WatchHistoryEntity entry = (WatchHistoryEntity) this.$state;
                    Function0 fallback = (Function0) this.$unsaved$delegate;
                    if (this.$allSelected) {
                        onSelect.invoke(entry);
                    } else {
                        fallback.invoke();
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    Function0 fallback = (Function0) this.$this_SwitchAction;
                    Function2 onSelect = (Function2) this.$state;
                    ProviderEntity provider = (ProviderEntity) this.$unsaved$delegate;
                    if (!this.$allSelected) {
                        fallback.invoke();
                    } else {
                        // The provider's id and name are read at click time and passed as the two
                        // arguments.
                        onSelect.invoke(provider.getId(), provider.getName());
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    Function0 fallback = (Function0) this.$this_SwitchAction;
                    HomeViewModel viewModel = (HomeViewModel) this.$state;
                    State loadingState = (State) this.$unsaved$delegate;
                    // With the flag set, refresh runs only while the loading state holds false, so
                    // a click during a load does nothing. With the flag clear, the fallback runs
                    // whatever the loading state is.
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
