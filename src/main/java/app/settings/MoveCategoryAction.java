package app.settings;

import app.checks.Checks;
import app.common.VoidResult;
import app.functions.Callback1;
import app.functions.Callback3;
import app.sync.ManagementReadState;
import app.sync.ProviderIdentity;
import app.sync.ProviderIdentityFactory;
import app.playlist.NavDirection;
import app.runtime.MutableValue;

import com.quavezo.player.data.db.CategoryEntity;
import com.quavezo.player.data.db.ProviderEntity;
import com.quavezo.player.feature.settings.SettingsViewModel;

import java.util.List;

/**
 * Reorder callback. p0 is the row, p1 the direction and p2 the onSaved callback. All three are
 * checked for non-null.
 */
public final class MoveCategoryAction implements Callback3 {

    public final SettingsViewModel viewModel;
    public final ProviderEntity provider;
    public final MutableValue state;

    public MoveCategoryAction(SettingsViewModel viewModel, ProviderEntity provider, MutableValue state) {
        this.viewModel = viewModel;
        this.provider = provider;
        this.state = state;
    }

    @Override
    public final Object call(Object p0, Object p1, Object p2) {
        CategoryEntity row = (CategoryEntity) p0;
        NavDirection action = (NavDirection) p1;
        Callback1 onSaved = (Callback1) p2;
        Checks.checkParameter(row, "row");
        Checks.checkParameter(action, "action");
        Checks.checkParameter(onSaved, "onSaved");
        // Rows are read from the state at call time, so a move works on the current list. The
        // state value must be a ManagementReadState.
        List rows = ((ManagementReadState) state.getValue()).rows;
        ProviderIdentity.Companion.getClass();
        // The identity is derived from the captured provider on every call.
        ProviderIdentity identity = ProviderIdentityFactory.from(provider);
        viewModel.moveCategory(rows, row, action, identity, onSaved);
        return VoidResult.INSTANCE;
    }
}
