package app.parental;

import com.quavezo.player.data.db.ProviderEntity;
import com.quavezo.player.data.db.WatchHistoryEntity;
import com.quavezo.player.feature.home.HomeViewModel;
import com.quavezo.player.feature.parental.LockedChannelsViewModel;

import java.util.List;

import x0.f3_2;

/**
 * Click action with four bodies. The field names fit none of them fully, so each kind casts the
 * slots to its own types.
 */
public final class ActionLambda2 implements fa.a_2 {
    // Selects which body a runs.
    public final int kind;
    public final Object $this_SwitchAction;
    public final Object $state;
    public final boolean $allSelected;
    public final Object $unsaved$delegate;

    /**
     * Kind 0 only; the other kinds go through the constructor that takes kind.
     */
    public ActionLambda2(LockedChannelsViewModel viewModel, List channels, boolean allSelected, x0.a1_2 scopeState) {
        this.kind = 0;
        this.$this_SwitchAction = viewModel;
        this.$state = channels;
        this.$allSelected = allSelected;
        this.$unsaved$delegate = scopeState;
    }

    /**
     * Kind 1 expects an fa.c_2, a WatchHistoryEntity and an fa.a_2 fallback. Kind 2 expects an
     * fa.a_2 fallback, an fa.e_2 and a ProviderEntity. Any other kind expects a fallback, a
     * HomeViewModel and a boolean state.
     */
    public ActionLambda2(boolean allSelected, s9.e_2 target, Object state, Object extra, int kind) {
        this.kind = kind;
        this.$allSelected = allSelected;
        this.$this_SwitchAction = target;
        this.$state = state;
        this.$unsaved$delegate = extra;
    }

    @Override // fa.a_2
    public final Object a() {
        switch (this.kind) {
            case 0:
                {
                    LockedChannelsViewModel viewModel = (LockedChannelsViewModel) this.$this_SwitchAction;
                    List channels = (List) this.$state;
                    f3_2 scopeState = (x0.a1_2) this.$unsaved$delegate;
                    // The flag is inverted, so a press clears every channel when all are selected
                    // and sets them all otherwise. The scope is read from state at click time, not
                    // at construction.
                    viewModel.setAll(channels, !this.$allSelected, (LockScope) scopeState.getValue());
                    return s9.g0_2.a;
                }
            case 1:
                {
                    fa.c_2 onSelect = (fa.c_2) this.$this_SwitchAction;
                    WatchHistoryEntity entry = (WatchHistoryEntity) this.$state;
                    fa.a_2 fallback = (fa.a_2) this.$unsaved$delegate;
                    // In kinds 1 to 3 the flag gates the body: true runs the main action, false
                    // runs only the fallback.
                    if (this.$allSelected) {
                        onSelect.h(entry);
                    } else {
                        fallback.a();
                    }
                    return s9.g0_2.a;
                }
            case 2:
                {
                    fa.a_2 fallback = (fa.a_2) this.$this_SwitchAction;
                    fa.e_2 onSelect = (fa.e_2) this.$state;
                    ProviderEntity provider = (ProviderEntity) this.$unsaved$delegate;
                    if (!this.$allSelected) {
                        fallback.a();
                    } else {
                        onSelect.f(provider.getId(), provider.getName());
                    }
                    return s9.g0_2.a;
                }
            default:
                {
                    fa.a_2 fallback = (fa.a_2) this.$this_SwitchAction;
                    HomeViewModel viewModel = (HomeViewModel) this.$state;
                    f3_2 loadingState = (f3_2) this.$unsaved$delegate;
                    if (!this.$allSelected) {
                        fallback.a();
                    } else if (!(Boolean) loadingState.getValue()) {
                        viewModel.refresh();
                    }
                    return s9.g0_2.a;
                }
        }
    }
}
